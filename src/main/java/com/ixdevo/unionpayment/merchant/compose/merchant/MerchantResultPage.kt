/*
 * Shows the outcome screen after merchant agreement signing, reachable through the YKRouter route
 * "compose/Merchant/SignResult". The success flag selects the icon and the message. Two controls
 * leave the page: one pops the compose stack and opens MerchantInfoSelectActivity above a fresh
 * MainActivity through backSetting, and the other only launches MainActivity. The system back
 * press is consumed, so these controls are the only way out.
 */
package com.ixdevo.unionpayment.merchant.compose.merchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.MainActions
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.base_compase.view.borderBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.main.MainActivity
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoSelectActivity

@Composable
@YKRouter(routeName = "compose/Merchant/SignResult")
fun MerchantResultPage(success: Boolean, isSign: Boolean) {
    // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call using the same id to mark
    // entry and exit for Matrix tracing. Id 1874 is closed after the BackHandler, and nested
    // lambdas use their own ids.
    AppMethodBeat.i(1874);
    val mainActions = LocalMainActions.current;
    val context = LocalContext.current;
    YkContent(modifier = Modifier.background(Color.White)) {
        AppMethodBeat.i(1928);
        Text(
            text = "商户协议签署",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 50.dp, vertical = 12.dp),
            textAlign = TextAlign.Center,
            fontSize = 17.sp,
            color = Color.Black
        );
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(top = 60.dp)
            .padding(horizontal = 72.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Only the success flag chooses between the success and fail mipmaps. The null
            // contentDescription gives the image no accessibility label.
            Image(painterResource(id = if (success) R.mipmap.ic_pay_device_success else R.mipmap.ic_pay_device_fail), contentDescription = null)
            Text(
                text = if (success) "恭喜你，" + "签署" + "成功" else "签署" + "失败",
                modifier = Modifier
                    .padding(top = 30.dp),
                color = Color(0xFF333333),
                fontSize = 21.sp
                )
            MainButton(text = "返回设置页", modifier = Modifier
                .fillMaxWidth()
                .padding(top = 60.dp)) {
                AppMethodBeat.i(1725);
                // The current composable context is passed along so backSetting can cast it to an
                // Activity and start the activity stack.
                backSetting(mainActions, context);
                AppMethodBeat.o(1725);
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .height(50.dp)
                .borderBackground(color = Color(0xFFFA4544), radius = 10.dp)
                .clickable {
                    AppMethodBeat.i(1869);
                    // Unlike backSetting, this path does not call upPress, so the compose back
                    // stack is left unchanged before MainActivity starts.
                    context.startActivity(Intent(context, MainActivity::class.java));
                    AppMethodBeat.o(1869);
                }, contentAlignment = Alignment.Center) {
                Text(
                    text = "返回首页",
                    color = Color(0xFFFA4544),
                    fontSize = 18.sp
                )
            }
        }
        AppMethodBeat.o(1928);
    }
    // Swallow the system back press on this page
    BackHandler {
    }
    AppMethodBeat.o(1874);
}

private fun backSetting(mainActions: MainActions, context: Context) {
    AppMethodBeat.i(1876);
    // upPress runs before the Activity check, so the compose stack is popped even when no
    // activities can be started.
    mainActions.upPress()
    // If the context is not an Activity, exit id 1876 is recorded before returning so the trace
    // pair stays balanced.
    val activity = context as? Activity ?: run {
        AppMethodBeat.o(1876);
        return
    }
    // startActivities puts the last intent on top. MerchantInfoSelectActivity is shown first, and
    // pressing back from it returns to the MainActivity beneath.
    activity.startActivities(
        arrayOf(Intent(context, MainActivity::class.java),
            MerchantInfoSelectActivity.getIntent(activity)
        )
    );
    AppMethodBeat.o(1876);
}
