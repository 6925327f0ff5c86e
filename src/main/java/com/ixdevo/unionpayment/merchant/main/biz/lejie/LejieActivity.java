/*
 * Activity that hosts the loan web flow and supplies its own fragment, so the status bar padding
 * in LeLoanFragment applies.
 */
package com.ixdevo.unionpayment.merchant.main.biz.lejie;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.ui.LeloanWebViewActivity;
import com.ixdevo.module.leloan.ui.LeloanWebviewFragment;

public class LejieActivity extends LeloanWebViewActivity {
    @Override
    public LeloanWebviewFragment newFragment() {
        AppMethodBeat.i(7051);
        // Both settings are read from LeloanIml each time a fragment is made, so they match
        // whatever it currently holds.
        LeLoanFragment leLoanFragment = LeLoanFragment.newInstance(LeloanIml.getAppSetting(), LeloanIml.getTopBarSetting());
        AppMethodBeat.o(7051);
        return leLoanFragment;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
