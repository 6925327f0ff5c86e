/*
 * Carries one media item, such as a scanned video or a camera capture, between the album scan, the
 * camera screen and their callers. Instances are Serializable so they can travel as intent extras.
 * Each constructor fills a different subset of fields and leaves the rest at their defaults.
 * castToAlbum turns a RecordBean's media paths and comma-separated names into a list of items.
 */
package com.ixdevo.unionpayment.merchant.main.video.album;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.unionpayment.merchant.model.fix.RecordBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class AlbumInfo implements Serializable {

    private String mPath;

    /**
     * Holds the date added for scanned videos; TakePhotoActivity stores a recording's duration
     * here instead.
     */
    private long mTime;

    private String mName;

    private String mMimeType;

    /**
     * Holds a thumbnail file path as a String.
     */
    private String mThumbBitmap;

    private Drawable coverBitmap;

    private int mDuration;

    private boolean isVideo;

    /**
     * Public flags that callers write directly. None of the constructors here set isSelected.
     */
    public boolean isSelected;

    public boolean isFromCamera;

    public boolean isFromNetWork;

    private int mOrientation;

    private int type;

    public AlbumInfo(){

    }

    public AlbumInfo(String mPath, String mName) {
        this.mPath = mPath;
        this.mName = mName;
    }

    public AlbumInfo(String mPath, String mName,boolean isFromNetWork) {
        this.mPath = mPath;
        this.mName = mName;
        this.isFromNetWork = isFromNetWork;
    }

    /**
     * Used by TakePhotoActivity for the path of the saved photo or recorded video, with its kind
     * and camera origin.
     */
    public AlbumInfo(String mPath, boolean isVideo, boolean isFromCamera) {
        this.mPath = mPath;
        this.isVideo = isVideo;
        this.isFromCamera = isFromCamera;
    }

    public AlbumInfo(String mPath, long mTime, String mName, String mMimeType,
                     boolean isVideo, int mOrientation) {
        this.mPath = mPath;
        this.mTime = mTime;
        this.mName = mName;
        this.mMimeType = mMimeType;
        this.isVideo = isVideo;
        this.mOrientation = mOrientation;
    }

    /**
     * Used by AlbumEngine for each scanned video; the thumbnail path may be null.
     */
    public AlbumInfo(String mPath, long mTime, String mName, String mMimeType,
                     String mThumbBitmap, int mDuration, boolean isVideo) {
        this.mPath = mPath;
        this.mTime = mTime;
        this.mName = mName;
        this.mMimeType = mMimeType;
        this.mThumbBitmap = mThumbBitmap;
        this.mDuration = mDuration;
        this.isVideo = isVideo;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String mPath) {
        this.mPath = mPath;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long mTime) {
        this.mTime = mTime;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mMimeType) {
        this.mMimeType = mMimeType;
    }

    public String getThumbBitmap() {
        return mThumbBitmap;
    }

    public void setThumbBitmap(String mThumbBitmap) {
        this.mThumbBitmap = mThumbBitmap;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /**
     * True only for the exact MIME type image/gif, so an item with no MIME type is never a GIF.
     */
    public boolean isGif() {
        return "image/gif".equals(mMimeType);
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Drawable getCoverBitmap() {
        return coverBitmap;
    }

    public void setCoverBitmap(Drawable coverBitmap) {
        this.coverBitmap = coverBitmap;
    }

    @Override
    public String toString() {
        // Leaves out coverBitmap and type.
        return "AlbumInfo{" +
                "mPath='" + mPath + '\'' +
                ", mTime=" + mTime +
                ", mName='" + mName + '\'' +
                ", mMimeType='" + mMimeType + '\'' +
                ", mThumbBitmap='" + mThumbBitmap + '\'' +
                ", mDuration=" + mDuration +
                ", isVideo=" + isVideo +
                ", isSelected=" + isSelected +
                ", isFromCamera=" + isFromCamera +
                ", isFromNetWork=" + isFromNetWork +
                ", mOrientation=" + mOrientation +
                '}';
    }

    /**
     * Builds one item per entry of bean.getMedias(), each with type 1, that entry as its path, and
     * as its name the element at the same index of getMedia() split on commas. For example, medias
     * [a, b] with media "x,y" give (a, x) and (b, y). A null bean or a null getMedia() gives an
     * empty list.
     */
    public static List<AlbumInfo> castToAlbum(RecordBean bean) {
        List<AlbumInfo> list = new ArrayList<>();
        if (bean != null && bean.getMedia() !=null) {
            String[] names = bean.getMedia().split(",");
            for (int i = 0; i< bean.getMedias().length; i++) {
                AlbumInfo info = new AlbumInfo();
                info.setType(1);
                info.setPath(bean.getMedias()[i]);
                info.setName(names[i]);
                list.add(info);
                LogUtils.e("cast" + info.toString());
            }
        }
        return  list;
    }
}
