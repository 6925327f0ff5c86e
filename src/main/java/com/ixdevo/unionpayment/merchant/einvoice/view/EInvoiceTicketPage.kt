/*
 * Shows a received e-invoice ticket image and lets the user forward it to an email address. The
 * page resolves EInvoiceTicketViewModel through Koin, handing it an EInvoiceSendTicketReq built
 * from the route arguments. It then renders state the ViewModel exposes: a loading flag that
 * drives the host's progress dialog, and the ticket bitmap, shown in a zoomable viewer. An
 * editable email holder is owned by the ViewModel and is bound straight to the text field. The
 * send button calls sendTicket, and it is enabled only while that email is not blank.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.view.HintEditText
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.base_compase.view.image.ImageViewer
import com.ixdevo.base_compase.view.image.rememberViewerState
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceSendTicketReq
import kotlinx.coroutines.launch
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@YKRouter(routeName = "compose/eInvoice/ticket")
@Composable
fun EInvoiceTicketPage(invoiceNum: String, email: String) {
    AppMethodBeat.i(73243)
    // The remembered value is a lambda, not the parameters themselves, so Koin builds the request
    // lazily. Keying on invoiceNum and email gives a new lambda when either argument changes. The
    // ViewModelStore still returns an already-created ViewModel, so the parameters only matter
    // when the instance is first made.
    val req = remember(invoiceNum, email) { { parametersOf(EInvoiceSendTicketReq(invoiceNum, email)) } }
    // Throws IllegalStateException with this message when composed outside any
    // ViewModelStoreOwner, such as a bare preview.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultExtras(viewModelStoreOwner)
    // GlobalContext.get() throws if Koin has not been started, so the ViewModel is resolved from
    // the root scope of the running Koin application.
    val rootScope = GlobalContext.get().scopeRegistry.rootScope
    // Arguments of a navigation back stack entry take precedence over the default extras
    val navExtras = (viewModelStoreOwner as? NavBackStackEntry)?.arguments?.toExtras(viewModelStoreOwner)
    // The arguments are passed positionally: a null key, so the store keys by class; then the
    // chosen extras, no qualifier, the root scope, and the deferred constructor parameters.
    val viewModel = resolveViewModel(
        EInvoiceTicketViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        navExtras ?: extras,
        null,
        rootScope,
        req
    )
    YkContent(title = "转发至邮箱") {
        // Each AppMethodBeat.i here is paired with an AppMethodBeat.o carrying the same id at the
        // end of the same block.
        AppMethodBeat.i(73205)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F1F0)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val ticket = viewModel.ticket.collectAsState()
            val isShowLoading = viewModel.isShowLoading.collectAsState()
            // This runs again on every recomposition of the Column, so the dialog tracks
            // isShowLoading rather than being toggled once.
            if (isShowLoading.value) {
                it.progressDialog.show()
            } else {
                it.progressDialog.dismiss()
            }
            val coroutineScope = rememberCoroutineScope()
            val state = rememberViewerState()
            // The bitmap is null until the ViewModel publishes a ticket, and the viewer is given
            // that null until then.
            ImageViewer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(272.dp)
                    .padding(vertical = 15.dp)
                    .background(Color.White),
                bitmap = ticket.value?.asImageBitmap(),
                viewerState = state,
                scope = {
                    AppMethodBeat.i(73155)
                    onDoubleTap = { offset ->
                        AppMethodBeat.i(73148)
                        coroutineScope.launch {
                            AppMethodBeat.i(73130)
                            // The toggle runs in the composition's coroutine scope, so it is
                            // cancelled if the page leaves composition.
                            state.toggleScale(offset)
                            AppMethodBeat.o(73130)
                        }
                        AppMethodBeat.o(73148)
                    }
                    AppMethodBeat.o(73155)
                })
            // This local shadows the email parameter. It is remembered without a key, so it keeps
            // the ViewModel's holder, and typing writes into the ViewModel rather than into local
            // Compose state.
            val email = remember {
                viewModel.email
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .background(Color.White)
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f), the label takes all width left over after the edit field is
                // measured.
                Text(
                    text = "邮箱地址：",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF333333),
                    fontSize = 15.sp
                )
                HintEditText(
                    modifier = Modifier.padding(start = 10.dp),
                    text = email.value,
                    maxLines = 1,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    onValueChange = {
                        email.value = it
                    },
                    hintText = {
                        Text(text = "请输入邮箱地址")
                    }
                )
            }
            // The weighted spacer absorbs the remaining height, pinning the send button to the
            // bottom of the page.
            Spacer(modifier = Modifier.weight(1f))
            MainButton(
                text = "发送",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 30.dp),
                enable = email.value.isNotBlank(),
                onClick = {
                    viewModel.sendTicket()
                }
            )
        }
        // Closes the trace opened at the start of the YkContent body.
        AppMethodBeat.o(73205)
    }
    // Closes the trace opened at the top of EInvoiceTicketPage.
    AppMethodBeat.o(73243)
}
