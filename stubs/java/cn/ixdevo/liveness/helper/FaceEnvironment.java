// Stand-in for the cn.ixdevo.liveness SDK (not served): environments, actions and exit codes.
package cn.ixdevo.liveness.helper;

import java.util.HashMap;
import java.util.Map;

public class FaceEnvironment {

    /** Liveness server per environment ("release", "pre_release", "test"); the system property merchant.server replaces the host. */
    public static final Map<String, String> BASE_URLS = new HashMap<>();

    static {
        BASE_URLS.put("release", host("https://liveness.merchant-service.example/"));
        BASE_URLS.put("pre_release", host("https://p-liveness.merchant-gateway.example/"));
        BASE_URLS.put("test", host("https://t-liveness.merchant-gateway.example/"));
    }

    private static String host(String url) {
        String server = System.getProperty("merchant.server");
        if (server == null || server.isEmpty()) return url;
        return server.replaceAll("/+$", "") + "/";
    }

    public enum FaceLivenessExitCode {
        LivenessSucceeded, LivenessFailed, LivenessTimeout, HttpFailed, Canceled
    }

    public enum LivenessAction {
        Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight
    }

    public enum LivenessType {
        Liveness_Eye, Liveness_Mouth, Liveness_HeadUp, Liveness_HeadDown, Liveness_HeadLeft, Liveness_HeadRight
    }
}
