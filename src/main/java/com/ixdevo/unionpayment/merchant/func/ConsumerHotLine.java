/*
 * Shows a bottom sheet of contact options built from the merchant shop info held by Repository,
 * then acts on the one the user picks. startCall reads the manager's mobile number and name and
 * the hotline number. It builds maps tagged under the ID key and hands them to BottomSelectDialog.
 * The listener branches on that tag. The device-fix entry opens DevFixListAcitivity, and the
 * manager and hotline entries log a click event and dial the VALUE number.
 */
package com.ixdevo.unionpayment.merchant.func;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.utils.StatisticsUtils;
import com.ixdevo.unionpayment.merchant.main.fastfix.DevFixListAcitivity;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.widget.dialog.BottomSelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConsumerHotLine {

    /**
     * Key that marks each item map's entry type. The maps also use KEY for the shown label and
     * VALUE for the phone number.
     */
    public static final String ID = "id";
    public static final String ID_MANAGER = "manager";
    public static final String ID_HOT_LINE = "hotLine";
    public static final String ID_DEV_FIX = "devFix";

    public static void startCall(final Context context) {
        AppMethodBeat.i(9018);
        MerchantShopInfo merchantShopInfo = Repository.getInstance().getMerchantShopInfo();
        final String managerPhone = merchantShopInfo.getOperatorManagerMobile();
        final String operatorManagerName = merchantShopInfo.getOperatorManagerName();
        final String hotLinePhone = merchantShopInfo.getConsumerHotline();
        String titleName = "业务经理";
        // When a manager name is present it is added in full-width parentheses after the default
        // title. With no name, the plain title is used.
        if (!TextUtils.isEmpty(operatorManagerName)) {
            titleName = String.format("业务经理（%s）", operatorManagerName);
        }
        final String finalTitleName = titleName;
        // Items are added in a fixed order: the manager entry (only when its mobile number is
        // non-empty), then the hotline, then device fix. The list therefore holds two or three
        // items. The device-fix entry carries the hotline number, but its branch in the listener
        // never reads VALUE.
        ArrayList<Map<String, String>> items = new ArrayList<Map<String, String>>() {{
            AppMethodBeat.i(8709);
            if (!TextUtils.isEmpty(managerPhone)) {
                add(new HashMap<String, String>() {{
                    AppMethodBeat.i(8729);
                    put(ID, ID_MANAGER);
                    put("KEY", finalTitleName);
                    put("VALUE", managerPhone);
                    AppMethodBeat.o(8729);
                }});
            }
            add(new HashMap<String, String>() {{
                AppMethodBeat.i(8764);
                put(ID, ID_HOT_LINE);
                put("KEY", "宜收宝客服");
                put("VALUE", hotLinePhone);
                AppMethodBeat.o(8764);
            }});
            add(new HashMap<String, String>() {{
                AppMethodBeat.i(8724);
                put(ID, ID_DEV_FIX);
                put("KEY", "设备快报快修");
                put("VALUE", hotLinePhone);
                AppMethodBeat.o(8724);
            }});
            AppMethodBeat.o(8709);
        }};
        BottomSelectDialog<Map<String, String>> dialog = new BottomSelectDialog<>(context,
                true, null,"取消", items);
        dialog.setListener(new BottomSelectDialog.DialogListener() {
            @Override
            @SuppressWarnings("unchecked")
            public boolean onItemClick(View view, int id, Object params) {
                AppMethodBeat.i(8698);
                // The Object overload casts and delegates to the typed overload. The cast holds
                // because every item built above is a Map<String, String>.
                boolean handled = onItemClick(view, id, (Map<String, String>) params);
                AppMethodBeat.o(8698);
                return handled;
            }

            public boolean onItemClick(View view, int id, Map<String,String> params) {
                AppMethodBeat.i(8696);
                String type = params.get(ID);
                if (ID_DEV_FIX.equals(type)) {
                    context.startActivity(new Intent(context, DevFixListAcitivity.class));
                } else {
                    // Only hotline and manager entries reach this branch, so the event name is
                    // HotLineCall_1 for the hotline and HotLineCall_2 for the manager.
                    StatisticsUtils.onClickEvent(context, ID_HOT_LINE.equals(type) ? "HotLineCall_1" : "HotLineCall_2", "客服热线");
                    PhoneUtils.dial(params.get("VALUE"));
                }
                AppMethodBeat.o(8696);
                return true;
            }

            @Override
            public boolean onCancelClick(String cancelText) {
                // Cancel takes no action of its own besides returning true.
                return true;
            }
        }).show();
        AppMethodBeat.o(9018);
    }

}
