/*
 * Builds a confirm/cancel dialog whose visibility is driven by a MutableStateFlow<Boolean>.
 * showDialog remembers one YkDialogAction and hands its isShowProgress flow to the content.
 * CommonDialog collects that flow and composes a Dialog only while it holds true. Clicks, back
 * presses and dismiss requests flip the same flow to false. A caller holding the returned action
 * shares that flow and can open or close the dialog through it.
 */
package com.ixdevo.base_compase.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.view.VerticalDivider
import com.ixdevo.base_compase.view.whiteBackground

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 弹框控制组件
 */
@Composable
fun commonDialog(
    icon: Int = 0,
    title: CharSequence = "",
    content: CharSequence = "",
    build: (IDialogBuilder<MutableStateFlow<Boolean>>.() -> Unit)? = null
): IYkDialogAction {
    AppMethodBeat.i(43004)
    // The action returned here is the one remembered inside showDialog, so the caller and the
    // rendered dialog share a single visibility flow.
    val action = showDialog {
        AppMethodBeat.i(42997)
        CommonDialog(
            it,
            icon,
            title,
            content,
            build,
        )
        AppMethodBeat.o(42997)
    }
    AppMethodBeat.o(43004)
    return action
}

/**
 * remember keeps one YkDialogAction per call site in the composition, so every recomposition
 * returns the same action and flow rather than a fresh one.
 */
@Composable
fun showDialog(
    content: @Composable ((MutableStateFlow<Boolean>) -> Unit)
): IYkDialogAction {
    AppMethodBeat.i(43008)
    val state = remember {
        mutableStateOf(YkDialogAction())
    }
    // The content receives the flow itself, not a snapshot of its value, and is invoked on every
    // recomposition before the action is returned.
    content(state.value.isShowProgress)
    val action = state.value
    AppMethodBeat.o(43008)
    return action
}

/**
 * collectAsState subscribes to the flow, so a later change recomposes this function and either
 * shows the Dialog or drops it entirely.
 */
@Composable
fun CommonDialog(
    showDialog: MutableStateFlow<Boolean>,
    icon: Int = 0,
    title: CharSequence = "",
    content: CharSequence = "",
    build: (IDialogBuilder<MutableStateFlow<Boolean>>.() -> Unit)? = null
) {
    AppMethodBeat.i(43014)
    if (showDialog.collectAsState().value) {
        // The builder runs against a new DialogContainer each time this branch recomposes, so its
        // settings are reapplied rather than kept; with build null, the default labels and the
        // cancel behaviour below apply.
        val dialogBuilder = DialogContainer<MutableStateFlow<Boolean>>().apply {
            build?.invoke(this)
        }
        val ok = dialogBuilder.mOk
        val cancel = dialogBuilder.mCancel
        // 未设置取消回调时默认关闭弹框
        cancel.click = cancel.click ?: {
            AppMethodBeat.i(42977)
            showDialog.value = false
            AppMethodBeat.o(42977)
        }
        // Clearing the flow on dismiss makes the next recomposition skip this branch, which
        // removes the dialog window.
        Dialog(
            onDismissRequest = {
                AppMethodBeat.i(42794)
                showDialog.value = false
                AppMethodBeat.o(42794)
            },
            properties = DialogProperties(
                //返回键可关闭
                dismissOnBackPress = true,
                //点击弹框外部不关闭
                dismissOnClickOutside = false,
                //截屏策略跟随父窗口
                securePolicy = SecureFlagPolicy.Inherit,
                //使用平台默认宽度
                usePlatformDefaultWidth = true
            )
        ) {
            AppMethodBeat.i(42937)
            Column(
                modifier = Modifier
                    .whiteBackground(11.dp)
                    .padding(top = 10.dp),
                Arrangement.Top,
                Alignment.CenterHorizontally
            ) {
                // A resource id of 0 means no icon; any other value is loaded as a painter
                // resource.
                if (icon != 0) Image(
                    painterResource(id = icon),
                    null,
                    Modifier
                        .padding(top = 25.dp)
                        .size(48.dp)
                )
                //标题
                if (title.isNotBlank()) {
                    // A blank title, such as the default empty string or only spaces, skips this
                    // block and lets the content sit directly under the icon.
                    val titleModifier = Modifier.padding(top = 20.dp)
                    // An AnnotatedString keeps its styling through the AnnotatedString overload of
                    // Text, while any other CharSequence is flattened with toString.
                    if (title is AnnotatedString) {
                        Text(
                            text = title,
                            color = Color(0xFF333333), fontSize = 20.sp,
                            modifier = titleModifier
                        )
                    } else {
                        Text(
                            text = title.toString(),
                            color = Color(0xFF333333), fontSize = 20.sp,
                            modifier = titleModifier
                        )
                    }
                }
                //内容
                if (content.isNotBlank()) {
                    val contentModifier = Modifier
                        .padding(horizontal = 30.dp)
                        .padding(top = 15.dp)
                    // The content uses the same split as the title: AnnotatedString styling is
                    // kept, and other sequences become plain text.
                    if (content is AnnotatedString) {
                        Text(
                            text = content,
                            color = Color(0xFF5C5D60), fontSize = 16.sp,
                            modifier = contentModifier
                        )
                    } else {
                        Text(
                            text = content.toString(),
                            color = Color(0xFF5C5D60), fontSize = 16.sp,
                            modifier = contentModifier
                        )
                    }
                }
                //分割线
                Divider(
                    color = Color(0xFFEAEAEA), thickness = 0.5.dp,
                    modifier = Modifier.padding(top = 30.dp)
                )
                //按钮
                Row(
                    modifier = Modifier
                        .height(60.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //左一个取消按钮
                    TextButton(
                        onClick = {
                            AppMethodBeat.i(42814)
                            cancel.click?.invoke(showDialog)
                            AppMethodBeat.o(42814)
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                    ) {
                        AppMethodBeat.i(42832)
                        // A null label falls back to the default cancel text, but an empty string
                        // set in build is shown as an empty button.
                        Text(
                            text = cancel.text ?: "取消",
                            color = Color(0xFFB1B1B1), fontSize = 18.sp,
                        )
                        AppMethodBeat.o(42832)
                    }
                    // Both buttons take weight 1f, so they split the row width equally on either
                    // side of this divider.
                    VerticalDivider(color = Color(0xFFEAEAEA), thickness = 0.5.dp)
                    //确定按钮
                    TextButton(
                        onClick = {
                            AppMethodBeat.i(42858)
                            ok.click?.invoke(showDialog)
                            AppMethodBeat.o(42858)
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                    ) {
                        AppMethodBeat.i(42878)
                        // The confirm label falls back the same way. Its click handler receives
                        // the visibility flow, so it can close the dialog by setting the flow to
                        // false.
                        Text(
                            text = ok.text ?: "确定",
                            color = Color(0xFFFA4544), fontSize = 18.sp,
                        )
                        AppMethodBeat.o(42878)
                    }
                }
            }
            AppMethodBeat.o(42937)
        }
    }
    AppMethodBeat.o(43014)
}
