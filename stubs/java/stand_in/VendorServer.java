// Stand-in helper shared by the face SDK stand-ins: sends a capture to the vendor's server (here the back end's stand-in, system property merchant.server), which decides the outcome.
package stand_in;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class VendorServer {

    public interface Reply {
        /** On the main thread; null when the server can't be reached. */
        void onReply(JSONObject reply);
    }

    private VendorServer() {
    }

    /** POSTs the JSON body to the vendor path off the main thread and hands back the reply on it. */
    public static void post(String path, JSONObject body, Reply reply) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject answer = null;
            String server = System.getProperty("merchant.server");
            if (server != null && !server.isEmpty()) {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + path).openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream os = c.getOutputStream()) {
                        os.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    try (InputStream is = c.getInputStream()) {
                        is.transferTo(bos);
                    }
                    answer = new JSONObject(bos.toString(StandardCharsets.UTF_8.name()));
                } catch (Exception ignored) {
                    answer = null;
                }
            }
            JSONObject result = answer;
            main.post(() -> reply.onReply(result));
        }, "vendor-server").start();
    }
}
