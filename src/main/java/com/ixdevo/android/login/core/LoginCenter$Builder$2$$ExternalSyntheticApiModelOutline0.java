/*
 * Declares an empty final class in the login core package, with no members.
 */
package com.ixdevo.android.login.core;

public final class LoginCenter$Builder$2$$ExternalSyntheticApiModelOutline0 {}
