/*
 * Two overloads of a Compose text field wrap BasicTextField and share the same flow: each edit is
 * cut to maxLength before it reaches the caller's onValueChange, and the caller's own text decides
 * whether the hint is drawn. A maxLines of 1 turns on single-line mode and centres the content
 * vertically; otherwise it sits at the top start. The cursor takes the theme's primary colour.
 */
package com.ixdevo.base_compase.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Text field that shows [hintText] while the text is empty and cuts input down to [maxLength] characters.
 */
@Composable
fun HintEditText(
	modifier: Modifier,
	textStyle: TextStyle = TextStyle.Default,
	text: TextFieldValue,
	maxLines: Int = Int.MAX_VALUE,
	maxLength: Int = Int.MAX_VALUE,
	keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
	onValueChange: (TextFieldValue) -> Unit = {},
	hintText: @Composable () -> Unit
) {

	BasicTextField(
		value = text,
		onValueChange = {
			if(it.text.length <= maxLength) {
				onValueChange(it)
			} else {
				// copy keeps the value's other fields and replaces only the text; with maxLength
				// 5, pasting into "abc" to give "abcdefg" reports "abcde".
				onValueChange(it.copy(text = it.text.take(maxLength)))
			}
		},
		modifier = modifier,
		readOnly = false,
		textStyle = textStyle,
		keyboardOptions = keyboardOptions,
		singleLine = maxLines == 1,
		maxLines = maxLines,
		visualTransformation = VisualTransformation.None,
		onTextLayout = {},
		cursorBrush = SolidColor(MaterialTheme.colors.primary)
	) { innerTextField ->
		Box(
			modifier = Modifier,
			contentAlignment = if(maxLines == 1) Alignment.CenterStart else Alignment.TopStart
		) {
			// The hint is drawn first and the inner field after it, so both stack in the Box with
			// the field on top.
			if (text.text.isEmpty()) {
				hintText()
			}
			innerTextField()
		}
	}
}

/**
 * String overload that also takes a VisualTransformation.
 */
@Composable
fun HintEditText(
	modifier: Modifier,
	textStyle: TextStyle = TextStyle.Default,
	text: String,
	maxLines: Int = Int.MAX_VALUE,
	maxLength: Int = Int.MAX_VALUE,
	keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
	visualTransformation: VisualTransformation = VisualTransformation.None,
	onValueChange: (String) -> Unit = {},
	hintText: @Composable () -> Unit
) {

	BasicTextField(
		value = text.take(maxLength),
		onValueChange = {
			if(it.length <= maxLength) {
				onValueChange(it)
			} else {
				onValueChange(it.take(maxLength))
			}
		},
		modifier = modifier,
		readOnly = false,
		textStyle = textStyle,
		keyboardOptions = keyboardOptions,
		singleLine = maxLines == 1,
		maxLines = maxLines,
		visualTransformation = visualTransformation,
		onTextLayout = {},
		cursorBrush = SolidColor(MaterialTheme.colors.primary)
	) { innerTextField ->
		Box(
			modifier = Modifier,
			contentAlignment = if(maxLines == 1) Alignment.CenterStart else Alignment.TopStart
		) {
			if (text.isEmpty()) {
				hintText()
			}
			innerTextField()
		}
	}
}
