/*
 * Defines an exception with the fixed message "no more data". Because it subclasses
 * NullPointerException, handlers for that type also catch it.
 */
package com.ixdevo.base_compase.common

class NoMoreDataException : NullPointerException("no more data")
