/*
 * Process-wide holder for camera preview frames. Callers add NV21 frames with addDetectImgs, then
 * call commitDetectImgs, which picks two frames, compresses them to JPEG and appends them to the
 * save list. The frame buffer is then emptied for the next round. getSaveImgs hands out that save
 * list directly, and clearImgs empties both lists.
 */
package com.ixdevo.module.lib_img_detect;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DetectImgContorller {
    private static final String TAG = "DetectImgContorller";

    /**
     * Created on first getInstence call and kept for the life of the process.
     */
    private static DetectImgContorller instance;

    private List<byte[]> sDetectImgs; // 视频流的数据

    private List<byte[]> mSaveImgs; // 预览之后，需要保存的图片

    private DetectImgContorller() {
        AppMethodBeat.i(118459);
        sDetectImgs = new ArrayList<>();
        mSaveImgs = new ArrayList<>();
        AppMethodBeat.o(118459);
    }

    public static DetectImgContorller getInstence() {
        AppMethodBeat.i(118462);
        if (instance == null){
            instance = new DetectImgContorller();
        }
        AppMethodBeat.o(118462);
        return instance;
    }

    public void addDetectImgs(byte[] detectImg){
        AppMethodBeat.i(118466);
        // Null or zero-length frames are dropped, so they never count toward the selection size.
        if (detectImg != null && detectImg.length > 0) {
            String message = "addDetectImgs: detectImg size  = " + detectImg.length;
            sDetectImgs.add(detectImg);
        }
        AppMethodBeat.o(118466);
    }

    /**
     * 清空所有结果，包括抓拍的结果
     * */
    public void clearImgs(){
        AppMethodBeat.i(118469);
        sDetectImgs.clear();
        mSaveImgs.clear();
        AppMethodBeat.o(118469);
    }

    /**
     * 清空识别的结果
     * */
    public void clearDetectImgs(){
        AppMethodBeat.i(118471);
        sDetectImgs.clear();
        AppMethodBeat.o(118471);
    }


    /**
     * 获取中间值
     * */
    private int getMiddle(int start, int end){
        // Integer midpoint, rounded down; for example getMiddle(5, 9) gives 7.
        return start + (end - start)/2;
    }

    /**
     * 获取识别图片，抽取两张照片，然后保存起来
     * */
    public void commitDetectImgs(){
        AppMethodBeat.i(118480);
        if (!sDetectImgs.isEmpty()) {
            int size = sDetectImgs.size();
            // Picks one frame from each half of the buffer. With 10 frames, middle is 4, so
            // indexes getMiddle(0,4)=2 and getMiddle(5,9)=7 are saved. With 2 frames, indexes 0
            // and 1 are saved. With 1 frame nothing is saved, but the buffer is still cleared.
            int middle = getMiddle(0, size -1);
            String message = "commitDetectImgs: imgsSize = " + size + " middle = " + middle;
            if (size >= 2) {
                mSaveImgs.add(transBitmapByte(sDetectImgs.get(getMiddle(0, middle))));
                mSaveImgs.add(transBitmapByte(sDetectImgs.get(getMiddle(middle + 1, size -1))));
            }
            // 清除掉之前的操作
            sDetectImgs.clear();
        }
        AppMethodBeat.o(118480);
    }


    private byte[] transBitmapByte(byte[] data){
        AppMethodBeat.i(118488);
        // Assumes every frame is 640x480 NV21 and compresses the full frame at JPEG quality 50.
        YuvImage image = new YuvImage(data, ImageFormat.NV21, 640, 480, null); //利用yuv格式图像进行转换
        ByteArrayOutputStream bos = new ByteArrayOutputStream(); //保存流的数据
        image.compressToJpeg(new Rect(0, 0, 640, 480), 50, bos);
        byte[] imgBytes = bos.toByteArray();

        AppMethodBeat.o(118488);
        return imgBytes;
    }


    /**
     * Returns the internal list itself, so a later commit or clearImgs changes what the caller
     * holds.
     */
    public List<byte[]> getSaveImgs() {
        return mSaveImgs;
    }

}
