/*
 * Shows one e-invoice detail record and offers the next step for it. EInvoiceDetailPage resolves
 * an EInvoiceDetailViewModel through Koin, passing the given EInvoiceDetailResp as a parameter,
 * and hands it to Content. Content reads the progress flag and the detail holder from that view
 * model and draws grouped sections through Container. It chooses the rows and the bottom button by
 * the detail's status, where 1, -1 and any other value each take their own branch. ItemContent
 * renders one label/value row, and CopyLayout places that row beside a button that copies the
 * value to the clipboard.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.localMainActions
import com.ixdevo.base_compase.common.commonDialog
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.base_compase.view.borderBackground
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.compose.ykrouter.core.navigateRoute
import com.ixdevo.unionpayment.merchant.einvoice.R
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp
import com.ixdevo.util.YkAppUtils
import com.ixdevo.util.fen2yuan
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 *  开票详情
 */
@Composable
@YKRouter(routeName = "compose/eInvoice/detail")
fun EInvoiceDetailPage(data: EInvoiceDetailResp) {
    // Passed as a lambda so the parameter set is built only when Koin invokes it while creating
    // the view model.
    val parameters = { parametersOf(data) }
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Fallback creation extras, used when the owner is not a navigation back stack entry or that
    // entry has no arguments.
    val extras = defaultExtras(viewModelStoreOwner)
    val rootScope = GlobalContext.get().scopeRegistry.rootScope
    //导航入口带参数时优先使用其参数
    val navExtras: CreationExtras? =
        (viewModelStoreOwner as? NavBackStackEntry)?.arguments?.toExtras(viewModelStoreOwner)
    // The arguments are the class, the current owner's store, no key, the chosen extras, no
    // qualifier, the root scope and the parameters. With no key and no qualifier, the store keeps
    // one instance per class, so recompositions on the same owner reuse the same view model.
    val model: EInvoiceDetailViewModel = resolveViewModel(
        EInvoiceDetailViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        navExtras ?: extras,
        null,
        rootScope,
        parameters
    )
    Content(model)
    commonDialog()
}

@Composable
private fun Content(model: EInvoiceDetailViewModel) {
    // Collecting as state makes this composable recompose whenever the progress flag emits, and
    // that drives the show/dismiss branch below.
    val isShowProgress = model.isShowProgress.collectAsState()
    // remember without a key keeps the first reference returned by model.detail for the whole
    // composition. All later reads go through .value of that same holder.
    val detail = remember { model.detail }
    val mainAction = localMainActions.current
    YkContent(title = "开票详情") {
        // Runs on every recomposition of this lambda and calls show or dismiss to match the
        // current flag.
        if (isShowProgress.value){
            it.progressDialog.show()
        }else{
            it.progressDialog.dismiss()
        }
        Box(
            modifier = Modifier
                .background(
                    color = Color(0xFFF5F1F0)
                )
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth(),
                painter = painterResource(id = R.drawable.ei_detail_bg),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // The 100dp bottom padding leaves room for the button, which sits 30dp above the
            // bottom, so the last section can scroll clear of it. Because the padding comes before
            // verticalScroll, the scroll viewport itself is inset.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 100.dp)
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //状态
                Row(
                    modifier = Modifier
                        .padding(top = 22.dp, bottom = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ei_detail_success),
                        contentDescription = null
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 10.dp),
                        text = detail.value.statusStr,
                        fontSize = 20.sp,
                        color = Color.White,
                    )
                }
                //开票信息
                Container("开票信息") {
                    TicketInfo(detail.value)
                }
                //销方信息
                if (detail.value.status != -1) {
                    // The seller section is skipped when status is -1, in line with the -1 branch
                    // in TicketInfo, which shows only the requested amount.
                    Container("销方信息") {
                        MerchantInfo(detail.value)
                    }
                }
                //购方信息
                Container("购方信息") {
                    BuyInfo(detail.value)
                }
            }
            // Aligned to the bottom of the Box and declared after the column, so it stays in place
            // over the sections while they scroll.
            MainButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 30.dp)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                text = when {
                    // The button label follows the same three-way status split as TicketInfo: 1,
                    // -1 and anything else.
                    detail.value.status == 1 -> {
                        "查看发票并转发至邮箱"
                    }

                    detail.value.status == -1 -> {
                        "开具发票"
                    }

                    else -> {
                        "重新开票"
                    }
                }
            ) {
                // Status 1 opens the ticket route. Every other status, including -1, opens the
                // take route.
                if (detail.value.status == 1) {
                    //查看发票
                    mainAction.navController.navigateRoute("compose/eInvoice/ticket"){
                        // A null invoice number or email is sent as an empty string, so the ticket
                        // route always receives both keys.
                        put("invoiceNum",detail.value.invoiceNum.orEmpty())
                        put("email",detail.value.email.orEmpty())
                    }
                } else {
                    //去开票
                    mainAction.navController.navigateRoute("compose/eInvoice/take"){
                        // The whole detail object is passed, so the take route starts from the
                        // record shown here.
                        put("data",detail.value)
                    }
                }

            }
        }
    }
}

