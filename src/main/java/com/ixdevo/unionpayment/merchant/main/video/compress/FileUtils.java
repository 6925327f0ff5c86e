/*
 * Reads a whole file into memory through an 8 KB buffer and a growing byte array. Both streams
 * close on return or when an IOException is thrown, and the exception passes to the caller.
 */
package com.ixdevo.unionpayment.merchant.main.video.compress;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 读取整个文件
     */
    public static byte[] readStream(String path) throws IOException {
        try (InputStream in = new FileInputStream(path);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 only at end of file, and a short read copies only len bytes.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }
}
