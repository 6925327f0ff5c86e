/*
 * Shows a QR-code page for face authentication before invoicing, taking the QR URL and a type
 * flag. The route function builds the view model from those two values and watches its login flag;
 * once the flag turns true, it leaves for the success route. Content hosts the QR card inside a
 * real Android View so that view can be saved as an image. The same card also lists the two steps.
 * When type is 0, both back paths first ask for confirmation through a dialog.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.base.data.IRepository
import com.ixdevo.base_compase.YkAppBar
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.common.commonDialog
import com.ixdevo.base_compase.localMainActions
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.base_compase.view.VerticalDottedShape
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.compose.ykrouter.core.navigateRoute
import com.ixdevo.permission.PermissionScene
import com.ixdevo.unionpayment.merchant.einvoice.R
import com.ixdevo.unionpayment.merchant.einvoice.model.EInvoiceScanCodeBean
import com.ixdevo.util.saveImage
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * @Description: 扫码认证
 */
@YKRouter(
    routeName = "compose/eInvoice/scanCode"
)
@Composable
fun EInvoiceScanCodePage(qrUrl: String, type: Int) {
    // Opens a Matrix method-trace section; the matching AppMethodBeat.o with the same id at the
    // end of the function closes it.
    AppMethodBeat.i(69832);
    val mainActions = localMainActions.current
    // The QR URL and type are packed into an EInvoiceScanCodeBean and handed to Koin as the view
    // model's construction parameter.
    val viewModel =
        koinViewModel<EInvoiceScanCodeViewModel> { parametersOf(EInvoiceScanCodeBean(qrUrl, type)) }
    val appName = viewModel.appName

    // In the warning dialog, confirming closes it and pops this page, while cancelling only closes
    // it, so the user stays on the scan page.
    val dialog = commonDialog(
        content = "未完成人脸认证无法开发票，请确认已使用${appName}扫码完成人脸认证。",
        title = "温馨提示",
        build = {
            ok(click = {
                it.value = false
                mainActions.upPress()
            })
            cancel(click = {
                it.value = false
            })
        },
    )

    // Collected as Compose state, so each change to the view model's login flag restarts the
    // LaunchedEffect below.
    val isLogin = viewModel.isLogin.collectAsState()

    // This check runs once each time the login status changes. Once login is confirmed, the scan
    // page is popped before the success route is pushed, so going back from the success page does
    // not return here.
    LaunchedEffect(isLogin.value) {
        if (isLogin.value) {
            mainActions.upPress()
            navigateRoute(
                mainActions.navController,
                "compose/eInvoice/loginSuccess"
            )
        }
    }

    YkContent(appBar = {
        YkAppBar(title = "扫码认证", onBack = {
            if (type == 0) {
                // Only type 0 asks for confirmation before leaving; any other type pops the page
                // at once.
                dialog.show()
            } else {
                mainActions.upPress()
            }
        })
    }, content = {
        if (viewModel.isShowLoading.collectAsState().value) {
            it.progressDialog.show()
        } else {
            it.progressDialog.dismiss()
        }
        Content(viewModel, appName)
    })

    if (type == 0) {
        // Registered only for type 0, so for other types the system back gesture keeps its default
        // behavior while the app-bar back pops directly.
        BackHandler { dialog.show() }
    }

    AppMethodBeat.o(69832);
}

