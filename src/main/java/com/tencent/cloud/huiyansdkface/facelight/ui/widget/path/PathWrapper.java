/*
 * Holds a Path together with a cursor, a depth and a six-float point buffer; setPath rejects null
 * and adopts the caller's Path.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.widget.path;

import android.graphics.Path;

public class PathWrapper {

    private int cursor = 0;
    private Path path = new Path();
    private int depth = 0;
    private float[] points = new float[6];


    /**
     * 设置Path对象
     *
     * @param path 原始Path
     */
    public void setPath(Path path) {
        if (path == null) {
            throw new IllegalArgumentException("path 不能为 null");
        }
        this.path = path;
        // rewind empties the given Path but keeps its storage for reuse.
        this.path.rewind();
    }


}
