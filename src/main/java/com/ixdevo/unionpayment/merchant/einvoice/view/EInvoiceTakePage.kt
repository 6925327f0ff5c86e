/*
 * Renders a form for issuing an electronic invoice for one detail record: buyer name, tax number
 * and email, then product name, invoice type, tax rate and the fixed tax-inclusive amount. Each
 * editable field is a state object owned by EInvoiceTakeViewModel, so the composables read and
 * write the model's state directly, and the model holds the latest input when submit runs. The tax
 * shown at the bottom is recomputed from the gross amount and the parsed rate on every
 * recomposition. Pressing the button shows a progress dialog and calls submit; an error code of
 * zero opens a send dialog bound to the entered email.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.view.CommonDivider
import com.ixdevo.base_compase.view.HintEditText
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.einvoice.R
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.EInvoiceDetailResp
import com.ixdevo.unionpayment.merchant.einvoice.model.resp.getInvoiceTypeStr
import com.ixdevo.util.fen2yuan
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

private const val TAG = "EInvoiceTakePage"

/**
 * Route entry point. The view model is resolved through Koin with the detail record as its
 * parameter, and the amount in fen is passed on separately for display and tax calculation.
 */
@Composable
@YKRouter(routeName = "compose/eInvoice/take")
fun EInvoiceTakePage(data: EInvoiceDetailResp) {
    Content(
        koinViewModel { parametersOf(data) },
        data.amount
    )
}

/**
 * Lays out a scrollable form above a fixed bottom section. The state parameter of YkContent
 * supplies the progress dialog used during submission.
 */
@Composable
private fun Content(
    model: EInvoiceTakeViewModel,
    amount: Long
) {
    val mainActions = LocalMainActions.current
    YkContent(title = "发票开具") { state ->

        var account by remember { model.account }
        // remember returns the model's own state object, not a copy of its value, so the delegated
        // var writes straight into the model. The same holds for each field declared here.
        var taxCode by remember { model.taxId }
        var mail by remember { model.eMail }
        var productName by remember { model.productName }
        var productTax by remember { model.productTax }
        var invoiceType by remember { model.invoiceType }
        // Converted once and kept across recompositions, since the amount cannot be edited on this
        // page.
        val amountStr = remember { amount.fen2yuan() }
        // The rate is held twice: this raw text drives the input field and the enabled check,
        // while productTax holds the parsed integer used in the tax calculation.
        var productTaxStr by remember { model.productTaxText }

        // weight lets the form take the height left over by the bottom section, and scrolling
        // keeps every field reachable on short screens.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(Color(0xFFF5F1F0))
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(vertical = 15.dp),
                fontSize = 14.sp,
                color = Color(0xFF999999),
                text = "购方信息"
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .whiteBackground(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ItemInput(
                    "购方名称",
                    "请输入",
                    account,
                    onChange = { account = it }
                )
                Divider(
                    color = Color(0xFFF0F0F0),
                    thickness = 0.5.dp,
                )
                ItemInput(
                    "购方税号",
                    "请输入",
                    taxCode,
                    onChange = { taxCode = it }
                )
                Divider(
                    color = Color(0xFFF0F0F0),
                    thickness = 0.5.dp,
                )
                ItemInput(
                    "购方邮箱",
                    "请输入",
                    mail,
                    KeyboardOptions(keyboardType = KeyboardType.Email),
                    onChange = { mail = it }
                )
            }
            Text(
                modifier = Modifier.padding(vertical = 15.dp),
                fontSize = 14.sp,
                color = Color(0xFF999999),
                text = "发票信息"
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .whiteBackground(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ItemInput(
                    "商品名称",
                    "请输入商品名称",
                    productName,
                    onChange = { productName = it }
                )
                Divider(
                    color = Color(0xFFF0F0F0),
                    thickness = 0.5.dp,
                )

                // Read here during composition because the click handler below is not a composable
                // and cannot read LocalContext itself.
                val context = LocalContext.current
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .clickable {
                            // The dialog opens with the current type preselected. Its callback
                            // writes the chosen value into the model's invoiceType state, which
                            // updates the label shown through getInvoiceTypeStr.
                            showSelectInvoiceTypeDialog(
                                invoiceType,
                                context
                            ) { invoiceType = it }
                        }
                        .padding(end = 15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        modifier = Modifier.width(90.dp),
                        text = "发票类型",
                        fontSize = 15.sp,
                        color = Color(0xFF333333),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp),
                        text = getInvoiceTypeStr(invoiceType),
                        color = Color(0xFF666666),
                        maxLines = 1
                    )
                    Image(
                        modifier = Modifier.padding(start = 10.dp),
                        painter = painterResource(id = R.drawable.ei_gray_right_arrow_small),
                        contentDescription = null,
                    )
                }
                Divider(
                    color = Color(0xFFF0F0F0),
                    thickness = 0.5.dp,
                )
                // The percent sign is drawn over the input row rather than inside it. Its end
                // padding of 15.dp matches the row's own end padding, so it lines up with the edge
                // of the text field.
                Box(contentAlignment = Alignment.TopStart) {
                    // Any text that is not a whole number maps to a rate of 0. For example, "13"
                    // gives 13, but "" or "13.5" give 0, which blanks the tax figure while the
                    // typed text stays visible.
                    ItemInput(
                        "商品税率",
                        "请按实际情况输入税率",
                        productTaxStr,
                        KeyboardOptions(keyboardType = KeyboardType.Number),
                        onChange = {
                            productTaxStr = it
                            productTax = it.toIntOrNull() ?: 0
                        }
                    )
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 15.dp),
                        text = "%",
                        fontSize = 15.sp,
                        color = Color(0xFF666666)
                    )
                }
                Divider(
                    color = Color(0xFFF0F0F0),
                    thickness = 0.5.dp,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .padding(end = 15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        modifier = Modifier.width(90.dp),
                        text = "含税金额",
                        fontSize = 15.sp,
                        color = Color(0xFF333333),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp),
                        text = amountStr,
                        color = Color(0xFF666666),
                        maxLines = 1
                    )
                    Text(
                        modifier = Modifier.padding(start = 10.dp),
                        text = "元",
                        maxLines = 1
                    )
                }
            }
        }
        CommonDivider()
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 15.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Recomposes whenever productTax changes, so the tax total follows the rate field as
            // the user types.
            AmountLabel(
                amountStr,
                amount,
                productTax
            )
            // Obtained during composition with the current email, so that the submit callback,
            // which runs later outside composition, can show it.
            val sendDialog = eInvoiceSendDialog(mail)
            // Enabled only when buyer name, email, product name and the raw rate text are all
            // non-blank. The tax number and invoice type are not part of this check.
            MainButton(
                account.isNotBlank() && mail.isNotBlank() && productName.isNotBlank() && productTaxStr.isNotBlank(),
                "开具发票",
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            ) {
                // The progress dialog is shown before submit and dismissed first thing in the
                // callback, whatever the error code.
                state.progressDialog.show()
                model.submit { errCode ->
                    state.progressDialog.dismiss()
                    // The callback opens the send dialog and returns true only for error code 0;
                    // every other code returns false.
                    if (errCode == 0) {
                        sendDialog.show()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }
}

/**
 * Builds the picker with the current selection and attaches the callback before showing it. It
 * needs only a Context, so plain click handlers can call it.
 */
fun showSelectInvoiceTypeDialog(
    select: String,
    context: Context,
    onSelect: (String) -> Unit
) {
    PickInvoiceTypeDialog(select, context).apply {
        this.onSelect = onSelect
    }.show()
}

/**
 * One labelled single-line input row: a centred title 90.dp wide, followed by an editor that fills
 * the rest of the row. The trailing lambda supplies the hint content passed to HintEditText.
 */
@Composable
private fun ItemInput(
    title: String,
    hint: String,
    content: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onChange: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(end = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier.width(90.dp),
            text = title,
            fontSize = 15.sp,
            color = Color(0xFF333333),
            textAlign = TextAlign.Center
        )
        HintEditText(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp),
            text = content,
            maxLines = 1,
            keyboardOptions = keyboardOptions,
            onValueChange = onChange
        ) {
            Text(
                text = hint,
                color = Color(0xFFC2C8CD),
                fontSize = 15.sp
            )
        }
    }
}

