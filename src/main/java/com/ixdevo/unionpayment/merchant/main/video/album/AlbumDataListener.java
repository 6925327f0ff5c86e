/*
 * Callbacks AlbumEngine invokes on its worker thread during a video scan; the type constants are
 * codes for onLoadError.
 */
package com.ixdevo.unionpayment.merchant.main.video.album;

import java.util.ArrayList;

public interface AlbumDataListener {

    public static final int IMAGE_TYPE = 0;

    public static final int VIDEO_TYPE = 1;

    void onLoadStart();

    void onLoadEnd();

    void onEmpty();

    void onLoadError(int id);

    void onLoadVideoSuccess(ArrayList<AlbumInfo> list);

}
