/*
 * Silent liveness detection request and result. Req carries only a caller channel and a picture
 * URL, and toBundle writes them with the silent-liveness type into a Bundle. Resp holds the
 * captured image path, raw image bytes, a face Rect, the face++ token and image data, the picture
 * URL and the channel, all set and read through plain accessors.
 */
package com.ixdevo.sensetime.action;

import android.graphics.Rect;
import android.os.Bundle;

import com.ixdevo.sensetime.annot.StType;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class SilentLiveness {

  private SilentLiveness() {
  }

  public static class Resp extends BaseResp {
    /**
     * 照片路径保存路径
     */
    String imagePath;
    /**
     * 用于支持后台检测的 FacePlusToken
     */
    String facePlusToken;

    /**
     * 用于支持后台检测的 FacePlusImageData
     */
    String facePlusImageData;

    byte[] imgData;

    Rect rect;

    private String pictureUrl;

    /**
     * Independent of the request's channel; a response reports 0 until setTargetChannel is called.
     */
    private int targetChannel;

    public String getPictureUrl() {
      return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
      this.pictureUrl = pictureUrl;
    }

    public int getTargetChannel() {
      return targetChannel;
    }

    public void setTargetChannel(int targetChannel) {
      this.targetChannel = targetChannel;
    }

    public String getImagePath() {
      return imagePath;
    }

    public void setImagePath(String imagePath) {
      this.imagePath = imagePath;
    }

    public Rect getRect() {
      return rect;
    }

    public void setRect(Rect rect) {
      this.rect = rect;
    }

    /**
     * Returns the stored byte array itself, not a copy, so writes made by the caller change the
     * response's data.
     */
    public byte[] getImgData() {
      return imgData;
    }

    public void setImgData(byte[] imgData) {
      this.imgData = imgData;
    }

    public String getFacePlusToken() {
      return facePlusToken;
    }

    public void setFacePlusToken(String facePlusToken) {
      this.facePlusToken = facePlusToken;
    }

    public String getFacePlusImageData() {
      return facePlusImageData;
    }

    public void setFacePlusImageData(String facePlusImageData) {
      this.facePlusImageData = facePlusImageData;
    }

    @Override
    public String toString() {
      AppMethodBeat.i(83456);
      // Only the image path and the two face++ values appear in the text. The byte data, rect, URL
      // and channel are left out, so printing a response never includes the image bytes.
      String str = "Resp{" +
        "imagePath='" + imagePath + '\'' +
        ", facePlusToken='" + facePlusToken + '\'' +
        ", facePlusImageData='" + facePlusImageData + '\'' +
        '}';
      AppMethodBeat.o(83456);
      return str;
    }
  }

  public static class Req extends BaseReq {
    private int targetChannel;

    private String pictureUrl;

    public String getPictureUrl() {
      return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
      this.pictureUrl = pictureUrl;
    }

    @Override
    public int getTargetChannel() {
      return targetChannel;
    }

    @Override
    public void setTargetChannel(int targetChannel) {
      this.targetChannel = targetChannel;
    }

    @Override
    public boolean checkArgs() {
      // No validation: a null picture URL is simply written to the bundle as null.
      return true;
    }

    @Override
    public int getType() {
      return StType.SILENT_LIVENESS;
    }

    @Override
    public void toBundle(Bundle bundle) {
      AppMethodBeat.i(83421);
      // The parent writes the handle-error flag and, through the overridden getter, this class's
      // channel; the put two lines below repeats the same channel value.
      super.toBundle(bundle);
      bundle.putInt("st_type", this.getType());
      bundle.putInt("channel", getTargetChannel());
      bundle.putString("picture_url", getPictureUrl());
      AppMethodBeat.o(83421);
    }
  }
}
