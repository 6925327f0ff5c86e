/*
 * Holds the label and the click handler for one dialog button.
 */
package com.ixdevo.ext

/**
 * Desc 按钮实体
 *
 */
internal class ClickButton {
    var text: String?=null
    var click: ((String?)->Boolean)?=null
}
