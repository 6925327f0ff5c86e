/*
 * Tags a nullable list with whether it came from a refresh.
 */
package com.ixdevo.receipt.model

class ReceiptListStatus<out T>(val isRefresh: Boolean, val list: List<T>?)