/**
 * Draws a titled white card with 15dp of spacing above it. Content rows are emitted directly into
 * this Column, so each ItemContent becomes one row of the card.
 */
@Composable
private fun Container(
    title: String,
    content: @Composable () -> Unit
) {
    // The padding after whiteBackground adds 5dp inside the card below the last row, on top of
    // that row's own 8dp bottom padding.
    Column(
        modifier = Modifier
            .padding(top = 15.dp)
            .whiteBackground(10.dp)
            .padding(bottom = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 15.dp)
                .padding(start = 15.dp),
            text = title,
            fontSize = 16.sp,
            color = Color(0xFF333333),
        )
        content()
    }
}

/**
 * The creation time row appears for every status. Status 1 adds a copyable invoice number, type,
 * time, amount, tax and submitter. Status -1 adds only the requested amount. Any other status adds
 * amount, tax and failReason in red.
 */
@Composable
private fun TicketInfo(
    resp: EInvoiceDetailResp
) {
    ItemContent(title = "申请开票时间：", content = resp.createTime.orEmpty())
    // Keyed on the amount, so fen2yuan runs again only when that value changes, while the currency
    // sign is prefixed outside remember. taxAmountStr on the next line works the same way.
    val amountStr = "￥" + remember(resp.amount) { resp.amount.fen2yuan() }
    val taxAmountStr = "￥" + remember(resp.taxAmount) { resp.taxAmount.fen2yuan() }
    when (resp.status) {
        1 -> {
            CopyLayout(title = "发票号码：", content = resp.invoiceNum.orEmpty())
            ItemContent(title = "发票类型：", content = resp.invoiceTypeStr)
            ItemContent(title = "开票时间：", content = resp.invoiceTime.orEmpty())
            ItemContent(title = "合计开票金额：", content = amountStr, color = Color(0xFFFF9831))
            ItemContent(title = "合计开票税额：", content = taxAmountStr)
            ItemContent(title = "开票人：", content = resp.invoiceSubmitter.orEmpty())
        }

        -1 -> {
            ItemContent(title = "申请开票金额：", content = amountStr, color = Color(0xFFFF9831))
        }

        else -> {
            ItemContent(title = "合计开票金额：", content = amountStr, color = Color(0xFFFF9831))
            ItemContent(title = "合计开票税额：", content = taxAmountStr)
            ItemContent(title = "开票失败原因：", content = resp.failReason.orEmpty(), color = Color(0xFFFA4544))
        }
    }
}

@Composable
private fun MerchantInfo(
    resp: EInvoiceDetailResp
) {
    ItemContent(title = "销方税号：", content = resp.taxId.orEmpty())
    ItemContent(title = "销方名称：", content = resp.merchantName.orEmpty())
}

@Composable
private fun BuyInfo(
    resp: EInvoiceDetailResp
) {
    ItemContent(title = "购方税号：", content = resp.taxpayerId.orEmpty())
    ItemContent(title = "购方名称：", content = resp.invoiceHeader.orEmpty())
    // The value shown, and also copied by CopyLayout, is the result of YkAppUtils.mosaicEMail
    // rather than the raw email field.
    CopyLayout(title = "购方邮箱：", content = YkAppUtils.mosaicEMail(resp.email.orEmpty()))
}

/**
 * The label column is fixed at 110dp and the value takes the remaining width through weight. A
 * value longer than one line is cut with an ellipsis, so long text may not be fully visible.
 */
@Composable
private fun ItemContent(
    title: String,
    content: String,
    color: Color = Color(0xFF666666)
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .width(110.dp),
            text = title,
            color = Color(0xFF999999),
            fontSize = 14.sp,
        )
        Text(
            modifier = Modifier
                .weight(1f),
            text = content,
            color = color,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Pairs a label/value row with a copy button. Tapping the button copies exactly the content string
 * passed in, not the label.
 */
@Composable
private fun CopyLayout(
    title: String,
    content: String
) {
    val color = Color(0xFFFA4544)
    val manager = LocalClipboardManager.current
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) leaves room for the button, so ItemContent's own fillMaxWidth fills only this
        // Box.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            ItemContent(title = title, content = content)
        }
        // The 15dp end padding mirrors ItemContent's horizontal inset. The 8dp bottom padding
        // matches ItemContent's bottom padding, so the button lines up with the text row.
        Text(
            modifier = Modifier
                .padding(end = 15.dp, bottom = 8.dp)
                .borderBackground(
                    color = color,
                    radius = 360.dp
                )
                .clickable {
                    // Writes the content to the system clipboard, then shows a short toast
                    // confirming the copy.
                    manager.setText(AnnotatedString(content))
                    ToastUtils.showShort("复制成功")
                }
                .padding(horizontal = 6.dp),
            text = "复制",
            color = color,
            fontSize = 14.sp,
        )
    }
}
