/*
 * Deletes a file through FileUtils in release builds only; debug builds return early and keep it,
 * so failed verifications leave recordings on disk.
 */
package com.ixdevo.android.shoufubei.facewill;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

class FileRemover {

    /**
     * 删除文件，调试包中保留文件
     *
     * @param filePath 文件路径
     */
    static void delete(String filePath) {
        AppMethodBeat.i(12184);
        if (AppUtils.isAppDebug()) {
            AppMethodBeat.o(12184);
            return;
        }
        FileUtils.delete(filePath);
        AppMethodBeat.o(12184);
    }
}
