@file:JvmName("SettleCenterPageKt")

package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdevo.base_compase.common.commonDialog
import com.ixdevo.base_compase.view.CommonDivider
import com.ixdevo.ext.commonDialog
import com.ixdevo.unionpayment.merchant.main.trade.TradeListActivity
import com.ixdevo.unionpayment.merchant.main.trade.settle.SettleCenterActivity
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord
import com.ixdevo.unionpayment.merchant.R

/**
 * 可以展开收起
 * */
@Composable
private fun ExpandView(
    record: SettleRecord,
    isShowTime: Boolean = true,
    isShowButton: Boolean = true,
    isShowExpand: Boolean = true,
    useClick: (time: String) -> Unit,
    expandList: () -> Unit
) {
    // itemSettleRecord may be null, so every field below is read with ?. and handed to
    // getFormatValue; the layout still renders when it is missing.
    val itemSettleRecord = record.itemSettleRecord
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The period row, including the help icon, appears only when the caller allows it and both
        // startTime and endTime are non-blank.
        if (isShowTime && !itemSettleRecord?.startTime.isNullOrBlank()
            && !itemSettleRecord?.endTime.isNullOrBlank()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${itemSettleRecord?.startTime} 至 ${itemSettleRecord?.endTime}",
                    color = Color(0xFF999999),
                    fontSize = 14.sp,
                )
                // The dialog is built during composition and only shown from the icon's click
                // handler; its left button does nothing beyond the dialog's own handling.
                val action = commonDialog(
                    content = "对账中心按商户结算周期进行统计，统计结算周期内的营业收入、应结算金额",
                    leftButtonClick = {}
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_question_small),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        action.show()
                    }
                )
            }
        }

        // The context is read here in composable scope because the click lambdas below are not
        // composable and cannot read LocalContext themselves.
        val context = LocalContext.current
        // Any non-zero remitFlag counts as remitted, including 3, which the payout button treats
        // separately further down.
        val isRemit = record.remitFlag != 0

        /**
         * 第一行 营业收入 应结算金额 总扣费
         * */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //营业收入
            this@Row.ItemAmountView(
                "营业收入(元)", record.getFormatValue(itemSettleRecord?.operatingIncomeYuanStr ?: ""), isRemit
            ) {
                showAmountDialog(context)
            }
            //应结算金额
            this@Row.ItemAmountView(
                "应结算金额(元)", record.getFormatValue(itemSettleRecord?.settlementAmountYuanStr), isRemit
            ) {
                showAmountDialog(context)
            }
            //总扣费
            this@Row.ItemAmountView(
                "总扣费(元)", record.getFormatValue(itemSettleRecord?.totalDeductAmountYuanStr),
                isRemit
            ) {
                showAmountDialog(context)
            }
        }
        /**
         * 第二行 补贴 交易手续费 其他扣费
         * */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //补贴
            this@Row.ItemAmountView(
                "补贴金额(元)", record.getFormatValue(itemSettleRecord?.subsidyAmountYuanStr),
                isRemit
            ) {
                showAmountDialog(context)
            }
            //交易手续费
            this@Row.ItemAmountView(
                "交易手续费(元)", record.getFormatValue(itemSettleRecord?.tradeFeeAmountYuanStr),
                isRemit
            ) {
                showAmountDialog(context)
            }
            //其他扣费
            this@Row.ItemAmountView(
                "其他扣费(元)", record.getFormatValue(itemSettleRecord?.otherDeductAmountYuanStr),
                isRemit
                , onClick = if (itemSettleRecord != null && itemSettleRecord.otherDeductRecordFlag == 1) {
                    {
                        // A missing settlementTime is passed on as an empty string.
                        useClick(record.settlementTime ?: "")
                    }
                } else {
                    null
                }
            ) {
                // This trailing lambda opens the amount help dialog and is separate from the
                // onClick passed above.
                showAmountDialog(context)
            }
        }

        CommonDivider(modifier = Modifier.padding(top = 15.dp, bottom = 18.dp))

        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            this@Row.ItemAmountView2("收款金额: ", record.getFormatValue(itemSettleRecord?.receiptAmountYuanStr), isRemit)
            this@Row.ItemAmountView2("退款金额: ", record.getFormatValue(itemSettleRecord?.refundAmountYuanStr), isRemit)
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            this@Row.ItemAmountView2("收款笔数: ", record.getFormatValue(itemSettleRecord?.receiptNumStr), isRemit)
            this@Row.ItemAmountView2("退款笔数: ", record.getFormatValue(itemSettleRecord?.refundNumStr), isRemit)
        }
        if (isShowButton) {
            Row(
                modifier = Modifier
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ItemMenu("收款记录") {
                    // Both bounds cover the whole settlement day: settlementTime "D" becomes "D
                    // 00:00:00" to "D 23:59:59". The last argument here is 0, while the settlement
                    // page below gets 1.
                    TradeListActivity.open(
                        context,
                        "${record.settlementTime} 00:00:00",
                        "${record.settlementTime} 23:59:59",
                        false,
                        false, record.startEndTime,
                        0
                    )
                }
                Spacer(modifier = Modifier.width(40.dp))
                ItemMenu("打款详情") {
                    // With remitFlag 3 (shift-handover settlement, per the message), a notice
                    // replaces the settlement page, which is not opened.
                    if (record.remitFlag == 3) {
                        context.commonDialog(
                            title = "温馨提示",
                            content = "对账中心主要展示结算周期的营业收入和应结算金额。由于您开启了交接班结算，" +
                                    "具体打款详情请于打款记录或结算管理中查看。",
                            leftButtonClick = {}
                        )
                    } else {
                        // The same whole-day range as the collection record list is used, so both
                        // pages cover one settlement day.
                        SettleCenterActivity.open(
                            context,
                            "${record.settlementTime} 00:00:00",
                            "${record.settlementTime} 23:59:59",
                            record.startEndTime,
                            1
                        )
                    }
                }
            }
        }

        if (isShowExpand) {
            // The whole row, both the label and the arrow, is the tap target for expandList.
            Row(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .clickable(onClick = expandList),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "查看分类汇总",
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_down_3),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
    }
}
