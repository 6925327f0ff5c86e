/*
 * Plain data object that GetWillFaceCompareResult serializes to JSON before encryption. The
 * constructor fills the device, mode, face and package values from Param and sets fixed defaults.
 * The caller then sets the remaining public fields: activeType, luxJudge, flashReqDTO, videoMd5,
 * answerAudio and, when needed, rotate.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 意愿表情比对结果请求参数(上传)
 */
public class FaceWillResultParam {
    /**
     * 设备信息
     */
    public String deviceInfo;
    /**
     * 比对模式
     */
    public String modeType;
    /**
     * faceId
     */
    public String faceId;
    public String transSwitch;
    /**
     * 旋转信息，默认0
     */
    public String rotate;
    public String turingPackage;
    public String turingVideoData;
    public String activeType;
    public FlashReq flashReqDTO;
    public String luxJudge;
    public String videoMd5;
    public String answerAudio;

    public FaceWillResultParam() {
        AppMethodBeat.i(95218);
        deviceInfo = Param.getDeviceInfo();
        modeType = Param.getGradeCompareType();
        faceId = Param.getFaceId();
        // Defaults for every new instance: transSwitch is "1", and rotate starts at "0" until a
        // caller replaces it.
        transSwitch = "1";
        rotate = "0";
        turingPackage = Param.getTuringPackage();
        turingVideoData = Param.getTuringVideoData();
        AppMethodBeat.o(95218);
    }
}
