// Stand-in for RxFFmpeg (not served): no native FFmpeg; a command "copies" its -i input to its last argument.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RxFFmpegInvoke {

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Runs the command synchronously; 0 on success. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        // Every option but the last -i value and the final argument is ignored, so nothing is
        // transcoded. If -i appears more than once, the last one wins.
        String input = null;
        for (int i = 0; i < command.length - 1; i++) {
            if ("-i".equals(command[i])) {
                input = command[i + 1];
            }
        }
        String output = command[command.length - 1];
        if (input == null) {
            if (listener != null) listener.onError("no input");
            return 1;
        }
        try (InputStream in = new FileInputStream(new File(input));
             OutputStream out = new FileOutputStream(new File(output))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            if (listener != null) listener.onError(e.getMessage());
            return 1;
        }
        if (listener != null) {
            listener.onProgress(100, 0);
            listener.onFinish();
        }
        return 0;
    }
}
