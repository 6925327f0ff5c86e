// Stand-in for Tencent Youtu liveness (inside the Huiyan face SDK, not served): a captured frame as Base64.
package com.tencent.youtu.ytagreflectlivecheck.jni.model;

public class YTImageInfo {
    public String image;
}
