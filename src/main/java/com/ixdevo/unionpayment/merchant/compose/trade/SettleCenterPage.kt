package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.common.ProgressDialog
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.compose.view.MerchantAppBar
import com.ixdevo.unionpayment.merchant.compose.view.MerchantListView
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

// Settle center screen: builds the view model from the date range, then lays out
// the app bar, the merchant list and the progress dialog.
@Composable
@YKRouter(routeName = "compose/trade/SettleCenter")
fun SettleCenterPage(
    startTime: String?,
    endTime: String?,
) {
    // Both dates go in as one Pair, and either may be null.
    val model = koinViewModel<SettleCenterViewModel>(
        parameters = { parametersOf(startTime to endTime) }
    )
    val merchant by model.currentMerchant.collectAsState()

    // This flag is not saved, so the list starts hidden again whenever this state is recreated.
    var isShowList by remember { mutableStateOf(false) }
    YkContent(
        modifier = Modifier
            .background(color = Color.White),
        topBar = {
            MerchantAppBar(
                merchant?.merchantName ?: "",
                onBack = { model.onBack() },
                onTitleClick = { isShowList = !isShowList }
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Content is drawn first so that the merchant list, added later in the same Box,
                // overlays it.
                Content(model)
                val merchantList by model.merchantList.collectAsState()
                // The list shows only while toggled on and non-empty, so a null or empty list
                // hides it even after a title click.
                if (isShowList && merchantList != null && merchantList?.isNotEmpty() == true) {
                    MerchantListView(list = merchantList!!) {
                        // Picking a merchant also closes the list.
                        model.onListItemClick(it)
                        isShowList = false
                    }
                }
            }
            ProgressDialog(model.isShowProgress())
        },
    )
}
