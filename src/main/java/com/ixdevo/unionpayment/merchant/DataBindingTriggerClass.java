package com.ixdevo.unionpayment.merchant;

import androidx.databinding.BindingBuildInfo;

/**
 * A class file that triggers data binding's code generation for base classes.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
