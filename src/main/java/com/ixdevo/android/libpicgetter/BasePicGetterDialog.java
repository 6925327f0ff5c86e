/*
 * A dialog base that gets a picture from the camera or gallery, sends it through UCrop cropping,
 * and hands the result bitmap and file path to an OnPicGetterListener. onAttach builds an
 * ActivityResult with four callbacks: crop, gallery, photo taken and camera permission. A camera
 * shot goes through cameraResult, where its rotation is fixed, and a gallery pick goes through
 * photoZoneResult, where it is copied to the cache; both end in openUCrop. cropResult then decodes
 * the output, or compresses it off the main thread, before handleOnGetPictureSuccess. The open
 * methods need onAttach to have run, and deleteFile needs the executor created in
 * onActivityCreated. mCurrentPhotoPath survives recreation through the saved instance state.
 */
package com.ixdevo.android.libpicgetter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.yalantis.ucrop.UCrop;
import com.ixdevo.android.libpicgetter.entity.ErrorConst;
import com.ixdevo.android.libpicgetter.listener.OnPicGetterListener;
import com.ixdevo.android.libpicgetter.util.PicProvider;
import com.ixdevo.android.libpicgetter.util.Utils;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BasePicGetterDialog extends DialogFragment {

    /**
     * 图片url传递key
     */
    public static final String PIC_URL = "pic_url";
    private static final String TAG = "BasePicGetterDialog";
    /**
     * 相机调用模块
     */
    private ActivityResult activityResult;
    /**
     * 图片保存路径(相机)
     */
    private String mCurrentPhotoPath;
    /**
     * uri 保存路径(相机)
     */
    private Uri mCameraUri;

    /**
     * 照片存储大小上限 kb
     */
    protected int photoSizeLimit = 500;

    /**
     * 是否采用自动化照片压缩
     */
    protected boolean autoCompressEnabled = false;

    /**
     * cropResult reads this flag when the crop returns, so it must be set before then to pick
     * asyncCompress over decodeBitmap.
     */
    public void setAutoCompressEnabled(boolean autoCompressEnabled) {
        this.autoCompressEnabled = autoCompressEnabled;
    }

    /**
     * When this is null, openUCrop keeps the UCrop defaults. A color value of -1 leaves that color
     * unset.
     */
    protected PicGetterDialog.ButtonStyleBuilder mButtonStyleBuilder;

    /**
     * 图片监听
     */
    private OnPicGetterListener mOnPicGetterListener;

    /**
     * 线程池
     */
    private ThreadPoolExecutor executorPool;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activityResult is first assigned here, so openGallery, openCamera or openUCrop called
        // before attach would hit a null field.
        FragmentManager fragmentManager = getParentFragmentManager();
        registerFragmentLifecycleCallbacks(fragmentManager);
    }

    /**
     * 处理回调
     */
    private void registerFragmentLifecycleCallbacks(FragmentManager fragmentManager) {
        // The lambdas are passed in the order crop, gallery, photo taken, camera permission. Each
        // returns null because its callback type expects a return value.
        activityResult = new ActivityResult(
                // 裁剪结果
                result -> {
                    cropResult(result.getResultCode(), result.getData());
                    return null;
                },
                // 相册结果
                uri -> {
                    // A null uri becomes RESULT_CANCELED, which photoZoneResult ignores without
                    // reporting a failure.
                    photoZoneResult(uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,new Intent().setData(uri));
                    return null;
                },
                // 拍照结果
                taken -> {
                    // The taken flag is ignored; cameraResult instead checks the photo file on
                    // disk.
                    cameraResult();
                    return null;
                },
                // 相机权限结果
                granted -> {
                    if (granted) {
                        // Calls openCamera again, which repeats the permission check and then
                        // launches the camera.
                        openCamera();
                    } else {
                        Toast.makeText(getActivity(), "相机权限获取失败", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
        );
        // Passing false limits the callbacks to fragments held directly by this manager, not their
        // children.
        fragmentManager.registerFragmentLifecycleCallbacks(activityResult, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /* 单一线程 */
        executorPool = new ThreadPoolExecutor(0, 1,
                0L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());
        try {
            if (getActivity() == null) return;
            WindowManager m = getActivity().getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            // A null dialog throws here and is absorbed by the catch below, leaving the default
            // width.
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow == null) return;
            WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
            //获取设置区域
            Point size = new Point();
            d.getSize(size);
            //设置宽度
            p.width = size.x; //宽度为屏幕宽度
            dialogWindow.setAttributes(p);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 系统相册
     */
    protected void openGallery() {
        try {
            // Any exception from launching the picker is shown as an "unsupported" toast instead
            // of crashing.
            activityResult.openGallery();
        } catch (Exception e) {
            ToastUtils.showShort(R.string.picgetter_btn_getter_gallery_unsupported);
        }
    }

    /**
     * 打开照相机
     */
    protected void openCamera() {
        if (getActivity() == null) return;
        // 检查权限
        boolean checkSuc = activityResult.checkCameraPermission();
        if (!checkSuc) return;

        File f = Utils.createImageFile();
        // The path is stored before launch so that cameraResult can find the file and
        // onSaveInstanceState can persist it.
        mCurrentPhotoPath = f.getAbsolutePath();
        Uri mImageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mImageUri = PicProvider.getUriForFile(getActivity(), f);
        } else {
            mImageUri = Uri.fromFile(f);
        }
        try {
            activityResult.openCamera(mImageUri);
        } catch (Throwable tx) {
            // Clearing the path makes any late camera result fail in cameraResult instead of
            // reading a stale file.
            mCurrentPhotoPath = null;
            onGetPicFail(ErrorConst.PHOTO_PATH_NULL);
        }
    }

    /**
     * 照片裁剪控件
     *
     * @param uri 照片uri
     */
    protected void openUCrop(Uri uri) {
        if (getActivity() == null) return;
        // The internal cache is the default; the builder's isUseExternalCache switches to the
        // external app cache.
        String folderPath = PathUtils.getInternalAppCachePath();
        // 初始化裁剪UI
        UCrop.Options options = new UCrop.Options();
        options.setShowCropFrame(false);
        if (mButtonStyleBuilder != null) {
            if (mButtonStyleBuilder.mToolbarColor != -1) {
                options.setToolbarColor(mButtonStyleBuilder.mToolbarColor);
            }
            if (mButtonStyleBuilder.mStatusBarColor != -1) {
                options.setStatusBarColor(mButtonStyleBuilder.mStatusBarColor);
            }
            if (mButtonStyleBuilder.isUseExternalCache) {
                folderPath = PathUtils.getExternalAppCachePath();
            }
            options.setHideBottomControls(mButtonStyleBuilder.hideBottomBar);
        }
        // The crop output goes to a new temp jpg in folderPath, and withMaxResultSize caps it at
        // 800 by 2400 pixels.
        Intent intent = UCrop.of(uri, Uri.fromFile(Utils.createTempFile("jpg", folderPath)))
                .withOptions(options)
                .withMaxResultSize(800, 2400)
                .getIntent(requireContext());

        activityResult.openCrop(intent);
    }

    /**
     * When the listener returns false or is absent, the cropped file and any camera photo are
     * deleted in the background.
     */
    protected void handleOnGetPictureSuccess(Bitmap bm, String croppedPath) {
        // 返回数据事件
        boolean suc = onGetPicSuc(bm, croppedPath);
        if (!suc) deleteFile(croppedPath);
    }

    /**
     * The dialog is always dismissed, even with no listener, in which case false is returned.
     */
    protected boolean onGetPicSuc(Bitmap bm, String path) {
        boolean suc = false;
        if (mOnPicGetterListener != null) {
            suc = mOnPicGetterListener.onSuc(bm, path);
        }
        dismissAllowingStateLoss();
        return suc;
    }

    /**
     * With no listener the failure is dropped, and unlike the success path the dialog stays open.
     */
    protected void onGetPicFail(ErrorConst ec) {
        if (mOnPicGetterListener == null) return;
        mOnPicGetterListener.onFail(ec.errorCode, ec.errorMessage);
    }

    /**
     * 相机结果处理
     */
    private void cameraResult() {
        // The path is empty after a failed camera launch, or after a restore whose saved state
        // lacked it.
        if (TextUtils.isEmpty(mCurrentPhotoPath)) {
            onGetPicFail(ErrorConst.PHOTO_PATH_NULL);
            return;
        }
        File file = getPhotoFile();
        // A missing or zero-length file, for example from a cancelled capture, is reported as a
        // failure.
        if (file.exists() && file.length() > 0) {
            mCameraUri = Uri.fromFile(file);
            openUCrop(mCameraUri);
        } else {
            onGetPicFail(ErrorConst.PHOTO_PATH_NULL);
        }
    }

    /**
     * If the image has a positive rotation degree, the pixels are rotated and saved over the same
     * path so the crop sees an upright image. The same File object is returned either way.
     */
    private File getPhotoFile() {
        File file = new File(mCurrentPhotoPath);
        int rotateDegree = 0;
        if (file.exists()) rotateDegree = ImageUtils.getRotateDegree(mCurrentPhotoPath);
        if (rotateDegree > 0) {
            Bitmap bm = BitmapFactory.decodeFile(mCurrentPhotoPath);
            Bitmap rm = ImageUtils.rotate(bm, rotateDegree, 0, 0, true);
            ImageUtils.save(rm, mCurrentPhotoPath, Bitmap.CompressFormat.JPEG, true);
        }
        return file;
    }

    /**
     * ucrop 结果处理
     *
     * @param resultCode resultCode
     * @param result     result
     */
    private void cropResult(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            // The output URI was built with Uri.fromFile in openUCrop, so getPath below yields a
            // file-system path.
            final Uri resultUri = UCrop.getOutput(result);
            if (resultUri == null) {
                onGetPicFail(ErrorConst.PHOTO_CROP_FAIL);
                return;
            }
            if (autoCompressEnabled) {
                asyncCompress(resultUri.getPath());
            } else {
                decodeBitmap(resultUri.getPath());
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // 失败
            onGetPicFail(ErrorConst.PHOTO_CROP_FAIL);
        } else {
            // 取消
            onGetPicFail(ErrorConst.PHOTO_CROP_CANCEL);
        }

    }

    /**
     * Compresses toward photoSizeLimit kilobytes; for example, 500 becomes 500 * 1024 = 512000
     * bytes. The bitmap passed on is decoded from the compressed bytes, but the path still points
     * at the uncompressed crop file.
     */
    protected void asyncCompress(String filepath) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(filepath);
                    byte[] bytes = ImageUtils.compressByQuality(bitmap, photoSizeLimit * 1024L, true);
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } catch (Throwable throwable) {
                    // Any Throwable in decoding or compressing becomes null, which onSuccess
                    // reports as PHOTO_ZONE_FAIL.
                    return null;
                }
            }

            @Override
            public void onSuccess(Bitmap result) {
                if (result == null) {
                    onGetPicFail(ErrorConst.PHOTO_ZONE_FAIL);
                } else {
                    handleOnGetPictureSuccess(result, filepath);
                }
            }
        });
    }

    protected void decodeBitmap(final String filepath) {
        try {
            // The catch covers only thrown errors. An undecodable file gives a null bitmap, which
            // is reported as a crop failure.
            Bitmap bitmap = BitmapFactory.decodeFile(filepath);
            if (bitmap == null) {
                onGetPicFail(ErrorConst.PHOTO_CROP_FAIL);
                return;
            }
            // Unlike asyncCompress, decoding and the listener call both run on the calling thread.
            handleOnGetPictureSuccess(bitmap, filepath);
        } catch (Throwable throwable) {
            LogUtils.e(throwable);
            onGetPicFail(ErrorConst.PHOTO_CROP_FAIL);
        }
    }

    private void deleteFile(String path) {
        // 在子线程删除文件
        executorPool.execute(() -> {
            try {
                if (path != null) FileUtils.delete(path);
                if (mCameraUri != null) FileUtils.delete(mCameraUri.getPath());
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
        });
    }

    /**
     * Names are tried in this order: the DocumentFile name, the URI's last path segment, and the
     * name of the file behind the URI. The first non-empty one has its directories stripped, and
     * if nothing usable is left, the current millis plus ".jpg" is used.
     */
    private String getFilename(@NonNull Uri uri) {
        DocumentFile documentFile = DocumentFile.fromSingleUri(requireContext(), uri);
        // 直接获取名字
        String filepath = documentFile != null ? documentFile.getName() : null;
        if (TextUtils.isEmpty(filepath)) {
            filepath = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(filepath)) {
            File file = UriUtils.uri2File(uri);
            filepath = file != null ? file.getName() : null;
        }
        filepath = toFileName(filepath);
        if (TextUtils.isEmpty(filepath)) {
            filepath = System.currentTimeMillis() + ".jpg";
        }
        return filepath;
    }

    /**
     * 只保留文件名部分，去掉目录
     */
    private static String toFileName(String name) {
        if (name == null) return null;
        // Cuts after the last '/' or '\', so "a/b\c.png" becomes "c.png". With no separator,
        // max(-1, -1) + 1 = 0 keeps the whole string.
        String fileName = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (".".equals(fileName) || "..".equals(fileName)) return null;
        return fileName;
    }

    private Uri copyFileToCacheDir(@NonNull Uri uri) {
        String filepath = getFilename(uri);
        // The temp file takes the resolved name's extension and is then renamed to that name. If
        // the rename fails, the content is written under the temp name instead.
        File file = Utils.createTempFile(FileUtils.getFileExtension(filepath), PathUtils.getInternalAppCachePath());
        // 重新命名文件
        if (FileUtils.rename(file, filepath)) {
            file = new File(file.getParentFile(), filepath);
            Utils.deleteOnExit(file);
        }
        // 复制到指定目录
        FileIOUtils.writeFileFromBytesByChannel(file, UriUtils.uri2Bytes(uri), true);
        return Uri.fromFile(file);
    }


    /**
     * 照片返回数据处理
     *
     * @param resultCode resultCode
     * @param data       data
     */
    private void photoZoneResult(int resultCode, Intent data) {
        //选择失败
        if (resultCode != Activity.RESULT_OK) return;

        // A non-OK result returns earlier with no callback, so a cancelled gallery pick reports
        // nothing to the listener.
        if (data != null) {
            Uri uri = null;
            uri = data.getData();
            if (uri == null) {
                onGetPicFail(ErrorConst.PHOTO_PATH_NULL);
            } else {
                // Copying gives UCrop a file URI in the app cache in place of the picker's URI.
                uri = copyFileToCacheDir(uri);
                // 进入剪切页面
                openUCrop(uri);
            }
        } else{
            onGetPicFail(ErrorConst.PHOTO_ZONE_FAIL);
        }

    }

    /**
     * 获取图片监听
     *
     * @return
     */
    public OnPicGetterListener getOnPicGetterListener() {
        return mOnPicGetterListener;
    }

    /**
     * 设置图片监听
     *
     * @param onPicGetterListener
     */
    public void setOnPicGetterListener(OnPicGetterListener onPicGetterListener) {
        mOnPicGetterListener = onPicGetterListener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saving the path lets a camera result that arrives after the fragment is recreated still
        // find the photo; onViewStateRestored reads it back.
        outState.putString(PIC_URL, mCurrentPhotoPath);
        super.onSaveInstanceState(outState);
    }


    // 恢复图片路径
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(PIC_URL);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This and each lifecycle override below first call super, then report the same event to
        // ApmFragmentTrackHelper.
        super.onHiddenChanged(hidden);
        // fragment可见状态变更时调用
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        // fragment暂停时调用
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // fragment可见时调用
        super.onResume();
        ApmFragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // fragment view 创建后调用
        super.onViewCreated(view, savedInstanceState);
        // The saved state is passed along with the view so the tracker receives the same arguments
        // the fragment got.
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // fragment可见性改变时调用
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility flag is forwarded unchanged after the base class has recorded it.
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
