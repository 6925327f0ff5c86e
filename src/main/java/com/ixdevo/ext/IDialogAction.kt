/*
 * Describes the ok and cancel button setup available inside commonDialog's build block.
 */
package com.ixdevo.ext

interface IDialogAction {
    fun ok(text: String?=null, click: ((String?)->Boolean)?=null)
    fun cancel(text: String?=null, click: ((String?)->Boolean)?=null)
}
