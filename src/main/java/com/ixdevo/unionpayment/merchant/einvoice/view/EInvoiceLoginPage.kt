/*
 * Compose screen for signing in to the invoice platform with an account and password. The typed
 * values live in state holders owned by EInvoiceLoginViewModel. The shared login helper sends them
 * through the view model and maps its callbacks to navigation. The page watches two view model
 * flows: showProgress shows or hides the host's progress dialog, and showSms opens an SMS-code
 * dialog. That dialog repeats the login with the same credentials plus the code. Success opens the
 * success route, and the QR callback opens the scan-code route with its arguments.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.MainActions
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.view.HintEditText
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.compose.ykrouter.core.navigateRoute
import com.ixdevo.unionpayment.merchant.einvoice.R
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceLoginReq
import org.koin.androidx.compose.koinViewModel

//发票平台登陆
@YKRouter(routeName = "compose/eInvoice/login")
@Composable
fun EInvoiceLoginPage() {
    // Resolved through Koin. This one instance drives both the progress handling here and
    // everything inside Content, so their state stays in step.
    val viewModel: EInvoiceLoginViewModel = koinViewModel()

    YkContent(title = "登录发票平台") {
        // collectAsState makes this lambda recompose on every showProgress emission. Each emission
        // either shows or dismisses the dialog that the host passes in as it.
        if (viewModel.showProgress.collectAsState().value) {
            it.progressDialog.show()
        } else {
            it.progressDialog.dismiss()
        }

        Content(viewModel)
    }
}

@Composable
private fun Content(viewModel: EInvoiceLoginViewModel) {
    val context = LocalContext.current

    //内容
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F1F0))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题
        Text(
            text = "登录发票平台",
            fontSize = 35.sp,
            color = Color(0xFF333333),
            modifier = Modifier.padding(top = 45.dp)
        )

        //数据
        var pwd by remember { viewModel.pwd }
        // remember returns the view model's own state holders, not copies. Writes through these
        // delegates go straight into the view model. The values the button submits are the ones
        // stored there.
        var account by remember { viewModel.account }
        //账号密码
        Column(
            modifier = Modifier
                .padding(top = 50.dp)
                .whiteBackground(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //账号
            ItemContent("请输入发票平台账号", account, "账号", R.drawable.ei_login_account, onChange = {
                account = it
            })

            Divider(
                thickness = 0.5.dp,
                color = Color(0xFFF0F0F0)
            )

            //密码
            var inputVisible by remember { mutableStateOf(false) }
            // inputType picks the field's behaviour. 2 (hidden) uses a password keyboard and masks
            // characters. 1 (visible) keeps the password keyboard but shows plain text. The
            // account row uses the default 0: normal keyboard, no mask. Tapping the trailing icon
            // flips inputVisible, which switches between 2 and 1 and swaps the icon.
            ItemContent("请输入发票平台密码", pwd, "密码", R.drawable.ei_login_pwd,
                onChange = {
                    pwd = it
                },
                inputType = if (inputVisible) 1 else 2,
                item = {
                    Image(
                        painter = painterResource(
                            id = if (inputVisible) R.drawable.ei_login_pwd_visible
                            else R.drawable.ei_login_pwd_invisible
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable { inputVisible = !inputVisible }
                    )
                }
            )
        }

        //按钮
        val canSubmit = account.isNotBlank() && pwd.isNotBlank()
        // Read here during composition because the click and SMS callbacks below are not
        // composable. They use this captured value to reach the nav controller.
        val actions = LocalMainActions.current
        Column(
            modifier = Modifier.padding(top = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Enabled only when both fields contain non-whitespace text. For example, an account
            // of "  " keeps the button disabled because isNotBlank is false.
            MainButton(
                enable = canSubmit,
                text = "确认登录",
                modifier = Modifier.fillMaxWidth()
            ) {
                login(
                    viewModel,
                    EInvoiceLoginReq(invoiceUserName = account, invoicePassword = pwd),
                    actions
                )
            }
        }

        //短信
        if (viewModel.showSms.collectAsState().value) {
            // The dialog gets the showSms holder itself rather than its current value. The phone
            // number falls back to an empty string when the view model has no loginResp yet.
            val showState = viewModel.showSms
            val phone = viewModel.loginResp?.phone ?: ""
            // The entered code is sent as a second login that carries the same account and
            // password. That login goes through the same navigation callbacks as a button press.
            SendSmsDialog(showState, phone) { code ->
                login(
                    viewModel,
                    EInvoiceLoginReq(sms = code, invoiceUserName = account, invoicePassword = pwd),
                    actions
                )
            }
        }
    }
}

//行view
@Composable
private fun ItemContent(
    hint: String,
    content: String,
    title: String,
    icon: Int,
    onChange: (t: String) -> Unit,
    inputType: Int = 0,
    item: @Composable () -> Unit = {}
) {
    // A fixed 60dp row holds the icon, the title, the input field and then the trailing slot. The
    // field's weight(1F) gives it whatever width the other items leave.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //图标
        Image(
            painter = painterResource(id = icon),
            contentDescription = null
        )

        //标题
        Text(
            text = title,
            fontSize = 15.sp,
            color = Color(0xFF333333),
            modifier = Modifier.padding(start = 7.dp)
        )

        //输入框
        HintEditText(
            text = content,
            modifier = Modifier
                .weight(1F)
                .padding(start = 20.dp),
            maxLines = 1,
            maxLength = 50,
            keyboardOptions = if (inputType != 0) KeyboardOptions(keyboardType = KeyboardType.Password)
            else KeyboardOptions.Default,
            visualTransformation = if (inputType == 2) PasswordVisualTransformation()
            else VisualTransformation.None,
            onValueChange = onChange,
            hintText = {
                Text(
                    text = hint,
                    color = Color(0xFFC2C8CD),
                    fontSize = 15.sp
                )
            }
        )

        // The trailing slot is empty by default. Only the password row fills it, with the
        // visibility toggle.
        item()
    }
}

//登录
private fun login(
    viewModel: EInvoiceLoginViewModel,
    req: EInvoiceLoginReq,
    actions: MainActions
) {
    // The view model decides which callback runs. This helper only turns each outcome into a
    // route, so the button and the SMS dialog share the same handling.
    viewModel.login(
        req = req,
        loginSuccess = {
            actions.navController.navigateRoute("compose/eInvoice/loginSuccess")
        },
        actionQr = { qrUrl ->
            actions.navController.navigateRoute("compose/eInvoice/scanCode") {
                this.put("qrUrl", qrUrl)
                // type is derived from qrUrl: blank gives 1 and anything else gives 0. For
                // example, qrUrl "" is sent as type 1 along with the empty qrUrl.
                this.put("type", if (qrUrl.isBlank()) 1 else 0)
            }
        }
    )
}
