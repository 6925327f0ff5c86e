package com.ixdevo.unionpayment.merchant.compose.trade

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.DialogNounExpanationBinding
import com.ixdevo.unionpayment.merchant.widget.dialog.CommonDialog

private fun showAmountDialog(context: Context) {
    // Every AppMethodBeat.i id is matched by AppMethodBeat.o with the same id at the end of the
    // function.
    AppMethodBeat.i(1336)
    val commonDialog = CommonDialog<DialogNounExpanationBinding>(context, R.layout.dialog_noun_expanation)
    (commonDialog.dataBinding as DialogNounExpanationBinding).let { binding ->
        binding.tvConfirm.setOnClickListener {
            commonDialog.dismiss()
        }
    }
    commonDialog.show()
    // Cancelling is set after show(), so back and outside taps also close the dialog, besides the
    // confirm button.
    commonDialog.setCancelable(true)
    commonDialog.setCanceledOnTouchOutside(true)
    AppMethodBeat.o(1336)
}

// Title with a question icon above an amount; the amount row is clickable and shows an arrow only when click is given.
@Composable
private fun RowScope.ItemAmountView(
    title: String,
    amount: String,
    hasAmount: Boolean,
    click: (() -> Unit)? = null,
    questClick: () -> Unit,
) {
    AppMethodBeat.i(1429)
    // weight(1f) splits the parent row evenly among sibling items.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = Color(0xFF666666),
                fontSize = 13.sp,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_question_small),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .clickable {
                        // The icon has its own click target, separate from the amount row below.
                        questClick()
                    }
            )
        }
        Row(
            modifier = if (click != null) Modifier.clickable { click() } else Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = amount,
                modifier = Modifier,
                color = Color(if (hasAmount) 0xFF333333 else 0xFF999999),
                fontSize = if (hasAmount) 18.sp else 16.sp,
                fontFamily = FontFamily(
                    Font(com.ixdevo.android.shoufubei.theme.R.font.dinpro_bold)
                )
            )
            if (click != null) {
                Image(
                    painter = painterResource(id = R.drawable.ic_small_right_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 5.dp, top = 5.dp)
                )
            }
        }
    }
    AppMethodBeat.o(1429)
}

/**
 * Same colour rule as ItemAmountView, but title and amount share one line with no icon or click,
 * and sizes are 16 sp or 14 sp.
 */
@Composable
private fun RowScope.ItemAmountView2(
    title: String,
    amount: String,
    hasAmount: Boolean
) {
    AppMethodBeat.i(1449)
    Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = Color(0xFF666666),
            fontSize = 13.sp,
        )
        Text(
            text = amount,
            color = Color(if (hasAmount) 0xFF333333 else 0xFF999999),
            fontSize = if (hasAmount) 16.sp else 14.sp,
            fontFamily = FontFamily(
                Font(com.ixdevo.android.shoufubei.theme.R.font.dinpro_bold)
            )
        )
    }
    AppMethodBeat.o(1449)
}
