/*
 * Shows a selectable list of cashier areas for a cashier and saves the checked ones. The page gets
 * its view model from Koin, passing the route's bean as a parameter, and collects the cashierList
 * flow. A null value means the list is still loading, an empty list shows an empty notice, and any
 * other list draws one toggle row per item. Each row writes its choice straight into the item's
 * status field. The save button later reads those fields to build the id string it sends through
 * saveCashierReport, then closes the page with a result.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.model.cashier.CashierReportRangeItemBean
import com.ixdevo.unionpayment.merchant.model.cashier.ChangeCashierReportBean
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@YKRouter(routeName = "compose/trade/CashierReport")
@Composable
fun CashierReportPage(bean: ChangeCashierReportBean?) {
    // The bean, which may be null, reaches the view model's constructor through Koin parameters.
    val viewModel: CashierReportViewModel = koinViewModel { parametersOf(bean) }
    // Starting from null lets the page tell "not loaded yet" apart from an empty list.
    val reportListState = viewModel.cashierList.collectAsState(null)

    YkContent(Modifier.background(Color.White), "播报范围") {
        Column(
            Modifier
                .background(Color(0xFFF5F1F0))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val list = reportListState.value
            if (list == null) {
                // This runs during composition, so show is called on every recomposition while the
                // value stays null, and dismiss is called on each composition once a list has
                // arrived.
                it.progressDialog.show()
            } else {
                it.progressDialog.dismiss()
                if (list.isEmpty()) {
                    EmptyContent()
                } else {
                    Text(
                        text = "请勾选该收银点账号可接收语音播报的收银点",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 15.dp),
                        color = Color(0xFF9E9E9E),
                        fontSize = 14.sp
                    )
                    LazyColumn(
                        modifier = Modifier.weight(1f)
                    ) {
                        // Rows are addressed by index, and each row changes its bean object in
                        // place.
                        items(list.size) {
                            list[it].let { bean ->
                                ItemContent(bean) {
                                    // status is kept as 1 for checked and 0 for unchecked. The
                                    // save handler reads it back from these same objects, not from
                                    // Compose state.
                                    bean.status = if (it) 1 else 0
                                }
                            }
                        }
                    }
                    val actions = LocalMainActions.current
                    MainButton(
                        text = "保存设置",
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxWidth()
                    ) {
                        // Comma-separated numbers of the checked cashier areas
                        val ids = list
                            .filter { it.status == 1 }
                            .joinToString(",") { item ->
                                "${item.cashierAreaNo ?: ""}"
                            }
                        // If the checked areas are numbered 3 and 7, ids is "3,7". A checked item
                        // with a null number adds an empty field, as in "3,,7", and if nothing is
                        // checked ids is an empty string.
                        it.progressDialog.show()
                        viewModel.saveCashierReport(ids) { boolean ->
                            it.progressDialog.dismiss()
                            // The page closes only when the save reports success. On failure it
                            // just hides the dialog and stays open.
                            if (boolean) {
                                actions.upPressWithOk.invoke(
                                    Intent().apply {
                                        // RESULT_BIND is true only when at least one area was
                                        // checked, so an empty ids string gives false.
                                        this.putExtra("RESULT_BIND", !ids.isNullOrBlank())
                                    }
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}

@Composable
private fun ItemContent(bean: CashierReportRangeItemBean, onSelectChange: (Boolean) -> Unit) {
    // The initial check mark is read from the bean once, and after that the row's own state drives
    // the icon. Any status other than 1 starts unchecked.
    val selected = remember {
        mutableStateOf(bean.status == 1)
    }
    Row(
        modifier = Modifier
            .height(55.dp)
            .fillMaxWidth()
            .background(Color.White)
            .clickable {
                selected.value = !selected.value
                // The new value is passed up so the parent can store it in the bean.
                onSelectChange(selected.value)
            }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = bean.cashierAreaName ?: "",
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333)
                    , fontSize = 15.sp
                    )
        Image(
            painter = painterResource(id = if (selected.value) R.drawable.ic_selected_active else R.drawable.icon_theme_checker_unselected_1),
            contentDescription = null)
    }
    Divider(
        color = Color(0xFFF0F0F0),
        thickness = 0.5.dp
    )
}

@Composable
private fun EmptyContent() {
    // Shown when the cashier list comes back empty, with an explanatory message below the image.
    val imagePrint = painterResource(id = R.drawable.ic_empty)

    Image(
        painter = imagePrint,
        contentDescription = null
    )
    Text(
        text = "所属门店未创建收银点，该收银员将接收所属门店的收款语音播报",
        modifier = Modifier.padding(horizontal = 47.dp),
        textAlign = TextAlign.Center
    )
}
