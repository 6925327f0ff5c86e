package com.ixdevo.unionpayment.merchant.compose.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.compose.AppBar
import com.ixdevo.unionpayment.merchant.compose.edgeToEdge

class QrCardManageActivity : AppCompatActivity() {
    companion object {
        const val TRANS_POS_NUM = "TRANS_POS_NUM"
        const val BIND_MERCHANT_ID = "BIND_MERCHANT_ID"

        /**
         * Either id may be null; the extra is then stored as null and the lazy properties below
         * read back null.
         */
        fun open(context: Context, transPosNum: String?, bindMerchantId: String?) {
            // Each AppMethodBeat.i is paired with an o carrying the same id for Matrix tracing;
            // any added early return needs its own o first.
            AppMethodBeat.i(1276)
            val intent = Intent(context, QrCardManageActivity::class.java)
            intent.putExtra(TRANS_POS_NUM, transPosNum)
            intent.putExtra(BIND_MERCHANT_ID, bindMerchantId)
            context.startActivity(intent)
            AppMethodBeat.o(1276)
        }
    }

    /**
     * Lazy so intent is read only once the activity is attached, at first use inside composition.
     */
    private val transPosNum: String? by lazy {
        AppMethodBeat.i(1272)
        val stringExtra = intent.getStringExtra(TRANS_POS_NUM)
        AppMethodBeat.o(1272)
        stringExtra
    }

    private val bindMerchantId: String? by lazy {
        AppMethodBeat.i(1578)
        val stringExtra = intent.getStringExtra(BIND_MERCHANT_ID)
        AppMethodBeat.o(1578)
        stringExtra
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(1303)
        super.onCreate(savedInstanceState)
        edgeToEdge()
        setContent {
            AppMethodBeat.i(1439)
            // viewModel() scopes the model to this activity, so canModify survives recomposition
            // and configuration changes.
            val model: QrCardViewModel = viewModel()
            Column(modifier = Modifier.fillMaxWidth()) {
                // The right-hand label follows model.canModify, and tapping it flips that state
                // through toggleModify.
                AppBar(title = "\u7801\u724c\u8054\u52a8",
                    rightText = if(model.canModify) "\u9000\u51fa\u7ba1\u7406" else "\u6279\u91cf\u7ba1\u7406",
                    rightTextColor = R.color.colorPrimary,
                    onClickBack = {
                        AppMethodBeat.i(1396)
                        finish()
                        AppMethodBeat.o(1396)
                    }, onClickRightText = {
                        AppMethodBeat.i(1285)
                        model.toggleModify()
                        AppMethodBeat.o(1285)
                    })
                Spacer(modifier = Modifier.height(15.dp))
                CashierLinkageScreen(viewModel = model, transPosNum = transPosNum, bindMerchantId = bindMerchantId)
            }
            AppMethodBeat.o(1439)
        }
        AppMethodBeat.o(1303)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Matrix receives the focus change after super has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
