/*
 * Decides whether a returned code string counts as success.
 */
package com.ixdevo.android.login.core;

@FunctionalInterface
public interface IIsCodeSuccess {
    boolean isCodeSuccess(String code);
}
