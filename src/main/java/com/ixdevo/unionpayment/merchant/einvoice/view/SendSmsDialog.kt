/*
 * Shows a modal dialog in which the user types an SMS verification code that was sent to the given
 * phone number, then hands that code to the caller. Visibility is driven entirely by the caller's
 * MutableStateFlow: the composable collects it as Compose state and draws the Dialog only while it
 * is true, and every way of closing writes false back into the same flow. The typed code lives in
 * remembered state that the small extension helpers at the end read and write. Each function body
 * is bracketed by AppMethodBeat.i/o trace calls.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.view.HintEditText
import com.ixdevo.base_compase.view.VerticalDivider
import com.ixdevo.base_compase.view.backgroundWithRadius
import com.ixdevo.base_compase.view.whiteBackground

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun SendSmsDialog(
    showDialog: MutableStateFlow<Boolean>,
    phone: String,
    action: (String) -> Unit
) {
    AppMethodBeat.i(73880)
    // Collecting the flow as state makes this composable recompose whenever the caller or a button
    // changes showDialog.value, so the dialog appears and disappears without any other callback.
    val state = showDialog.collectAsState()
    // The code is remembered outside the visibility check, so it stays while the dialog is hidden;
    // text typed before a dismiss shows up again the next time the dialog opens, as long as this
    // composable stays in composition.
    val codeState = remember {
        mutableStateOf("")
    }
    if (state.isDialogShowing()) {
        // Because dismissOnClickOutside is false, the dialog closes only on back press or through
        // the two buttons, and each path sets the flow to false.
        Dialog(
            onDismissRequest = {
                AppMethodBeat.i(73785)
                showDialog.value = false
                AppMethodBeat.o(73785)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                securePolicy = SecureFlagPolicy.Inherit,
                usePlatformDefaultWidth = true,
            )
        ) {
            AppMethodBeat.i(73831)
            // The phone number is appended inside a red span so that it stands out from the grey
            // prompt text before it.
            val string = buildAnnotatedString {
                append("验证码已发送至您的手机 ")
                withStyle(SpanStyle(color = Color(0xfffa4544))) {
                    append(phone)
                }
            }
            Column(
                modifier = Modifier.whiteBackground(11.dp)
                    .padding(top = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if ("短信验证码".isNotBlank()) {
                    Text(
                        text = "短信验证码",
                        modifier = Modifier.padding(top = 20.dp),
                        color = Color(0xff333333),
                        fontSize = 20.sp
                    )
                }
                // The string always starts with the fixed non-blank prompt, so this branch runs
                // even when phone is empty, and the input field is drawn along with the prompt.
                if (string.isNotBlank()) {
                    Text(
                        text = string,
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .padding(top = 15.dp),
                        color = Color(0xff5c5d60),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                    // The field is one line and asks for the phone-style keypad, which suits a
                    // numeric code; every keystroke is stored in codeState, and the next
                    // recomposition feeds it back as the displayed text.
                    HintEditText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp)
                            .padding(horizontal = 20.dp)
                            .height(45.dp)
                            .backgroundWithRadius(Color(0xfffcfafa), 3.dp)
                            .padding(horizontal = 15.dp),
                        text = codeState.getCode(),
                        maxLines = 1,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        onValueChange = {
                            AppMethodBeat.i(73787)
                            codeState.setCode(it)
                            AppMethodBeat.o(73787)
                        },
                    ) {
                        Text(text = "请输入验证码")
                    }
                }
                Divider(
                    modifier = Modifier.padding(top = 30.dp),
                    color = Color(0xffeaeaea),
                    thickness = 0.5f.dp,
                    startIndent = 0.dp,
                )
                // Both buttons use weight 1f, so they split the row into equal halves on either
                // side of the thin vertical divider.
                Row(
                    modifier = Modifier
                        .height(60.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TextButton(
                        onClick = {
                            AppMethodBeat.i(73790)
                            showDialog.value = false
                            AppMethodBeat.o(73790)
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                    ) {
                        Text(text = "取消", color = Color(0xff241f21))
                    }
                    VerticalDivider(
                        color = Color(0xffeaeaea),
                        width = 0.5f.dp,
                    )
                    // The dialog is hidden first and then action gets the current code; the code
                    // is not checked here, so an empty or partial string is passed on as typed,
                    // and codeState is not cleared afterwards.
                    TextButton(
                        onClick = {
                            AppMethodBeat.i(73794)
                            showDialog.value = false
                            action.invoke(codeState.getCode())
                            AppMethodBeat.o(73794)
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                    ) {
                        Text(text = "确定", color = Color(0xff006cff))
                    }
                }
            }
            AppMethodBeat.o(73831)
        }
    }
    AppMethodBeat.o(73880)
}

/**
 * Reads the collected visibility flag between trace markers; SendSmsDialog calls it on every
 * composition to decide whether to emit the Dialog.
 */
private fun State<Boolean>.isDialogShowing(): Boolean {
    AppMethodBeat.i(73884)
    val value = value
    AppMethodBeat.o(73884)
    return value
}

/**
 * Returns the current code text; reading value here inside composition subscribes the caller to
 * later changes.
 */
private fun MutableState<String>.getCode(): String {
    AppMethodBeat.i(73889)
    val value = value
    AppMethodBeat.o(73889)
    return value
}

/**
 * Writes the new text into the state, which triggers recomposition of the input field.
 */
private fun MutableState<String>.setCode(v: String) {
    AppMethodBeat.i(73893)
    value = v
    AppMethodBeat.o(73893)
}
