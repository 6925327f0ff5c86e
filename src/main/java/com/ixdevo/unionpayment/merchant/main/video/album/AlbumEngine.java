/*
 * Scans the device's videos through the media store on a private background HandlerThread and
 * delivers them, newest first, to an AlbumDataListener. init must be called first to start the
 * worker and keep the context. loadAlbumInfo then posts a job that rebuilds the list, reads each
 * video and its thumbnail path, sorts by date added and reports through the listener. quit drops
 * pending jobs and stops the worker. Every listener callback runs on the worker thread, not on the
 * caller's thread.
 */
package com.ixdevo.unionpayment.merchant.main.video.album;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.TimeZone;

public class AlbumEngine {

    private static final String TAG = "AlbumEngine";

    private HandlerThread mAlbumEngineWorker;

    private Handler mHandler;

    private ArrayList<AlbumInfo> mAlbumInfoList;

    private Context mContext;

    public void init(Context context) {
        mContext = context;
        mAlbumEngineWorker = new HandlerThread("AlbumEngine worker", Process.THREAD_PRIORITY_BACKGROUND);
        mAlbumEngineWorker.start();
        // Work is only posted as Runnables, so no messages are handled here.
        mHandler = new Handler(mAlbumEngineWorker.getLooper()) {
            @Override
            public void handleMessage(Message msg) {

            }
        };
        mAlbumInfoList = new ArrayList<>();
    }

    public void loadAlbumInfo(final AlbumDataListener albumDataListener) {
        if (null == mContext) {
            // Guards against use before init, which also creates mHandler.
            throw new IllegalArgumentException("please init first...");
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != albumDataListener) {
                    albumDataListener.onLoadStart();
                }

                // Each load builds a fresh list, so a list already handed to a listener is never
                // cleared or appended to by a later load.
                mAlbumInfoList = new ArrayList<>();
                loadVideos(albumDataListener);

                // On an empty scan the listener gets onEmpty, then still receives
                // onLoadVideoSuccess with the empty list and onLoadEnd.
                if (mAlbumInfoList == null || mAlbumInfoList.size() == 0) {
                    if (albumDataListener != null) {
                        albumDataListener.onEmpty();
                    }
                }

                sortByTime();

                if (null != albumDataListener) {
                    albumDataListener.onLoadVideoSuccess(mAlbumInfoList);
                    albumDataListener.onLoadEnd();
                }
            }
        });
    }

    private void loadVideos(AlbumDataListener albumDataListener) {
        final String[] mVideoProjection =
                {MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
                        MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.MIME_TYPE,
                        MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_ADDED,
                        MediaStore.Video.Media.SIZE};
        Cursor videoCursor = null;

        try {
            // There is no selection and no sort order, so every video row is read; ordering is
            // left to sortByTime.
            videoCursor = mContext.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mVideoProjection, null, null, null);

            if (null != videoCursor) {
                while (videoCursor.moveToNext()) {
                    String path = videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    String name =
                            videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    long time = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                    String mimeType = videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                    int duration = videoCursor.getInt(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    int id = videoCursor.getInt(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));

                    LogUtils.i("bobwww", "duration=" + duration);
                    // One thumbnail query runs per video. The path may be null when no thumbnail
                    // row exists.
                    String videoThumbBitmap = getThumbnailPathForLocalFile(mContext, path, id);
                    AlbumInfo videoAlbumInfo = new AlbumInfo(path, time, name, mimeType, videoThumbBitmap, duration, true);
                    mAlbumInfoList.add(videoAlbumInfo);
                }
            }
        } catch (Throwable e) {
            // A failure mid-scan reports onLoadError with VIDEO_TYPE. Rows read before it stay in
            // the list, and the load still goes on to sort and report success.
            if (null != albumDataListener) {
                albumDataListener.onLoadError(AlbumDataListener.VIDEO_TYPE);
            }
        } finally {
            if (null != videoCursor) {
                videoCursor.close();
            }
        }
    }

    /**
     * Looks up the stored thumbnail file for a video by its media store id and returns that path.
     * It returns null when no row matches, when the query gives no cursor, or when anything
     * throws.
     */
    public static String getThumbnailPathForLocalFile(Context context,
                                                      String fileSystemPath, long fileId) {
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Video.Thumbnails.DATA};
            String selection = MediaStore.Video.Thumbnails.VIDEO_ID + " = " + fileId;
            cursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, selection, null, null);
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Thumbnails.DATA));
            }
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private void sortByTime() {
        if (null != mAlbumInfoList && !mAlbumInfoList.isEmpty()) {

            // Sorts in descending order of date added: times 200 and 100 sort as 200, then 100.
            // Equal times keep their scan order because Collections.sort is stable.
            Collections.sort(mAlbumInfoList, new Comparator<AlbumInfo>() {
                @Override
                public int compare(AlbumInfo lhs, AlbumInfo rhs) {
                    int result = 0;
                    if (lhs.getTime() == rhs.getTime()) {
                        result = 0;
                    } else if (lhs.getTime() > rhs.getTime()) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                    return result;
                }
            });

        }
    }

    /**
     * Formats a millisecond count as minutes and seconds in UTC, so no local offset is added:
     * 75000 gives 01:15. Minutes wrap at the hour, so 3675000 also gives 01:15.
     */
    public static String LongToHms(long time) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(time);
    }

    /**
     * Returns the text after the last dot, such as mp4 for clip.mp4. A missing dot, a trailing
     * dot, or an empty or null name gives an empty string.
     */
    private String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int i = filename.lastIndexOf('.');

            if ((i > -1) && (i < (filename.length() - 1))) {
                return (filename.substring(i + 1));
            }
        }
        return "";
    }

    private boolean checkFileExists(String path) {
        // A null or empty path is reported as absent without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    public void quit() {
        // Requires init to have run. Queued loads are removed first, and a load already running
        // finishes before the looper stops.
        mHandler.removeCallbacksAndMessages(null);
        mAlbumEngineWorker.quitSafely();
    }
}
