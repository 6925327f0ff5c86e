/*
 * Builds one recognition-log request per call and sends it asynchronously to the host from
 * LeloanYkUrl. submit covers any step and leaves the identity fields blank, while submitIdCard
 * fills them for business type 2. User, session, merchant and app type come from YkSettings, and
 * the channel from LeloanIml, all read at send time.
 */
package com.ixdevo.module.leloan.tool;

import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.info.BaseInfo;
import com.ixdevo.module.leloan.network.LeloanNetWork;
import com.ixdevo.module.leloan.network.LeloanService;
import com.ixdevo.module.leloan.utils.LeloanLogger;
import com.ixdevo.sensetime.tool.YkSettings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the outcome of each recognition step (business type 1 liveness, 2 ID card, 3 bank card;
 * result 0 success, 1 failure) to the POS platform's recognition log.
 */
public class Staticstics {

    private static final String TAG = "Staticstics";

    public static void submit(String businessType, String result, String remark, String comeFrom) {
        // Eight empty strings fill the identity fields, name through idNo, so every request has
        // the same shape as the ID-card one.
        send(businessType, result, remark, comeFrom, "", "", "", "", "", "", "", "");
    }

    public static void submitIdCard(String result, String remark, String name, String sex, String nation, String year,
                                    String month, String day, String address, String idNo, String comeFrom) {
        // "2" is the ID-card business type. The other values pass through in the order that send
        // expects.
        send("2", result, remark, comeFrom, name, sex, nation, year, month, day, address, idNo);
    }

    private static void send(String businessType, String result, String remark, String comeFrom, String name, String sex,
                             String nation, String year, String month, String day, String address, String idNo) {
        YkSettings settings = YkSettings.ST_SETTINGS;
        // Arguments are positional and must follow statisticsFaceRecg's parameter order. The call
        // is fire-and-forget, so callers never learn whether the report arrived.
        LeloanNetWork.getLeloanApi(LeloanYkUrl.getBaseUrl(), LeloanService.class)
                .statisticsFaceRecg(settings.getUserName(), settings.getSessionId(), settings.getMerchantId(),
                        LeloanIml.getChannelId(), String.valueOf(settings.getAppType()), businessType, result, remark,
                        comeFrom, name, sex, nation, year, month, day, address, idNo)
                .enqueue(new Callback<BaseInfo>() {
                    @Override
                    public void onResponse(Call<BaseInfo> call, Response<BaseInfo> response) {
                        // Every HTTP status, error statuses included, is only logged, and nothing
                        // is retried.
                        LeloanLogger.d(TAG, "submit " + businessType + " code=" + response.code());
                    }

                    @Override
                    public void onFailure(Call<BaseInfo> call, Throwable t) {
                        LeloanLogger.d(TAG, "submit " + businessType + " failed: " + t.getMessage());
                    }
                });
    }
}
