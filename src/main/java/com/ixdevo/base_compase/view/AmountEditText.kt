/*
 * Numeric amount input: each text edit is stripped to digits and dots, normalized by filterAmount,
 * kept in local state and passed to onValueChange, with hintText overlaid while the text is empty.
 */
package com.ixdevo.base_compase.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.text.Regex

@Composable
fun AmountEditText(
    modifier: Modifier,
    style: TextStyle = TextStyle.Default,
    text:String,
    maxLines:Int = Int.MAX_VALUE,
    onValueChange:(String)->Unit={},
    hintText:@Composable ()->Unit
) {
    // Remembered without a key, so only the first text argument seeds the field and later values
    // of text don't replace what the user typed.
    val value = remember {
        mutableStateOf(TextFieldValue(text))
    }
    BasicTextField(
        value = value.value,
        onValueChange = {
            if (it.text == value.value.text){
                // Selection-only or composition-only changes are kept without filtering and don't
                // call onValueChange.
                value.value = it
            }else{
                // Characters other than digits and dots are removed first, e.g. pasted "1,5a"
                // becomes "15".
                val newText = filterAmount(it.text.replace(Regex("[^0-9.]"),""))
                value.value = it.copy(
                    text = newText,
                    selection = if (it.selection.start == it.selection.end
                            && it.text.length == it.selection.start){
                        // A caret sitting at the end of the raw text moves to the end of the
                        // filtered text, so typing "12.345" (caret 6) gives "12.34" with caret 5.
                        TextRange(newText.length)
                    }else{
                        it.selection
                    }
                )
                onValueChange(newText)
            }
        },
        textStyle = style,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = maxLines == 1,
        maxLines = maxLines,
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
        decorationBox = {
            Box(modifier = modifier, contentAlignment = if (maxLines==1) Alignment.CenterStart  else Alignment.TopStart) {
                // The hint is drawn only for empty text, beneath the inner field.
                if (value.value.text.isEmpty()){
                    hintText()
                }
                it()
            }
        }
    )
}

// Normalizes an amount: prefixes a leading dot with "0", drops any dot after the first,
// keeps at most two decimals and strips a leading zero from whole numbers.
private fun filterAmount(amount: String):String{
    if (amount.contains(".")){
        val index = amount.indexOf(".")
        // Dots after the first are removed and the result is filtered again, so "1.2.3" becomes
        // "1.23".
        if (index != amount.lastIndexOf(".")) return filterAmount(amount.substring(0, index + 1) + amount.substring(index + 1).replace(".", ""))
        if (index == 0) return "0$amount"
        if (index<amount.length-1 && amount.endsWith(".")) return  amount.dropLast(1)
        // Text after the dot is cut to two characters, so "12.345" becomes "12.34".
        if (index+3 < amount.length){
            return amount.substring(0,index+3)
        }
    }else if (amount.length>1 && amount.startsWith("0")){
        // One leading zero is dropped per call, so "05" becomes "5".
        return amount.drop(1)
    }
    return amount
}
