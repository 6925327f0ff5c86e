package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdevo.base_compase.view.CommonDivider
import com.ixdevo.base_compase.view.NoContent
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecord
import com.ixdevo.unionpayment.merchant.model.trade.SettleDetailListResp

// A null list means the details are still loading; an empty one shows the no-content view.
private fun LazyListScope.showDetailList(
    itemList: List<SettleDetailListResp>?,
) {
    if (itemList.isNullOrEmpty()) {
        item {
            Box(
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 12.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(0.dp, 0.dp, 6.dp, 6.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // isNullOrEmpty sends both cases into this box, so this check picks between the
                // loading text and the empty view.
                if (itemList == null) {
                    Text(text = "加载中...")
                } else {
                    NoContent(Modifier.fillParentMaxSize(), 2131623977)
                }
            }
        }
    } else {
        // isLast is true only for the final index; a one-element list makes its only row the last.
        items(count = itemList.size) { index ->
            SelectItemContent(
                resp = itemList[index],
                isLast = index == itemList.size - 1
            )
        }
    }
}


/**
 * Stateless row: expansion is read from isExpand and taps go out through onClick, so the caller
 * must hold and flip the expanded state.
 */
@Composable
private fun ItemContent(
    record: SettleRecord,
    isExpand: Boolean,
    isShowExpand: Boolean = true,
    useClick: (String) -> Unit,
    onClick: () -> Unit,
    expandList: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        CommonDivider()
        // clickable comes before padding, so the whole 65dp row is tappable, padding included.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(65.dp)
                .clickable { onClick() }
                .background(Color.White)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) takes the spare width, keeping the amount and arrow at the right edge.
            Text(
                text = record.settlementTime ?: "",
                modifier = Modifier.weight(1f),
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
            Text(
                text = when (record.remitFlag) {
                    0 -> "未出账"
                    2 -> "日终汇总"
                    3 -> "交接班结算"
                    else -> stringResource(
                        id = R.string.yuan,
                        record.settlementAmountFormat ?: ""
                    )
                },
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down_3),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .rotate(if (isExpand) 180f else 0f)
            )
        }
        // ExpandView leaves the composition whenever the row collapses.
        if (isExpand) {
            ExpandView(
                record = record,
                isShowExpand = isShowExpand,
                useClick = useClick,
                expandList = expandList
            )
        }
    }
}
