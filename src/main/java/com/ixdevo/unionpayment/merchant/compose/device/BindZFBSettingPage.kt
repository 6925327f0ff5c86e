/*
 * Builds a Compose screen that shows a merchant's identifiers, takes a PID entry and shows a QR
 * image for the device serial passed in as sn. BindZFBSettingPage gets its view model from Koin,
 * reads the merchant id from the view model's repository and observes the zfbMerchantId LiveData.
 * It then stacks rows built by MenuItem, MenuItemInput and QrLayout. The PID text lives in a
 * remembered MutableState created in the page and handed to MenuItemInput, which writes each edit
 * back into it; nothing else here reads it. Each composable body is wrapped in an
 * AppMethodBeat.i/o pair carrying the same number.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base_compase.YkAppBar
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.localMainActions
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.R
import org.koin.androidx.compose.koinViewModel

/**
 * The page is registered under the route name in the annotation, and sn is shown unchanged in the
 * last row.
 */
@YKRouter(routeName = "compose/trade/bindZFBSetting")
@Composable
fun BindZFBSettingPage(sn: String) {
    // This call pairs with AppMethodBeat.o at the end using the same number, so an early return
    // added between them would leave the pair unbalanced.
    AppMethodBeat.i(1350)
    // koinViewModel scopes the instance to the current ViewModelStoreOwner, so recompositions
    // reuse the same view model instead of creating a new one.
    val viewModel = koinViewModel<BindZFBSettingViewModel>()
    val mainActions = localMainActions.current
    // Until zfbMerchantId emits, observeAsState yields null, and the merchant row then shows an
    // empty value.
    YkContent(
        modifier = Modifier
            .background(Color(0xFFF5F1F0))
            .fillMaxHeight(),
        appBar = {
            AppMethodBeat.i(1633)
            YkAppBar(
                title = "绑定如意设备",
                onBack = mainActions.upPress
            )
            AppMethodBeat.o(1633)
        },
        content = {
            AppMethodBeat.i(1506)
            val zfbMerchantState = viewModel.zfbMerchantId.observeAsState()
            val zfbPidState = remember { mutableStateOf("") }
            MenuItem("商户编号", viewModel.mainRepository.merchantId.toString())
            MenuItem("支付宝商户号", zfbMerchantState.value?.toString() ?: "")
            MenuItemInput("支付宝PID", zfbPidState)
            QrLayout()
            MenuItem("设备SN号", sn)
            AppMethodBeat.o(1506)
        }
    )
    AppMethodBeat.o(1350)
}

@Composable
fun MenuItem(title:String,content:String){
    AppMethodBeat.i(1359)
    // Every row uses the same fixed 85dp height, white background and 20dp side padding, so the
    // stacked rows line up as one list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(85.dp)
            .background(Color.White)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title has a fixed width of 80dp, which keeps the value column starting at the same x
        // position on every row.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 14.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
                .width(80.dp),
            fontSize = 16.sp
        )
        // weight(1f) gives the value all the width left after the title and paddings.
        Text(
            text = content,
            modifier = Modifier
                .padding(start = 14.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
                .weight(1f),
            fontSize = 16.sp
        )
    }
    AppMethodBeat.o(1359)
}

@Composable
fun MenuItemInput(title:String,content:MutableState<String>){
    AppMethodBeat.i(1403)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(85.dp)
            .background(Color.White)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 14.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
                .width(80.dp),
            fontSize = 16.sp
        )
        // The field is controlled, so it only shows content.value. Without the assignment in
        // onValueChange, typed characters would never appear. Because the state is remembered in
        // the page, the text survives recomposition.
        TextField(value = content.value, onValueChange = {
            content.value = it
        })
    }
    AppMethodBeat.o(1403)
}
@Composable
fun QrLayout(){
    AppMethodBeat.i(1442)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(85.dp)
            .background(Color.White)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bitmap is decoded from the raw resource each time this row composes, because the
        // result is not remembered.
        val bmp: Bitmap = BitmapFactory.decodeResource(LocalContext.current.resources, R.raw.zfb_pid_qr)
        // The image is an 80dp square, and a null contentDescription makes accessibility services
        // skip it.
        Image(
            painter = BitmapPainter(bmp.asImageBitmap()),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .wrapContentWidth(Alignment.CenterHorizontally)
        )
        Text(
            text = "若无PID，请商户到支付宝扫描二维码获取PID（长按保存二维码）",
            modifier = Modifier
                .padding(start = 14.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
                .weight(1f),
            fontSize = 16.sp
        )
    }
    AppMethodBeat.o(1442)
}
