/*
 * Lists QrCode entries and lets the user link them, one at a time or in batches, using the
 * transPosNum and bindMerchantId passed in the intent. The activity reads both ids from its intent
 * and passes them to CashierLinkageScreen, along with one activity-scoped QrCardViewModel; that
 * screen branches on the collected uiState. In manage mode, which is read from canModify on every
 * composition, rows gain checkboxes tied to selectedItems and a bottom bar confirms the selection.
 * Otherwise each unlinked row has its own join button. Both paths call submitBindings with the
 * same two ids and differ only in the option number and the list sent.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.compose.AppBar
import com.ixdevo.unionpayment.merchant.compose.edgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.unionpayment.merchant.compose.ImageCheckbox
import com.ixdevo.unionpayment.merchant.compose.device.QrCardViewModel.UiState
import com.ixdevo.unionpayment.merchant.compose.noRippleClickable

class QrCardManageActivity : AppCompatActivity() {
    companion object {
        /**
         * Extra keys shared by open and the lazy readers below; both sides must use the same
         * constant or the screen gets null ids.
         */
        const val TRANS_POS_NUM = "TRANS_POS_NUM"
        const val BIND_MERCHANT_ID = "BIND_MERCHANT_ID"

        /**
         * Builds an explicit intent for this activity; null ids are stored as null extras and read
         * back as null, so callers need not check them first.
         */
        fun open(context: Context, transPosNum: String?, bindMerchantId: String?) {
            // Every AppMethodBeat.i in this code is paired with an o carrying the same id before
            // the block ends, bracketing it for method tracing.
            AppMethodBeat.i(1276)
            val intent = Intent(context, QrCardManageActivity::class.java)
            intent.putExtra(TRANS_POS_NUM, transPosNum)
            intent.putExtra(BIND_MERCHANT_ID, bindMerchantId)
            context.startActivity(intent)
            AppMethodBeat.o(1276)
        }
    }

    /**
     * Read lazily, so the intent is first touched when setContent composes the screen; a missing
     * extra gives null.
     */
    private val transPosNum: String? by lazy {
        AppMethodBeat.i(1272)
        val stringExtra = intent.getStringExtra(TRANS_POS_NUM)
        AppMethodBeat.o(1272)
        stringExtra
    }

    private val bindMerchantId: String? by lazy {
        AppMethodBeat.i(1578)
        val stringExtra = intent.getStringExtra(BIND_MERCHANT_ID)
        AppMethodBeat.o(1578)
        stringExtra
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(1303)
        super.onCreate(savedInstanceState)
        edgeToEdge()
        setContent {
            AppMethodBeat.i(1439)
            // viewModel() scopes the instance to this activity, so it survives recreation and the
            // same object is handed to every composable below.
            val model: QrCardViewModel = viewModel()
            Column(modifier = Modifier.fillMaxWidth()) {
                // The right title and all manage-mode UI further down read model.canModify during
                // composition; tapping the title calls toggleModify.
                AppBar(title = "\u7801\u724c\u8054\u52a8",
                    rightTitle = if(model.canModify) "\u9000\u51fa\u7ba1\u7406" else "\u6279\u91cf\u7ba1\u7406",
                    rightTextColor = R.color.colorPrimary,
                    onNavigateUp = {
                        AppMethodBeat.i(1396)
                        finish()
                        AppMethodBeat.o(1396)
                    }, onRightClick = {
                        AppMethodBeat.i(1285)
                        model.toggleModify()
                        AppMethodBeat.o(1285)
                    })
                Spacer(modifier = Modifier.height(15.dp))
                CashierLinkageScreen(viewModel = model, transPosNum = transPosNum, bindMerchantId = bindMerchantId)
            }
            AppMethodBeat.o(1439)
        }
        AppMethodBeat.o(1303)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }
}

/**
 * Chooses what to draw from uiState; the two ids are only threaded through to the view-model
 * calls.
 */
@Composable
fun CashierLinkageScreen(
    viewModel: QrCardViewModel,
    transPosNum: String?,
    bindMerchantId: String?
) {
    val uiState by viewModel.uiState.collectAsState()  // 状态管理

    // Binding the subject to state lets each branch smart-cast to read message or data; any other
    // UiState subtype draws nothing.
    when (val state = uiState) {
        is UiState.Loading -> FullScreenLoading()

        is UiState.Error -> ErrorView(state.message) {
            // 错误重试
            viewModel.loadQrCodeList(transPosNum, bindMerchantId)
        }

        is UiState.Success -> {
            // Success fills the screen on a light grey background, with the list above the
            // optional bottom bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5))

            ) {
                // weight(1f) gives the list only the height the bottom bar leaves, so the bar
                // stays visible below a long list.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    items(state.data) { point ->
                        CashierItem(viewModel, point, transPosNum, bindMerchantId)
                    }
                }

                // 底部操作栏（仅在可操作状态显示）
                if (viewModel.canModify) {
                    // Shown only while canModify is true; it collects the same uiState again to
                    // size its select-all check.
                    BottomActionBar(viewModel, transPosNum, bindMerchantId)
                }
            }


        }

        else -> {}
    }
}

