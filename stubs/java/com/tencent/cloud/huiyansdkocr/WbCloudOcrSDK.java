// Stand-in for Tencent Cloud Huiyan OCR SDK (not served): logs in with the signed input (sign and appId must be present) and
// "scans" at once: the test data's picture is the card image; the read fields are the test card of the system properties
// stand_in.idcard.* (name, cardNum, sex, nation, birth, address, office, validDate), with fixed test defaults.
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult;

import java.io.Serializable;

import stand_in.TestCapture;

public class WbCloudOcrSDK {

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeNormal, WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide, WBOCRSDKTypeBankSide
    }

    public static class InputData implements Serializable {
        public final String orderNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;

        public InputData(String orderNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign) {
            this.orderNo = orderNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
        }
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg, Parcelable result);
    }

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WBOCRTYPEMODE modeType;

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    public void init(Context context, WBOCRTYPEMODE mode, Bundle data, OcrLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        handler.post(() -> {
            if (!(input instanceof InputData) || TextUtils.isEmpty(((InputData) input).openApiSign)
                    || TextUtils.isEmpty(((InputData) input).openApiAppId)) {
                listener.onLoginFailed("-20000", "传入参数有误");
                return;
            }
            modeType = mode;
            listener.onLoginSuccess();
        });
    }

    public void startActivityForOcr(Context context, IDCardScanResultListener listener) {
        handler.post(() -> {
            EXIDCardResult result = new EXIDCardResult();
            String image = TestCapture.file(context, "ocr").getAbsolutePath();
            if (modeType == WBOCRTYPEMODE.WBOCRSDKTypeBackSide) {
                result.office = prop("office", "测试市公安局");
                result.validDate = prop("validDate", "20200101-20400101");
                result.backFullImageSrc = image;
            } else {
                result.name = prop("name", "测试用户");
                result.cardNum = prop("cardNum", "110101199001011237");
                result.sex = prop("sex", "男");
                result.nation = prop("nation", "汉");
                result.birth = prop("birth", "19900101");
                result.address = prop("address", "北京市东城区测试路1号");
                result.frontFullImageSrc = image;
            }
            listener.onFinish("0", "success", result);
        });
    }

    private static String prop(String key, String def) {
        return System.getProperty("stand_in.idcard." + key, def);
    }
}
