/*
 * Builds a settlement filter screen: a six-column grid of time-range chips above a reset/confirm
 * bar, plus helpers for a date picker and a start/end check. SettleCenterFilterPage takes its view
 * model from Koin and hands it to the grid content and to both bottom actions, so filter state
 * lives in that model, not in these composables. timeTypeView and ItemChecked render toggle chips,
 * CustomTime and ItemCustomTime render start/end boxes, and pickerDate delivers the chosen time as
 * epoch millis to a callback. pickerDone rejects a start that is not before the end.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkAppBar
import com.ixdevo.base_compase.YkContent
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.R
import org.koin.androidx.compose.koinViewModel
import java.util.Calendar

/**
 * Route entry for the filter screen; a null title shows an empty app bar, and back calls
 * actions.upPress.
 */
@Composable
@YKRouter(routeName = "compose/trade/SettleCenterFilter")
fun SettleCenterFilterPage(title: String?) {
    // The grid content, reset and confirm all receive this same model instance, so they read and
    // change the same filter state.
    val model = koinViewModel<SettleRecordFilterViewModel>()
    val actions = LocalMainActions.current
    val lifecycleOwner = LocalLifecycleOwner.current
    YkContent(
        modifier = Modifier.background(Color.White),
        appBar = {
            YkAppBar(title ?: "", onBack = actions.upPress)
        }
    ) {
        // With six fixed columns, headers can span all six and chips two, giving three chips per
        // row; weight(1f) lets the grid take the height left above the 50dp bottom bar.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier
                .padding(bottom = 15.dp)
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = {
                item(span = GridItemSpanFullWidth) {
                    Title("选择打款时间", Modifier.padding(top = 20.dp, bottom = 2.dp))
                }
                LazyGridContent(model, lifecycleOwner)(this)
            }
        )

        // The confirm action gets both the main actions and the model, while reset gets only the
        // model.
        BottomContent(
            reset = ResetFilterAction(model),
            determinate = SettleCenterNavigateAction(actions, model)
        )
    }
}


/**
 * Stateless pair of start/end boxes; the caller supplies the displayed text and reacts to the
 * clicks.
 */
@Composable
fun CustomTime(startTime: String,
               endTime: String,
               onClickStart: () -> Unit,
               onClickEnd: () -> Unit) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title(text = "自定义时间", modifier = Modifier.padding(top = 30.dp, bottom = 12.dp))
        Row(modifier = Modifier.height(50.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            ItemCustomTime(text = startTime, onclick = onClickStart)
            // An 8dp divider with 5dp padding on each side, drawn between the two equally weighted
            // boxes.
            Divider(modifier = Modifier
                .padding(horizontal = 5.dp)
                .width(8.dp))
            ItemCustomTime(text = endTime, onclick = onClickEnd)
        }
    }
}

/**
 * Adds a full-width header and then one chip per entry in tradeTypes, in list order.
 */
fun LazyGridScope.timeTypeView(tradeTypes: List<TransFilterItemData>, onCheckChange: (TransFilterItemData) -> Unit) {
    item (span = { GridItemSpan(6) }) {
        Title("时间范围", Modifier
            .height(50.dp)
            .wrapContentHeight(align = Alignment.CenterVertically))
    }

    // Each chip spans 2 of the 6 columns, so five entries lay out as a row of three and a row of
    // two.
    items(tradeTypes.size, span = { GridItemSpan(2) }) { index ->
        val item = tradeTypes[index]
        // The Boolean from ItemChecked is dropped and the item itself is passed on, so the caller
        // decides the new selection.
        ItemChecked(text = item.text, isSelect = item.isSelect, enable = item.enable, onCheckChange = { onCheckChange(item) })
    }
}

/**
 * Chip whose colours show selection and press state; a disabled chip uses faded colours and
 * ignores clicks.
 */
