/*
 * Static pass-through to the IConfusionMgr taken from the app info in init. Until init has
 * received a non-null INativeAppInfo, every method returns null instead of delegating, so callers
 * must handle null.
 */
package io.dcloud.crypto;

import android.content.Context;

import io.dcloud.common.DHInterface.IConfusionMgr;
import io.dcloud.common.DHInterface.INativeAppInfo;

public class ConfusionFacade {
    /**
     * Shared by all callers; it is replaced only by a later init with non-null info.
     */
    private static IConfusionMgr confusionMgr;

    public static void init(INativeAppInfo iNativeAppInfo) {
        // A null argument leaves any manager set earlier in place.
        if (iNativeAppInfo != null) {
            confusionMgr = iNativeAppInfo.getCofusionMgr();
        }
    }


    /**
     * Arguments are handed to the manager unchanged.
     */
    public static String encodeString(String plainText, boolean post, int iFileSize) {
        return (confusionMgr != null) ? confusionMgr.encodeString(plainText, post, iFileSize) : null;
    }

    public static String decodeString(String plainText, boolean post, int iFileSize) {
        return (confusionMgr != null) ? confusionMgr.decodeString(plainText, post, iFileSize) : null;
    }

    public static String getSecretKey() {
        return (confusionMgr != null) ? confusionMgr.getSK() : null;
    }

    public static String getSignPublicKey() {
        return (confusionMgr != null) ? confusionMgr.getSPK() : null;
    }

    public static String getSignPrivateKey() {
        return (confusionMgr != null) ? confusionMgr.getSQK() : null;
    }

    public static String getSecretIv() {
        return (confusionMgr != null) ? confusionMgr.getSIV() : null;
    }

    public static String getS5DSKey() {
        return (confusionMgr != null) ? confusionMgr.getS5DS() : null;
    }

    public static String handleEncryption(Context context, byte[] data) {
        return (confusionMgr != null) ? confusionMgr.handleEncryption(context, data) : null;
    }

    public static String decodeSimple(String content) {
        return (confusionMgr != null) ? confusionMgr.decodeString(content) : null;
    }

    public static String decryptStr(String content) {
        return (confusionMgr != null) ? confusionMgr.decryptStr(content) : null;
    }
}
