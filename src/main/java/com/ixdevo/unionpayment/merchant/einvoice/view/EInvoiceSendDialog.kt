/*
 * Shows a modal dialog confirming that an e-invoice request was submitted, together with the
 * consumer's email after it passes through YkAppUtils.mosaicEMail. eInvoiceSendDialog gives
 * showDialog a content lambda, and that lambda renders EInvoiceSendDialog with the
 * MutableStateFlow<Boolean> it receives. That flow is the dialog's only visibility state, and each
 * of the three close paths writes false to it. AppMethodBeat.i and AppMethodBeat.o bracket each
 * method and lambda body in pairs with matching numbers, for Matrix method tracing.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.common.IYkDialogAction
import com.ixdevo.base_compase.common.showDialog
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.unionpayment.merchant.einvoice.R
import com.ixdevo.util.YkAppUtils

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun eInvoiceSendDialog(eMail: String): IYkDialogAction {
    AppMethodBeat.i(70858)
    val dialogAction = showDialog {
        AppMethodBeat.i(70854)
        EInvoiceSendDialog(eMail, it)
        AppMethodBeat.o(70854)
    }
    AppMethodBeat.o(70858)
    return dialogAction
}

@Composable
fun EInvoiceSendDialog(eMail: String, show: MutableStateFlow<Boolean>) {
    AppMethodBeat.i(70860)
    // Reading the collected state during composition subscribes this composable to the flow.
    // Setting show.value to false therefore removes the Dialog on the next recomposition, and
    // setting it to true brings the Dialog back.
    if (show.collectAsState().isShown()) {
        Dialog(
            onDismissRequest = { show.value = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                securePolicy = SecureFlagPolicy.Inherit,
                usePlatformDefaultWidth = true
            )
        ) {
            AppMethodBeat.i(70844)
            Column(
                modifier = Modifier
                    .whiteBackground(10.dp)
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // clickable comes before padding in the chain, so the 15 dp of top padding is part
                // of the close icon's touch area.
                Image(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable { show.value = false }
                        .padding(top = 15.dp),
                    painter = painterResource(R.drawable.ei_dialog_close),
                    contentDescription = null
                )
                Image(
                    painter = painterResource(R.drawable.ei_dialog_success),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier.padding(top = 20.dp),
                    text = "恭喜您，开票申请提交成功",
                    fontSize = 21.sp,
                    color = Color(0xFF141938)
                )
                Text(
                    modifier = Modifier.padding(top = 7.dp),
                    text = "开票成功后，我们将发送发票文件至消费者的邮箱：",
                    fontSize = 14.sp,
                    color = Color(0xFF141938),
                    textAlign = TextAlign.Center,
                )
                // The masked string returned by mosaicEMail is what gets displayed, never the raw
                // eMail argument.
                val mosaicEMail = YkAppUtils.mosaicEMail(eMail)
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = mosaicEMail,
                    fontSize = 16.sp,
                    color = Color(0xFFFA4544),
                )
                // The trailing lambda is the button's click handler. It closes the dialog the same
                // way the close icon does.
                MainButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp, bottom = 25.dp),
                    text = "知道了",
                ) {
                    AppMethodBeat.i(70429)
                    show.value = false
                    AppMethodBeat.o(70429)
                }
            }
            AppMethodBeat.o(70844)
        }
    }
    AppMethodBeat.o(70860)
}

/**
 * Returns the State's current value. Because it is called during composition, this read is what
 * ties recomposition to the show flag.
 */
private fun State<Boolean>.isShown(): Boolean {
    AppMethodBeat.i(70861)
    val value = this.value
    AppMethodBeat.o(70861)
    return value
}