/**
 * Builds the summary line: the tax total in dark text, then the tax-inclusive total in a larger
 * orange style.
 */
@Composable
private fun AmountLabel(amountStr: String, amount: Long, pTax: Int) {
    // amount is in fen; the tax share of the gross amount, in yuan
    val taxStr = if (pTax > 0) {
        // Multiplying by the rate first and then dividing by 100 is exact, because division by 100
        // always terminates. No rounding happens before the final step.
        val taxAmount = BigDecimal(amount)
            .multiply(BigDecimal(pTax))
            .divide(BigDecimal(100))
        // Dividing by rate + 100 extracts the tax share from the gross amount. With 11300 fen and
        // a rate of 13: 11300 × 13 / 100 = 1469, and 1469 / 113 = 13.00 yuan, rounded half-up to
        // two places.
        taxAmount.divide(BigDecimal(pTax + 100), 2, RoundingMode.HALF_UP)
            .toString()
    } else {
        ""
    }
    Text(
        text = buildAnnotatedString {
            append("税额合计:")
            withStyle(
                style = SpanStyle(
                    color = Color(0xFF333333),
                    fontSize = 17.sp
                )
            ) {
                // For a rate of zero or below, taxStr is empty, so only the ￥ sign appears after
                // the label.
                append("￥$taxStr")
            }
            append("    价税合计:")
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFFF9831),
                    fontSize = 20.sp
                )
            ) {
                // amountStr is appended exactly as returned by fen2yuan, with no currency sign
                // added.
                append(amountStr)
            }
        },
        color = Color(0xFF999999),
        fontSize = 15.sp
    )
}