@Composable
private fun Content(viewModel: EInvoiceScanCodeViewModel, appName: String) {
    // Same trace-bracket pattern as the route function, paired with the AppMethodBeat.o at the
    // end.
    AppMethodBeat.i(69845);
    // Holds the hosting View for saveImage; it stays null until the posted callback runs, so a tap
    // before then saves nothing.
    val state = remember { mutableStateOf<View?>(null) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F1F0))
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val bitmap by viewModel.bitmap.collectAsState()

        // The card is rendered inside an AbstractComposeView rather than directly in Compose so
        // that a real View exists to capture as an image. The inner Content reads the bitmap
        // collected just above.
        AndroidView(
            factory = { context ->
                object : AbstractComposeView(context) {
                    @Composable
                    override fun Content() {
                        EInvoiceScanCodeInfo(
                            bitmap?.asImageBitmap(),
                            appName
                        )
                    }
                }.also { view ->
                    // keep the view once attached so it can be saved as an image
                    view.post {
                        state.value = view
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(15.dp))
        )
        // Saving first re-queries the login status, and the image is written only when the query
        // reports not yet authenticated. When the status is already authenticated, nothing is
        // saved by this button.
        MainButton(
            text = "保存二维码", onClick = {
                viewModel.queryLoginStatusAsync { isLogin ->
                    if (!isLogin) {
                        state.value?.saveImage(PermissionScene.SAVE_E_INVOICE_CODE)
                    }
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(top = 25.dp)
        )

        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally)
                .clickable {
                    // The loading flag is raised before the query and cleared in its callback
                    // whatever the result. The progress dialog in the route function is therefore
                    // shown for exactly the length of the query.
                    viewModel.isShowLoading.value = true
                    viewModel.queryLoginStatusAsync(true) {
                        viewModel.isShowLoading.value = false
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "查询认证状态",
                color = Color(0xFFFA4544),
                fontSize = 15.sp,
                modifier = Modifier.padding(end = 6.dp)
            )

            Image(
                painter = painterResource(id = R.drawable.red_small_right_arrow),
                contentDescription = null,
            )
        }
    }
    AppMethodBeat.o(69845);
}

@Composable
fun EInvoiceScanCodeInfo(bitmap: ImageBitmap?, appName: String) {
    // Builds the card that is captured as the saved image: a red gradient header with the
    // instruction and QR code, then a white section listing the steps.
    AppMethodBeat.i(69939);
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFA4544),
                            Color(0xFFE81D17),
                        )
                    )
                )
                .padding(top = 20.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Looked up once per composition of this card from the Koin root scope; getOrNull
            // keeps the lookup from throwing when no IRepository is registered.
            val name = remember {
                GlobalContext.get().scopeRegistry.rootScope.getOrNull<IRepository>()
                    ?.legalPersonName
            }
            Text(
                text = buildAnnotatedString {
                    append("请")
                    withStyle(style = SpanStyle(color = Color(0xFFFFFC31))) {
                        append(name.toString())
                    }
                    // The newline splits the instruction so the highlighted name and the app name
                    // fall on the first line and the action on the second.
                    append("使用$appName\n扫码完成人脸认证")
                },
                color = Color.White,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
            // The QR frame is 200dp square with a white rounded background, and the later 17dp
            // padding insets the image. The image area is therefore 200 − 2×17 = 166dp per side.
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .size(200.dp)
                    .whiteBackground(10.dp)
                    .padding(17.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // When the bitmap is null, the frame stays as a blank white square.
                bitmap?.let {
                    Image(
                        bitmap = it,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 20.dp)
        ) {
            Text(
                text = "认证流程:",
                color = Color(0xFF333333),
                fontSize = 16.sp,
                modifier = Modifier.padding(bottom = 15.dp)
            )

            ItemInfo(icon = R.drawable.ei_save_info_1, text = "下载认证二维码")
            // Draws the dotted connector between the two steps. The box is 20dp tall with 4dp
            // vertical padding, so the dotted line itself is 20 − 2×4 = 12dp long, 1dp wide and
            // inset 8dp from the start.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(20.dp)
                    .width(1.dp)
                    .padding(vertical = 4.dp)
                    .background(
                        Color(0xFF999999),
                        VerticalDottedShape(2.dp)
                    )
            )
            ItemInfo(icon = R.drawable.ei_save_info_2, text = "使用${appName}扫码完成人脸认证")
        }
    }
    AppMethodBeat.o(69939);
}

@Composable
private fun ItemInfo(@DrawableRes icon: Int, text: String) {
    AppMethodBeat.i(69953);
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(id = icon), contentDescription = null)
        Text(
            text = text,
            color = Color(0xFF333333),
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 10.dp)
        )
    }
    AppMethodBeat.o(69953);
}
