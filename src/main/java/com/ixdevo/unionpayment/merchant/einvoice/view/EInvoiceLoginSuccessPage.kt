/*
 * Shows a confirmation screen after e-invoice login, registered with the router under its route
 * name, with an icon, a title, two hint lines and one action button. The app-bar back arrow, the
 * button and the system back gesture all call the same private onBack. So every way out leaves the
 * e-invoice main page with the invoice list on top. Navigation comes from the MainActions read out
 * of LocalMainActions.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.MainActions
import com.ixdevo.base_compase.YkAppBar
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.compose.ykrouter.core.navigateRoute
import com.ixdevo.unionpayment.merchant.einvoice.R

@YKRouter(routeName = "compose/eInvoice/loginSuccess")
@Composable
fun EInvoiceLoginSuccessPage() {
    // Opens a Matrix trace section that the exit call at the end of the function closes with the
    // same id, so the two calls must stay paired.
    AppMethodBeat.i(68042)
    val actions = LocalMainActions.current
    YkContent(
        appBar = {
            YkAppBar(title = "") {
                onBack(actions)
            }
        }
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ei_dialog_success),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 50.dp, bottom = 20.dp)
                    .size(60.dp)
            )
            Text(
                text = "登录成功",
                color = Color(0xFF333333),
                fontSize = 21.sp
            )
            Text(
                text = "当日首次开票需登录主体进行人脸认证",
                modifier = Modifier.padding(top = 5.dp),
                color = Color(0xFF666666),
                fontSize = 14.sp
            )
            Text(
                text = "认证后24小时有效，无需重复认证",
                color = Color(0xFF999999),
                fontSize = 14.sp
            )
            MainButton(
                text = "去开票",
                modifier = Modifier
                    .width(230.dp)
                    .padding(top = 90.dp)
            ) {
                onBack(actions)
            }
            // Intercepts the system back key while this page is shown. Without it, back would only
            // pop this page and the list would not open.
            BackHandler {
                onBack(actions)
            }
        }
    }
    AppMethodBeat.o(68042)
}

// Returns to the e-invoice main page, then opens the invoice list.
private fun onBack(action: MainActions) {
    AppMethodBeat.i(68045)
    // Passing false keeps the main page on the stack and removes only the entries above it,
    // including this page. Popping before navigating puts the list directly above main.
    action.navController.popBackStack("compose/eInvoice/main", false)
    action.navController.navigateRoute("compose/eInvoice/list")
    AppMethodBeat.o(68045)
}
