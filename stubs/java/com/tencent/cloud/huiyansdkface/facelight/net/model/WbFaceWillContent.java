// Stand-in for Tencent Cloud Huiyan face SDK (not served): one will-verification question/answer.
package com.tencent.cloud.huiyansdkface.facelight.net.model;

import java.io.Serializable;

public class WbFaceWillContent implements Serializable {
    public String id;
    public String question;
    public String answer;
    public String questionAudio;
}
