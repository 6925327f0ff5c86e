// Stand-in for Tencent Cloud Huiyan face SDK (not served): the will-mode part of a result (the recorded video).
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceWillModeResult implements Serializable {
    private final String videoPath;

    public WbFaceWillModeResult(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
