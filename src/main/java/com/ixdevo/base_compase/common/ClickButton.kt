/*
 * Holds an optional label and an optional click callback that takes a T value.
 */
package com.ixdevo.base_compase.common

class ClickButton<T> {

  var text: String? = null

  var click: ((T) -> Unit)? = null

}
