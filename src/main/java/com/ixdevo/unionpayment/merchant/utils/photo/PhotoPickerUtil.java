/*
 * Static entry points that find or create one PhotoPickerFragment under its TAG in the given
 * FragmentManager and open its picker, either in plain capture/gallery mode or in scan-and-OCR
 * mode.
 */
package com.ixdevo.unionpayment.merchant.utils.photo;

import androidx.fragment.app.FragmentManager;

public class PhotoPickerUtil {

    /**
     * 图片选择
     *
     * @param fragmentManager 拥有这个工具的容器的FragmentManager
     * @param callBack        图片拍照/选择回调
     */
    public static void showPicker(FragmentManager fragmentManager, OnPhotoPickCallBack callBack) {
        showPicker(fragmentManager, 0, callBack);
    }

    /**
     * 图片选择
     *
     * @param fragmentManager 拥有这个工具的容器的FragmentManager
     * @param callBack        图片拍照/选择回调
     * @param photoOnly       选择弹窗模式
     */
    public static void showPicker(FragmentManager fragmentManager, int photoOnly, OnPhotoPickCallBack callBack) {
        // A null manager makes the call do nothing, with no callback.
        if (fragmentManager == null) {
            return;
        }
        getPickerFragment(fragmentManager, photoOnly).showPicker(callBack, photoOnly);
    }

    private static PhotoPickerFragment getPickerFragment(FragmentManager fragmentManager, int photoOnly) {
        PhotoPickerFragment findFragment = (PhotoPickerFragment) fragmentManager.findFragmentByTag(PhotoPickerFragment.TAG);
        if (findFragment == null) {
            findFragment = PhotoPickerFragment.newInstance(photoOnly);
            // commitNow attaches the fragment synchronously, so the launchers registered in
            // onAttach exist before showPicker runs; a fragment that is found keeps its first
            // arguments, and photoOnly still reaches it through showPicker.
            fragmentManager.beginTransaction().add(findFragment, PhotoPickerFragment.TAG).commitNow();
        }
        return findFragment;
    }

    /**
     * 图片选择
     * 可以定制界面
     *
     * @param fragmentManager 拥有这个工具的容器的FragmentManager
     * @param merchantId      商户Id
     * @param coverType       图片识别类型
     * @param callBack        图片拍照/选择回调
     */
    public static void showCustomPicker(FragmentManager fragmentManager, String merchantId, int coverType, OnPhotoOcrCallBack callBack) {
        if (fragmentManager == null) {
            return;
        }

        // The OCR showPicker forces photoOnly to 0 anyway, so 0 is used whenever a new fragment
        // has to be created.
        getPickerFragment(fragmentManager, 0).showPicker(callBack, merchantId, coverType);
    }
}
