/*
 * Logout response, carrying only the shared code and msg fields.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

public class LoginOutBean extends BaseReqBean implements Serializable {
}
