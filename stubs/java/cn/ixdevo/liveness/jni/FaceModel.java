// Stand-in for the cn.ixdevo.liveness SDK (not served): one analysed camera frame (no face engine: every action is seen at once).
package cn.ixdevo.liveness.jni;

public class FaceModel {

    private boolean processed;

    public void processLiveness() {
        processed = true;
    }

    public boolean isBlinking() {
        return processed;
    }

    public boolean isMouthOpen() {
        return processed;
    }

    public boolean isHeadUp() {
        return processed;
    }

    public boolean isHeadDown() {
        return processed;
    }

    public boolean isHeadLeft() {
        return processed;
    }

    public boolean isHeadRight() {
        return processed;
    }
}
