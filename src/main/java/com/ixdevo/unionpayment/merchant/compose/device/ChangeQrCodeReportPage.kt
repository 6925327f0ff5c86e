/*
 * Shows a screen for choosing which QR code plates a sound device reports for, with a bottom
 * button that saves the choice. The page turns a nullable ChangeReportDeviceBean into a tip, a
 * live selected count and one checkable row per list entry. A tap on a row writes the new flag
 * straight into that entry's push field and moves the shared count by one, so the list handed to
 * the save action already carries every toggle. Rows accept taps only while the bean's type is
 * non-null.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout

import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.model.dev.ChangeReportDeviceBean

/**
 * Route entry point. A null bean yields an empty code and no rows, so the page shows only the tip,
 * a count of zero and the button.
 */
@Composable
@YKRouter(routeName = "compose/device/ChangeQrCodeReport")
fun ChangeQrCodeReportPage(bean: ChangeReportDeviceBean?) {

    val qrCode = bean?.qrCode  ?: ""
    val list = bean?.list ?: emptyList()

    // 已选数量记录
    val selectCount  = remember {
        // Only entries whose push is exactly true are counted; null and false both start
        // unselected. For example, flags true, null, false give 1.
        mutableStateOf(list.count { it.push == true })
    }
    val current = remember {
        // Never reassigned here. It only decides whether rows are enabled and is passed to the
        // save action.
        mutableStateOf(bean?.type)
    }
    val listState = rememberLazyListState()

    YkContent(title = "播报范围") {

        // BottomCenter alignment pins the save button to the bottom edge, drawn over the full-size
        // list.
        Box(modifier = Modifier
            .background(Color(0xFFF5F1F0))
            .fillMaxSize(), contentAlignment = Alignment.BottomCenter) {


            LazyColumn(modifier = Modifier
                .fillMaxSize(),
                state = listState) {
                item {
                    CurrentDeviceTip(qrCode)
                }
                item {
                    SelectedDeviceCount(selectCount.value)
                }
                // Each tap flips the entry's push and adjusts the count. For example, from 1
                // selected, ticking the null row sets push to true and the count to 2, and
                // unticking it again returns 1.
                items(list) { qrCodeVo ->
                    ItemContent(
                        titleStr = qrCodeVo.qrcodeNum,
                        subTitleStr = qrCodeVo.merchantName ?: "",
                        isBindToSound = qrCodeVo.push,
                        enabled = current.value != null
                    ) { checked ->
                        qrCodeVo.push = checked
                        // The count stays equal to the number of true flags only because each
                        // callback reports a real flip of the row's own state. Changing push
                        // anywhere else would leave the count out of step.
                        selectCount.value += if (checked) 1 else -1
                    }
                }
            }

            val actions = LocalMainActions.current
            // Returns the toggled list (push flags) to the caller as "RESULT_QR_CODE".
            MainButton(
                text = "保存设置",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                onClick = ChangeQrCodeReportConfirmAction(qrCode, list, actions, selectCount, current)
            )


        }

    }
}

/**
 * Puts the device code into a fixed two-line tip; with a null bean the code part is empty.
 */
@Composable
fun CurrentDeviceTip(qrCode:String) {
    Text(
        text = "设备编号：" + qrCode + "，默认播报。\n" + "提示：如云音箱已绑定收银点，则只能关联同个收银点的码牌。",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 15.dp),
        color = Color(0xFF999999),
        fontSize = 14.sp,
        textAlign = TextAlign.Start
    )
}

/**
 * Only the number uses the darker span color; the text around it keeps the gray set on the Text
 * call.
 */
@Composable
fun SelectedDeviceCount(selectCount:Int) {
    Text(
        text =  buildAnnotatedString {
            append("请勾选此设备关联播报的码牌（已选")
            withStyle(style = SpanStyle(color = Color(0xFF333333))) {
                append("$selectCount")
            }
            append("个）")
        },
        modifier = Modifier
            .padding(start = 20.dp)
            .padding(vertical = 15.dp),
        color = Color(0xFF999999),
        fontSize = 14.sp
    )
}

@Composable
private fun ItemContent(titleStr: String?, subTitleStr: String, isBindToSound: Boolean?, enabled:Boolean, onclick: (Boolean) -> Unit) {

    val checked = remember {
        // Seeded once from isBindToSound, with null meaning unchecked. Later changes to that
        // argument are ignored because remember has no key.
        mutableStateOf(if (isBindToSound == null) false else isBindToSound)
    }

    ConstraintLayout(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth()
            .background(Color.White)
            .clickable(enabled = enabled) {
                // Local state is toggled first so the callback receives the new value, not the old
                // one.
                checked.value = !checked.value
                onclick(checked.value)
            },
    ) {
        val (text1, text2,  checkBox, divider ) = createRefs()
        // The packed chain keeps the title and subtitle together and centers the pair vertically
        // in the 70dp row.
        createVerticalChain(text1, text2, chainStyle = ChainStyle.Packed)

        Text(
            text = titleStr ?: "",
            modifier = Modifier
                .padding(start = 20.dp)
                .constrainAs(text1) {
                    top.linkTo(parent.top)
                    bottom.linkTo(text2.top)
                    start.linkTo(parent.start)
                },
            color = Color(0xFF333333),
            fontSize = 15.sp,
        )

        Text(
            text = subTitleStr,
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp)
                .constrainAs(text2) {
                    top.linkTo(text1.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            color = Color(0xFF9E9E9E),
            fontSize = 13.sp,
        )

        // The icon switches between the selected and unselected drawables from the local checked
        // state and sits in the top-right corner.
        Image(
            painter = painterResource(id = if (checked.value) R.drawable.ic_selected_active else R.drawable.icon_theme_checker_unselected_1),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp, end = 20.dp)
                .constrainAs(checkBox) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
        )

        // A hairline divider spans the full row width along its bottom edge.
        Divider(
            modifier = Modifier.constrainAs(divider) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = Color(0xFFF0F0F0),
            thickness = 0.5.dp
        )
    }
}