@Composable
private fun FullScreenLoading() {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Draws no UI; it shows message as a short toast whenever this branch is composed.
 */
@Composable
private fun ErrorView(message: String, onRetry: () -> Unit) {
    ToastUtils.showShort(message)
}

/**
 * One row per QrCode: a checkbox in manage mode, then the two text fields, and outside manage mode
 * either a linked label or a join button.
 */
@Composable
fun CashierItem(
    viewModel: QrCardViewModel,
    point: QrCode,
    transPosNum: String?,
    bindMerchantId: String?
) {


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        if (viewModel.canModify) {

            // Checked state comes from selectedItems.contains, so it depends on how QrCode defines
            // equality; tapping hands this row to toggleSelection.
            ImageCheckbox(viewModel.selectedItems.contains(point), onCheckedChange = {
                viewModel.toggleSelection(point)

            }, checkedImage = R.mipmap.ic_radio_selected, uncheckedImage = R.mipmap.ic_radio_unselect)
            Spacer(Modifier.width(16.dp))

        }

        // weight(1f) lets the texts take the free width and pushes the trailing label or button to
        // the row end.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = point.transToolNum.orEmpty(),
                color = Color.Black,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = point.transToolName.orEmpty(),
                color = colorResource(id = R.color.color_626F7F),
                modifier = Modifier
            )
        }


        // The trailing action is hidden in manage mode, where batch selection replaces it.
        if (!viewModel.canModify) {
            // 非模式下操作按钮
            if (point.isLinked == 1) {
                // isLinked equal to 1 shows the fixed linked label; any other value shows
                // JoinButton.
                Text(
                    text = "已加入",
                    color = Color(0xFF527795),
                    modifier = Modifier
                        .padding(end = 8.dp)

                )
            } else {
                // Links this single row at once with option 1 and a one-element list, without
                // touching selectedItems.
                JoinButton(onClick = {
                    viewModel.submitBindings(
                        1,
                        transPosNum,
                        bindMerchantId,
                        arrayListOf(point)
                    )
                })
            }
        }

    }
}

/**
 * Gradient pill with no ripple; enabled and onClick are both passed to noRippleClickable.
 */
@Composable
fun JoinButton(
    onClick: () -> Unit,
    enabled: Boolean = true
) {

    Box(
        modifier = Modifier
                .padding(end = 8.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            colorResource(id = R.color.primary_them_start),
                            colorResource(id = R.color.primary_them_end)
                        )
                    ),
                    shape = RoundedCornerShape(14.dp)
                ).noRippleClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,

        ) {
        Text(
            text = "加入",
            color = colorResource(id = R.color.white),
            fontSize = 12.sp,
            modifier = Modifier.padding(
                horizontal = 17.dp,
                vertical = 5.dp
            ),
            fontWeight = FontWeight.W400,
        )
    }

}

/**
 * Confirm pill; enabled defaults to false and also picks the text colour, full white when enabled
 * and translucent white otherwise.
 */
@Composable
fun LinkButton(onClick: () -> Unit, enabled: Boolean = false) {

    Box(
        modifier = Modifier
                .padding(top = 10.dp, end = 8.dp, bottom = 10.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            colorResource(id = R.color.primary_them_start),
                            colorResource(id = R.color.primary_them_end)
                        )
                    ),
                    shape = RoundedCornerShape(18.dp)
                ).noRippleClickable(enabled, onClick),
        contentAlignment = Alignment.Center,

        ) {
        Text(
            text = "确定",
            color = if (enabled) Color(0xFFFFFFFF) else Color(0x66FFFFFF),
            fontSize = 15.sp,
            modifier = Modifier.padding(
                horizontal = 20.dp,
                vertical = 8.dp
            ),
            fontWeight = FontWeight.W400,
        )
    }
}

/**
 * Re-collects uiState to know how many items exist; outside Success the count is that of an empty
 * list.
 */
@Composable
fun BottomActionBar(viewModel: QrCardViewModel, transPosNum: String?, bindMerchantId: String?) {
    val uiState by viewModel.uiState.collectAsState()  // 状态管理
    val data = if (uiState is UiState.Success) {
        (uiState as UiState.Success).data
    } else {
        emptyList()
    }
    // The right-hand confirm button is always enabled and sends option 2 with selectedItems as it
    // stands at tap time, even when empty.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,


        ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Checked only when the selection is non-empty and as large as data: 3 of 3 checks it,
            // 2 of 3 does not, and 0 of 0 stays unchecked through the isNotEmpty test.
            ImageCheckbox(viewModel.selectedItems.isNotEmpty() && viewModel.selectedItems.size == data.size, onCheckedChange = {
                viewModel.toggleAllSelection()
            }, checkedImage = R.mipmap.ic_radio_selected, uncheckedImage = R.mipmap.ic_radio_unselect)
            Spacer(Modifier.width(15.dp))
            // Shows the selected count, in black once anything is selected and grey otherwise.
            Text(
                text = "全部 已选${viewModel.selectedItems.size}个",
                color = colorResource(id = if (viewModel.selectedItems.isNotEmpty()) R.color.black else R.color.color_999999)
            )
        }

        // 确认按钮
        LinkButton(
            onClick = {
                viewModel.submitBindings(
                    optionType = 2,
                    transPosNum = transPosNum,
                    bindMerchantId = bindMerchantId,
                    qrcodeList = viewModel.selectedItems
                )
            },
            enabled = true
        )
    }
}
