// Stand-in for DCloud uni-app SDK: file helper (whole-file read).
package io.dcloud.common.adapter.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class DHFile {
    private DHFile() {
    }

    public static byte[] readAll(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
