/*
 * Renders a routed screen where a merchant switches a cash QR code between an unfixed and a fixed
 * amount and saves the choice. The incoming request seeds two pieces of remembered state, the
 * selected mode and the yuan text of the amount, which the page passes to the save button on every
 * recomposition. The save button converts the text to fen, validates it, builds a new request and
 * hands it to the view model. Only when the view model reports success does the page finish,
 * returning that request under the key RESULT_BIND_AMOUNT.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.shoufubei.theme.R as ThemeR
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.view.AmountEditText
import com.ixdevo.base_compase.view.backgroundWithRadius
import com.ixdevo.base_compase.view.mainBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.model.dev.UpdateFixAmountReq
import com.ixdevo.util.fen2yuan
import com.ixdevo.util.yuan2fen
import org.koin.androidx.compose.koinViewModel

@YKRouter(routeName = "compose/device/QrCodeBindAmount")
@Composable
fun CashQrCodeBindAmountPage(
    req: UpdateFixAmountReq?,
) {
    // With no request or no amount, the fallback is -1, and that value is what seeds the text
    // field through fen2yuan.
    val amount = req?.amount ?: -1L
    YkContent(Modifier.background(Color.White)
        , title = "设置固定金额"
    ) {
        Column(
            modifier = Modifier
                .background(Color(0xFFF5F1F0))
                .fillMaxSize()
                .padding(top = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Mode 1 means fixed amount and 0 means unfixed, so any type other than 1, including a
            // null request, starts in unfixed mode. Both states are remembered without keys, so
            // they survive recomposition but are not re-read if req changes.
            val select = remember { mutableStateOf(if (req?.type == 1) 1 else 0) }
            // Holds the user's yuan text as typed; conversion to fen happens only when saving.
            val inputString = remember { mutableStateOf(fen2yuan(amount)) }
            DeviceSelectItemContent(
                text = "不固定金额（默认）",
                isSelect = select.value == 0,
            ) {
                select.value = 0
            }
            Divider(Modifier, color = Color(0xFFF0F0F0), thickness = 0.5.dp)
            DeviceSelectItemContent(
                text = "固定金额（元）",
                isSelect = select.value == 1,
            ) {
                select.value = 1
            }
            // The field is shown only in fixed mode, but its text state stays alive while hidden.
            // Switching back restores what was typed, and saving in unfixed mode still sends it.
            if (select.value == 1) {
                AmountEditText(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .fillMaxWidth()
                        .height(55.dp)
                        .backgroundWithRadius(Color(0xFFFCFAFA), 4.dp)
                        .padding(horizontal = 20.dp)
                    ,
                    style = TextStyle(
                        color = Color(0xff333333),
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(ThemeR.font.dinpro_bold))
                    ),
                    text = inputString.value,
                    maxLines = 1,
                    onValueChange = {
                        inputString.value = it
                    },
                    hintText = ComposableSingletons.CashQrCodeBindAmountPageKt.amountHint
                )
            }
            Box(modifier = Modifier
                .weight(1F)
                .fillMaxWidth(),
                contentAlignment = Alignment.BottomCenter
            ){
                // The button always receives the current mode and raw text; a null request yields
                // an empty QR code number.
                SaveButton(qrCode = req?.qrcodeNum.orEmpty(), select = select.value, amount = inputString.value)
            }
        }
    }
}

/**
 * Draws a full-width white row whose whole area is clickable, with a trailing icon chosen from
 * isSelect. The caller owns the selection state and updates it in onclick.
 */
@Composable
fun DeviceSelectItemContent(text: String, isSelect: Boolean, onclick: () -> Unit) {
    Row(
        modifier = Modifier
            .height(55.dp)
            .fillMaxWidth()
            .background(Color.White)
            .clickable {
                onclick.invoke()
            }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
            ,
            color = Color(0xFF333333),
            fontSize = 15.sp
        )

        Image(
            painter = painterResource(id = if (isSelect) R.drawable.ic_selected_active else R.drawable.icon_theme_checker_unselected_1),
            contentDescription = null
        )
    }
}

@Composable
private fun SaveButton(qrCode: String, select: Int, amount: String) {
    // Both are read during composition because composition locals and Koin lookups cannot run
    // inside the click lambda; the lambda only captures them.
    val viewModel = koinViewModel<CashQrCodeBindAmountViewModel>()
    val mainAction = LocalMainActions.current
    val modifier = Modifier
        .padding(horizontal = 60.dp)
        .padding(bottom = 200.dp)
        .fillMaxWidth()
        .height(50.dp)
    // The lighter red background marks fixed mode with empty text as incomplete, yet the box stays
    // clickable, and that tap is left to the conversion and range checks below.
    Box(
        modifier = modifier
            .then(if (select == 1 && amount.isEmpty()) Modifier.backgroundWithRadius(Color(0xFFF19F9C), 10.dp) else Modifier.mainBackground())
            .clickable {
                // The range check only applies in fixed mode. In unfixed mode the leftover input
                // is still converted and sent as the amount. Any conversion exception ends the tap
                // with a stack trace and a short message.
                val amountLong = try {
                    // Example: the text 12.50 becomes 1250 fen, which passes both bounds in fixed
                    // mode.
                    val fen = yuan2fen(amount)
                    if (select == 1) {
                        // amounts are in fen; 9999999 fen is 99999.99 yuan
                        if (fen <= 0) {
                            ToastUtils.showShort("金额必须大于0")
                            return@clickable
                        } else if (fen > 9999999) {
                            ToastUtils.showShort("金额不能大于99999.99")
                            return@clickable
                        }
                    }
                    fen
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("请输入正确的金额")
                    return@clickable
                }
                // The mode goes out as type, the same field the page reads on entry to pick the
                // initial selection.
                val req = UpdateFixAmountReq(
                    qrcodeNum = qrCode,
                    type = select,
                    amount = amountLong
                )
                // The callback receives a success flag. On failure nothing happens here, so the
                // page stays open with the user's input intact.
                viewModel.updateAmount(req) {
                    if (it) {
                        val intent = Intent()
                        // The request object itself is the extra, so UpdateFixAmountReq has to be
                        // Parcelable or Serializable for this putExtra overload to accept it.
                        intent.putExtra("RESULT_BIND_AMOUNT", req)
                        mainAction.upPressWithOk(intent)
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Text(text = "保存设置",
            color = Color.White,
            fontSize = 18.sp
        )
    }
}
