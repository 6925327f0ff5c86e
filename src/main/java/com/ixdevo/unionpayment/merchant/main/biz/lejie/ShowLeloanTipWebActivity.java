/*
 * Web activity that shows the loan tip page. openWebByUrl packs the URL and the caller's role into
 * the standard web-fragment arguments and starts this activity. assignView then hands those
 * arguments to ShowLeloanTipWebFragment.
 */
package com.ixdevo.unionpayment.merchant.main.biz.lejie;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.ykedge.YkEdge;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.web.BaseWebActivity;
import com.ixdevo.unionpayment.merchant.web.BaseWebFragment;

/**
 * 用于展示乐继免登录的提示，确认拉起乐继，相关公用方法均在{@link BaseWebActivity}
 */
public class ShowLeloanTipWebActivity extends BaseWebActivity {

    /**
     * @param loadType 加载类型
     */
    public static void openWebByUrl(Context context, String url, int loadType) {
        AppMethodBeat.i(7039);
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(BaseWebFragment.ArgsKey.LOAD_TYPE, loadType);
            // roleType is appended as a query parameter, and any parameters already in the URL are
            // kept.
            Uri uri = Uri.parse(url).buildUpon()
                    .appendQueryParameter("roleType", Repository.getInstance().getMerchantUserInfo().getRoleType() + "")
                    .build();
            bundle.putString(BaseWebFragment.ArgsKey.LOAD_DATA, uri.toString());
            bundle.putString(BaseWebFragment.ArgsKey.TITLE_TXT, "");
            bundle.putString(BaseWebFragment.ArgsKey.RIGHT_TXT, "");
            openWeb(context, ShowLeloanTipWebActivity.class, bundle);
        } catch (Exception e) {
            // Any failure, such as missing user info, is reported through LeExceptions and
            // swallowed, so the page simply does not open.
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(7039);
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        AppMethodBeat.i(7041);
        YkEdge.setEdgeToEdge(this, false);
        if (getIntent() != null) {
            // The fragment gets the bundle stored under "BundleArgsKey". If the intent has no such
            // extra, the fragment is created with null arguments.
            showFragment(ShowLeloanTipWebFragment.newInstance(getIntent().getBundleExtra("BundleArgsKey")));
        }
        AppMethodBeat.o(7041);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
