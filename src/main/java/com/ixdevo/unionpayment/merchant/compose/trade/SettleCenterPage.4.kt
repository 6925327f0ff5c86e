package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.view.CommonDivider
import com.ixdevo.compose.ykrouter.core.navigateRoute
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord
import com.ixdevo.unionpayment.merchant.model.trade.SettleDetailListResp

@Composable
private fun SelectItemContent(resp: SettleDetailListResp, isLast: Boolean) {
    // Only the last item gets rounded bottom corners and extra bottom spacing
    val corner = if (isLast) 6.dp else 0.dp
    // Modifier order matters: horizontal and bottom padding come before background, so they stay
    // as transparent margins, while the 15dp inner padding follows it. Top corners are always
    // square so stacked items join into one card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .let { if (isLast) it.padding(bottom = 20.dp) else it }
            .background(
                Color(0xFFFFFFFF),
                RoundedCornerShape(
                    0.dp, 0.dp,
                    corner, corner
                )
            ).padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An icon id of 0 means no icon, so painterResource is never given id 0.
            if (resp.icon != 0) {
                Image(
                    painter = painterResource(id = resp.icon),
                    null,
                    modifier = Modifier.size(16.dp)
                )
            }
            Text(
                text = resp.name ?: "",
                modifier = Modifier.padding(start = 7.dp),
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
        }
        // Only the first row passes true, so it shows in dark text and the others default to grey.
        SelectItemAmount("金额：${resp.revenue}元", "手续费：${resp.serviceCharge}元", true)
        SelectItemAmount("收款：${resp.collectAmount}元", "共：${resp.collectCount}笔")
        SelectItemAmount("退款：${resp.refundAmount}元", "共：${resp.refundCount}笔")
    }
    // The divider sits outside the Column and follows every item, the last one included.
    CommonDivider()
}

@Composable
private fun SelectItemAmount(
    title: String,
    content: String,
    enable: Boolean = false
) {
    val color = Color(if (enable) 0xFF333333 else 0xFF999999)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 160dp width lines up the second column across all amount rows.
        Text(text = title, modifier = Modifier.width(160.dp), color = color, fontSize = 15.sp)
        Text(text = content, color = color, fontSize = 15.sp)
    }
}

@Composable
private fun SettleItems(index: Int, record: SettleRecord, model: SettleCenterViewModel) {
    val actions = LocalMainActions.current
    // This item shows as expanded only when its index matches the model's expanded2LevelIndex.
    ItemContent(
        record,
        model.expanded2LevelIndex.value == index,
        !model.isShowFilter,
        {
            actions.navController.navigateRoute(
                "compose/trade/SettleUseRecord",
                settleUseRecord(it, model)
            )
        },
        {
            model.expandContent(record, index)
        },
        {
            model.expandList(record, index)
        }
    )
}