@Composable
private fun ItemChecked(text: String, isSelect: Boolean, enable: Boolean, onCheckChange: (Boolean) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    var bgColor: Color
    var textColor: Color
    if (!enable) {
        bgColor = Color(0x8FF5F1F0)
        textColor = Color(0x8F999999)
    } else {
        // Highlighted when pressed XOR selected: pressing an unselected chip shows it highlighted,
        // and pressing a selected one shows it plain, previewing the toggle.
        if ((pressed && !isSelect) || (!pressed && isSelect)) {
            bgColor = Color(0xFFFFE9E9)
            textColor = Color(0xFFFA4544)
        } else {
            bgColor = Color(0xFFF5F1F0)
            textColor = Color(0xFF999999)
        }
    }
    var modifier = Modifier
        .height(40.dp)
        .background(bgColor, RoundedCornerShape(10.dp))
    if (enable) {
        // With no indication, the colour swap above is the only press feedback; the lambda is
        // remembered per onCheckChange and isSelect, so it always sends the negation of the
        // current state.
        modifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = remember(onCheckChange, isSelect) {
            { onCheckChange(!isSelect) }
        })
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = textColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}

/**
 * Shared 15sp dark-grey heading used for every section title here.
 */
@Composable
private fun Title(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = Color(0xFF333333), fontSize = 15.sp)

}

/**
 * Declared on RowScope because it uses weight(1f), so two boxes in one Row share the width
 * equally.
 */
@Composable
private fun RowScope.ItemCustomTime(text: String, onclick: () -> Unit) {
    var modifier = Modifier.weight(1f).fillMaxHeight().border(0.5.dp, Color(0xFFDACDCA), RoundedCornerShape(6.dp))
    modifier = modifier.clickable(onClick = remember(onclick) {{ onclick() }})
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = Color(0xFF999999), fontSize = 15.sp)
    }

}


/**
 * Two equal halves, a grey reset on the left and a red confirm on the right, each 50dp high.
 */
@Composable
fun BottomContent(
    reset: () -> Unit,
    determinate: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered per reset so a new reset lambda replaces the click handler.
        val rClick = remember(reset) {
            { reset() }
        }
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(Color(0xFFDDDDDD))
            .clickable(onClick = rClick),
            contentAlignment = Alignment.Center) {
            Text(text = "重置", color = Color(0xFF666666), fontSize = 18.sp)
        }
        val sClick = remember(determinate) {
            { determinate() }
        }
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(Color(0xFFFA4544))
            .clickable(onClick = sClick),
            contentAlignment = Alignment.Center) {
            Text(text = "确定", color = Color.White, fontSize = 18.sp)
        }
    }
}


/**
 * Opens a picker limited to a window ending today and reports the chosen moment through pick as
 * epoch millis.
 */
fun pickerDate(context: Context, date: Long, title: String, withTime: Boolean = false, pick: (Long) -> Unit) {
    // The six flags enable year, month, day, hour, minute and second; without withTime, only the
    // date columns show.
    val builder = TimePickerBuilder(context) { time, _ ->
        pick(time.time)
    }
        .setType(if (withTime) booleanArrayOf(true, true, true, true, true, true) else booleanArrayOf(true, true, true, false, false, false))
        .setTitleText(title)
        .setTitleSize(16)
        .setSubmitColor(ContextCompat.getColor(context, R.color.primary_blue))
        .setCancelColor(ContextCompat.getColor(context, R.color.color_FF6E6E6E))
        .setOutSideColor(context.resources.getColor(R.color.color_4D000000))

    // The earliest selectable date is 179 days before getNow().
    val start = getNow().apply {
        add(Calendar.DAY_OF_YEAR, -179)
    }
    // The end is set to 23:59:59 so that any time on the last day stays selectable.
    val end = getNow().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
    }
    builder.setRangDate(start, end)
    // Preselects the given millis as the picker's initial value.
    val d = Calendar.getInstance().apply {
        timeInMillis = date
    }

    builder.setDate(d)
        .build()
        .show()
}

/**
 * Returns true only when the start is strictly before the end; otherwise it shows a short toast
 * and returns false.
 */
fun pickerDone(startDateTime: Long, endDateTime: Long): Boolean {
    // Equal values also fail, so start 1000 and end 1000 return false.
    if (startDateTime >= endDateTime) {
        ToastUtils.showShort(R.string.end_can_not_less_start)
        return false
    }
    return true
}
