/*
 * Turns taps on push notifications into screens. onReceive ignores a null intent or action and
 * picks a branch by the action string from PushConst; actions it does not know do nothing. Each
 * branch first calls checkLogin, so a user who is not logged in gets the app's launch screen
 * instead of the target.
 */
package com.ixdevo.unionpayment.merchant.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdevo.log.LogOne;
import com.ixdevo.unionpayment.merchant.constant.H5Const;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.main.message.SystemMessageDetailActivity;
import com.ixdevo.unionpayment.merchant.utils.Chrome;

/**
 * 通知栏点击事件接收器
 */

public class NotificationActionReceiver extends BroadcastReceiver
{

    public static final String PARAM_MARKET = "param_market";

    @Override
    public void onReceive(Context context, Intent intent) {

        LogOne.d("通知栏点击了");

        // A null intent or action ends handling quietly; no screen is opened.
        if(intent == null) {
            return;
        }

        String act = intent.getAction();

        if(act == null) {
            return;
        }


        switch (act) {
            case PushConst.ACTION_NOTIFICATION_ON_CLICKED_FOR_OPERATION:
                // The id extra is passed to the detail screen as "messageId"; a missing or empty
                // id opens nothing.
                if(checkLogin(context)) {
                    String id = intent.getStringExtra("id");
                    if (TextUtils.isEmpty(id)) {
                        return;
                    }
                    try {
                        Intent detailIntent = new Intent(context, SystemMessageDetailActivity.class);
                        detailIntent.putExtra("messageId", id);
                        // The receiver's context is not an Activity, so Android needs
                        // FLAG_ACTIVITY_NEW_TASK to start one from here.
                        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(detailIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PushConst.ACTION_NOTIFICATION_ON_CLICKED_FOR_MARKET:
                if(checkLogin(context)) {
                    // The whole intent is handed on, so any extras the notification carried reach
                    // the market handler.
                    PushExtKt.hangMarket(context,intent);
                }
                break;
            case PushConst.ACTION_NOTIFICATION_ON_CLICKED_FOR_TRANS:
                if(checkLogin(context)) {
                    try {
                        MainActivity.start(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case PushConst.ACTION_NOTIFICATION_ON_CLICKED_FOR_FEEDBACK:
                if(checkLogin(context)) {
                    // The web page address comes from H5Const at tap time, not from the intent.
                    Chrome.openWeb(context, H5Const.getCustomerService());
                }
                return;
        }
    }

    //已经解绑定 直接打开首页.
    public boolean checkLogin(Context context){
        // When logged out, opens the launch intent Android reports for this package and returns
        // false, so the caller skips its target screen. If the package has no launch intent,
        // nothing opens. Failures are printed and still give false. Returns true only when
        // Repository reports a login.
        if(!Repository.getInstance().isLogin()) {
            try {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if(launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

}
