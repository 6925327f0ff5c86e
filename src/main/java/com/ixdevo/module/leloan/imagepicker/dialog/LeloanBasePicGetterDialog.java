/*
 * Shows a full-width dialog that gets one bitmap from either the camera or the gallery and passes
 * it to a LeloanOnPicGetterListener. Opening either source first checks the runtime permissions.
 * If they are missing, it requests them and resumes from onRequestPermissionsResult. The camera
 * path creates the output file first and keeps its path in mCurrentPhotoPath, which is saved and
 * restored with the instance state so it survives recreation while the camera app runs.
 * onActivityResult sends request code 1 to cameraResult and code 2 to photoZoneResult. Both decode
 * the image, compress it with photoSizeLimit, then call onGetPicSuc (listener, then dismiss) or
 * onGetPicFail (listener only, the dialog stays open).
 */
package com.ixdevo.module.leloan.imagepicker.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.module.leloan.imagepicker.ImageUtils;
import com.ixdevo.module.leloan.imagepicker.LeloanFileUtils;
import com.ixdevo.module.leloan.imagepicker.LeloanImageErrorConst;
import com.ixdevo.module.leloan.imagepicker.LeloanPicProvider;
import com.ixdevo.module.leloan.utils.LeloanLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LeloanBasePicGetterDialog extends DialogFragment {

    /**
     * Read only by openCamera, for mOpenFrontCamera. When it is null, no camera extra is added.
     */
    protected LeloanPicGetterDialog.ButtonStyleBuilder mButtonStyleBuilder;

    private static final String TAG = "BasePicGetterDialog";

    /**
     * Key under which onSaveInstanceState stores mCurrentPhotoPath and from which
     * onViewStateRestored reads it back.
     */
    public static final String PIC_URL = "pic_url";   //保存拍照路径的键

    /**
     * Set only in openCamera, before the capture intent starts. cameraResult treats an empty value
     * as PHOTO_PATH_NULL.
     */
    private String mCurrentPhotoPath;   //拍照的路径
    /**
     * Set in cameraResult from the file after any rotation. deleteFile also reads it on the worker
     * thread.
     */
    private Uri mCameraUri;             //拍照的图片

    /**
     * Passed to ImageUtils.compressImageToLimit for both camera and gallery images. It is
     * protected so subclasses can change it.
     */
    protected int photoSizeLimit = 500;

    /**
     * When null, onGetPicSuc and onGetPicFail return without notifying anyone, and a success does
     * not dismiss the dialog.
     */
    private LeloanOnPicGetterListener mLeloanOnPicGetterListener;

    /**
     * Created in onActivityCreated, so deleteFile must not run before that callback.
     */
    private ThreadPoolExecutor executorPool;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(21113);
        super.onActivityCreated(savedInstanceState);

        // With zero core threads, at most one thread and an unbounded queue, tasks run one at a
        // time in submission order. The single worker exits once the queue is empty, since
        // keep-alive is zero.
        executorPool = new ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());

        // Any exception while sizing the window is only logged, leaving the dialog at its default
        // width.
        try {
            if (getActivity() == null) {
                AppMethodBeat.o(21113);
                return;
            }
            Display dis = getActivity().getWindowManager().getDefaultDisplay();
            if (getDialog().getWindow() != null) {
                WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
                //dialog宽度设置为全屏
                Point point = new Point();
                dis.getSize(point);
                // Only the width is set to the display's pixel width. The height keeps the
                // window's existing value.
                windowParams.width = point.x;
                getDialog().getWindow().setAttributes(windowParams);
            }

        } catch (Exception e) {
            LeloanLogger.e(TAG, e.getMessage());
        }
        AppMethodBeat.o(21113);
    }

    /**
     * 检查相机权限
     *
     * @return true-有相机权限  false-没有相机权限
     */
    private boolean checkCameraPermission() {
        AppMethodBeat.i(21173);
        if (getActivity() == null) {
            AppMethodBeat.o(21173);
            return false;
        }

        // All three permissions must be granted. If any one is missing, all three are requested
        // together.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AppMethodBeat.o(21173);
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The answer arrives in onRequestPermissionsResult under this same request code, which
            // then calls openCamera again.
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0x00000100);
        }
        AppMethodBeat.o(21173);
        return false;
    }

    /**
     * 检查存储权限
     *
     * @return true-有存储权限  false-没有存储权限
     */
    private boolean checkReadExternalStorage() {
        AppMethodBeat.i(21176);
        if (getActivity() == null) {
            AppMethodBeat.o(21176);
            return false;
        }

        // The gallery path only needs the two storage permissions. Its request code 0x200 routes
        // back to openGallery.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AppMethodBeat.o(21176);
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0x00000200);
        }
        AppMethodBeat.o(21176);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppMethodBeat.i(21200);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When all permissions are granted, the open method is called again. Its permission check
        // now passes and it launches the intent.
        if (requestCode == 0x00000100) {
            if (allGranted(grantResults)) {
                openCamera();
            } else {
                Toast.makeText(getActivity(), "相机权限获取失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 0x00000200) {
            if (allGranted(grantResults)) {
                openGallery();
            } else {
                Toast.makeText(getActivity(), "图片读写权限获取失败", Toast.LENGTH_SHORT).show();
            }
        }
        AppMethodBeat.o(21200);
    }

    /**
     * True only when the array is non-empty and every entry is granted. For example, [0, 0] gives
     * true, [0, -1] gives false at the second entry, and [] gives false.
     */
    private boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // An empty array, which Android delivers when the request is interrupted, counts as not
        // granted.
        return grantResults.length > 0;
    }

    /**
     * 打开图库
     */
    protected void openGallery() {
        AppMethodBeat.i(21203);
        if (!checkReadExternalStorage()) {
            AppMethodBeat.o(21203);
            return;
        }
        // Picks from the external images content URI. The result comes back to onActivityResult
        // with request code 2.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2);
        AppMethodBeat.o(21203);
    }

    /**
     * 打开相机
     */
    protected void openCamera() {
        AppMethodBeat.i(21235);
        if (getActivity() == null) {
            AppMethodBeat.o(21235);
            return;
        }

        if (!checkCameraPermission()) {
            AppMethodBeat.o(21235);
            return;
        }

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The extra is added only when the builder asks for the front camera. Otherwise the intent
        // is left unchanged.
        if (mButtonStyleBuilder != null && mButtonStyleBuilder.mOpenFrontCamera) {
            takePhotoIntent.putExtra("camerasensortype", 2);
        }

        // Ensure that there's a camera activity to handle the intent
        if (takePhotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // This runs only when some activity resolves the capture intent; otherwise nothing
            // happens and no callback fires. If file creation throws IOException, a toast is shown
            // and no intent starts.
            try {
                photoFile = ImageUtils.createImageFile(getActivity());
                // Stored before launching because the camera writes straight to this file, and
                // cameraResult later finds the image only by this path.
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                Toast.makeText(getActivity(), "创建文件失败，请检查手机内存空间", Toast.LENGTH_SHORT).show();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoURI = LeloanPicProvider.getUriForFile(getActivity(), photoFile);
                } else {
                    photoURI = Uri.fromFile(photoFile);
                }
                // With EXTRA_OUTPUT the full image is written to photoFile, and cameraResult never
                // reads the returned Intent.
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePhotoIntent, 1);
            }
        }
        AppMethodBeat.o(21235);
    }

    protected void openUCrop(final Uri sourceUri) {
        AppMethodBeat.i(21237);
        if (getActivity() == null) {
            AppMethodBeat.o(21237);
            return;
        }
        AppMethodBeat.o(21237);
    }
    /**
     * 图片获取成功，返回消息
     */
    private void onGetPicSuc(Bitmap bitmap) {
        AppMethodBeat.i(21238);
        if (mLeloanOnPicGetterListener == null) {
            AppMethodBeat.o(21238);
            return;
        }
        mLeloanOnPicGetterListener.onSuc(bitmap);
        // Dismissal happens only after the listener has received the bitmap. onGetPicFail does not
        // dismiss, so the user can try again.
        dismiss();
        AppMethodBeat.o(21238);
    }

    /**
     * 图片获取失败，返回消息
     */
    private void onGetPicFail(final LeloanImageErrorConst error) {
        AppMethodBeat.i(21252);
        if (mLeloanOnPicGetterListener == null) {
            AppMethodBeat.o(21252);
            return;
        }
        mLeloanOnPicGetterListener.onFail(error.errorCode, error.errorMessage);
        AppMethodBeat.o(21252);
    }

    /**
     * 拍照回调
     */
    private void cameraResult() {
        AppMethodBeat.i(21253);
        // An empty path means no capture file was recorded, for example when file creation failed
        // or the state was lost.
        if (TextUtils.isEmpty(mCurrentPhotoPath)) {
            onGetPicFail(LeloanImageErrorConst.PHOTO_PATH_NULL);
            AppMethodBeat.o(21253);
            return;
        }
        // getPhotoFile first rewrites the file upright when the picture has an orientation
        // rotation, so the decoded bitmap is correctly oriented.
        mCameraUri = Uri.fromFile(getPhotoFile());
        Bitmap bitmap = BitmapFactory.decodeFile(mCameraUri.getPath());
        // 压缩图片大小
        bitmap = ImageUtils.compressImageToLimit(bitmap, photoSizeLimit);
        onGetPicSuc(bitmap);
        AppMethodBeat.o(21253);
    }

    private File getPhotoFile() {
        AppMethodBeat.i(21290);
        File file = new File(mCurrentPhotoPath);
        // The rotation comes from the picture's orientation data. Only a positive value triggers
        // the decode, rotate and rewrite below.
        int rotate = ImageUtils.getPictureOrientationRotate(mCurrentPhotoPath);
        //如果图片是反转的则需要把它旋转回来
        if (rotate > 0) {
            Bitmap bp = BitmapFactory.decodeFile(mCurrentPhotoPath);
            bp = ImageUtils.rotate(bp, rotate);
            FileOutputStream out = null;
            // The rotated image goes to a sibling .tmp file and is then renamed over the original,
            // so a failed write cannot corrupt the original photo.
            File tmp = new File(mCurrentPhotoPath + ".tmp");
            boolean written = false;
            try {
                try {
                    out = new FileOutputStream(tmp);
                    // Written as JPEG at quality 100. written reflects compress's return value.
                    written = bp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The rotated bitmap is recycled in finally whether or not compress succeeded,
                    // because only the file is used afterwards.
                    bp.recycle();
                    if (out != null) {
                        out.close();
                    }
                }
            } catch (IOException e) {
                written = false;
                e.printStackTrace();
            }
            // If either the write or the rename fails, the temp file is removed and the unrotated
            // original is returned unchanged.
            if (!written || !tmp.renameTo(file)) {
                tmp.delete();
            }
        }
        AppMethodBeat.o(21290);
        return file;
    }

    private void deleteFile(final Uri fileUri) {
        AppMethodBeat.i(21307);
        // Runs on the single pool thread. mCameraUri is read when the task runs, not when it is
        // queued, and any exception is only logged.
        executorPool.execute(() -> {
            AppMethodBeat.i(21345);
            try {
                if (fileUri != null) {
                    ImageUtils.deleteFile(fileUri.getPath());
                }
                if (mCameraUri != null) {
                    ImageUtils.deleteFile(mCameraUri.getPath());
                }
            } catch (Exception m) {
                LeloanLogger.e(TAG, m.getLocalizedMessage());
            }
            AppMethodBeat.o(21345);
        });
        AppMethodBeat.o(21307);
    }

    /**
     * 相册选择回调
     */
    private void photoZoneResult(int resultCode, Intent data) {
        AppMethodBeat.i(21309);
        // Any non-OK result, including the user backing out of the picker, is reported as
        // PHOTO_ZONE_FAIL.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectImage = data.getData();
                //非空判断大家一定要添加
                if (selectImage == null) {
                    onGetPicFail(LeloanImageErrorConst.PHOTO_PATH_NULL);
                    AppMethodBeat.o(21309);
                    return;
                }
                // Turns the returned content URI into a file path, because ImageUtils.decodeBitmap
                // works from a path.
                String picPhotoPath = LeloanFileUtils.getFileAbsolutePath(requireContext(), selectImage);
                LeloanLogger.e("zwx...", "ImageUtils   decodeBitmap  path ==  " + picPhotoPath);
                // 解码图片
                Bitmap bitmap = ImageUtils.decodeBitmap(picPhotoPath);
                // 压缩图片大小
                bitmap = ImageUtils.compressImageToLimit(bitmap, photoSizeLimit);
                onGetPicSuc(bitmap);
            } else {
                onGetPicFail(LeloanImageErrorConst.PHOTO_ZONE_FAIL);
            }
            AppMethodBeat.o(21309);
            return;
        } else {
            onGetPicFail(LeloanImageErrorConst.PHOTO_ZONE_FAIL);
            AppMethodBeat.o(21309);
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(21323);
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result that is not RESULT_OK produces no callback at all. The gallery branch,
        // in contrast, forwards every result code to photoZoneResult.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            cameraResult();
        } else if (requestCode == 2) {
            photoZoneResult(resultCode, data);
        }
        AppMethodBeat.o(21323);
    }

    protected void setOnPicGetterListener(LeloanOnPicGetterListener listener) {
        mLeloanOnPicGetterListener = listener;
    }

    protected LeloanOnPicGetterListener getOnPicGetterListener() {
        return mLeloanOnPicGetterListener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        AppMethodBeat.i(21326);
        // Saved so a recreated fragment can still locate the file the camera wrote to.
        outState.putString(PIC_URL, mCurrentPhotoPath);
        super.onSaveInstanceState(outState);
        AppMethodBeat.o(21326);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(21344);
        super.onViewStateRestored(savedInstanceState);
        // A null bundle, as on first creation, leaves the path set by openCamera untouched.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(PIC_URL);
        }
        AppMethodBeat.o(21344);
    }

    /**
     * The lifecycle overrides below call super first and then forward the event to
     * ApmFragmentTrackHelper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApmFragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
