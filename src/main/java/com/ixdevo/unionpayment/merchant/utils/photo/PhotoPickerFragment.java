/*
 * Lets a caller obtain an image either from the camera or from the system photo picker, and in
 * scan mode also uploads a watermarked copy and runs OCR on it. A PhotoPickerDialog reports its
 * clicks back through the OnPickerClickListener methods. In plain mode a capture is written to a
 * temp file through a FileProvider, a gallery pick is copied into the cache dir, and both end in
 * callbackResult, which hands the absolute path to photoPickCallBack. In scan mode the capture
 * item starts ScanCameraAdapter instead, and results reach the caller through photoOcrCallBack.
 * The launchers are registered in onAttach, so showPicker only works on an attached fragment, and
 * every path reads the mode fields that each showPicker call resets or overwrites.
 */
package com.ixdevo.unionpayment.merchant.utils.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixdevo.android.scan_camera.ScanCameraAdapter;
import com.ixdevo.base.BaseFragment;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.ext.BitmapKt;
import com.ixdevo.unionpayment.camera.AddWatermarkUtil;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.bank.BankCardBean;
import com.ixdevo.unionpayment.merchant.model.bank.BankCardOcrRsp;
import com.ixdevo.unionpayment.merchant.model.pic.UploadPicRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Added by PhotoPickerUtil with a tag and no container, and acts as the dialog's click listener so
 * the three dialog choices route into capture, gallery and cancel handling.
 */
public class PhotoPickerFragment extends BaseFragment<BasePresenter> implements PhotoPickerDialog.OnPickerClickListener {

    /**
     * Compared only inside the onActivityResult override; captures started by getCapture come back
     * through captureLauncher instead.
     */
    private final static int REQUEST_CODE_CAPTURE = 101;

    public static final String TAG = "PhotoPickerFragment";
    /**
     * Argument key written by newInstance and read into photoOnly in assignView.
     */
    public static final String EXT_PHOTO_ONLY = "ext_photo_only";

    private PhotoPickerDialog pickerDialog;
    private OnPhotoPickCallBack2 photoPickCallBack;

    private int currentPickerType = 0; // 0是直接选择拍照和相册，1是使用扫描识别功能
    /**
     * Text for the dialog's capture item; resetCustomData sets the plain label and the OCR
     * showPicker replaces it.
     */
    private String dialogItemTakePhoto = "拍照";

    /**
     * Plain-mode entry; clearing the OCR fields first stops an earlier OCR call from leaving
     * photoOcrCallBack set, which would make onGalleryResult upload every later gallery pick.
     */
    public void showPicker(OnPhotoPickCallBack callBack, int photoOnly) {
        resetCustomData();

        this.photoOnly = photoOnly;
        // A dialog that is still showing is reused, otherwise a new one is built so it picks up
        // the current photoOnly.
        if (pickerDialog == null || !pickerDialog.isShowing()) {
            pickerDialog = new PhotoPickerDialog(getContext(), photoOnly);
            pickerDialog.setClickListener(this);
        }
        // The wrapper turns the one-method callback into OnPhotoPickCallBack2, so a cancel reaches
        // the caller as a no-op.
        photoPickCallBack = new CallBackWrapper(callBack);
        pickerDialog.showDialog(dialogItemTakePhoto);
    }

    private void resetCustomData(){
        dialogItemTakePhoto = "拍照";
        currentPickerType = 0;
        photoOcrCallBack = null;
        coverType = 0;
        merchantId = null;
    }

    /**
     * OCR-mode entry: photoOnly is forced to 0 and showPickerDialog(null) leaves photoPickCallBack
     * null, so results reach the caller only through photoOcrCallBack.
     */
    public void showPicker(OnPhotoOcrCallBack photoOcrCallBack, String merchantId, int coverType) {
        dialogItemTakePhoto = "智能识别";
        currentPickerType = 1;
        photoOnly = 0;
        this.coverType = coverType;
        this.merchantId = merchantId;
        this.photoOcrCallBack = photoOcrCallBack;
        showPickerDialog(null);
    }

    private void showPickerDialog(OnPhotoPickCallBack2 callBack) {
        if (pickerDialog == null || !pickerDialog.isShowing()) {
            pickerDialog = new PhotoPickerDialog(getContext(), photoOnly);
            pickerDialog.setClickListener(this);
        }
        // The listener is replaced on every call; with a null callback, dismissing the dialog does
        // nothing.
        pickerDialog.setOnCancelListener(dialog -> {
            if (callBack != null) {
                callBack.onCancel();
            }
        });
        photoPickCallBack = callBack;
        pickerDialog.showDialog(dialogItemTakePhoto);
    }

    @Override
    public void onClickCapture() {
        getCapture();
    }

    private void getCapture() {
        LogUtils.d("getCapture currentPickerType=" + currentPickerType);
        // Type 0 has the camera app write a full-size image into files/temp.jpg; the same file is
        // reused and overwritten on each capture.
        if (currentPickerType == 0) {
            try {
                tempFile = new File(getContext().getFilesDir(), "temp.jpg");
                if (!tempFile.exists()) {
                    tempFile.createNewFile();
                }
                // The authority must match a provider declared as the package name plus
                // ".fileprovider", or getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(requireContext(),
                        requireContext().getPackageName() + ".fileprovider", tempFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Lets the external camera app write to the content URI it was handed.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                captureLauncher.launch(intent);

            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("创建图片文件失败");
            }
        } else if (currentPickerType == 1) {
            // Type 1 lets the scanner take the picture; each path it returns is uploaded, and
            // onPhotoResult gets false if upload or OCR fails and true once they finish.
            ScanCameraAdapter.getInstance().startScanner(requireContext(), coverType, new ScanCameraAdapter.IAdapter() {
                @Override
                public void onScanResult(@NonNull String s, int i, @NonNull final ScanCameraAdapter.OnPhotoResult onPhotoResult) {
                    uploadPicture(s, () -> {
                        onPhotoResult.onResult(false);
                    }, () -> {
                        onPhotoResult.onResult(true);
                    });
                }

                @Override
                public void showScanToast(@NonNull String s) {
                    ToastUtils.showShort(s);
                }
            });
        }
    }

    @Override
    public void onClickGallery() {
        // ImageOnly limits the picker to images; the chosen URI, or null on back, arrives in
        // onGalleryResult.
        pickVisualMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }


    /**
     * With the CallBackWrapper from plain mode this forwards to an empty onCancel; in OCR mode
     * photoPickCallBack is null.
     */
    @Override
    public void onClickCancel() {
        if (photoPickCallBack != null) {
            photoPickCallBack.onCancel();
        }
    }

    /**
     * Handles results delivered by request code with the same rotate-then-deliver steps as
     * handleCaptureResult, saving the rotated image as PNG at the same path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_CAPTURE) {
            // An empty file means the camera app wrote nothing.
            if (this.tempFile == null || this.tempFile.length() == 0) {
                return;
            }
            String imagePath = tempFile.getAbsolutePath();
            // Nonzero EXIF rotation is applied on an IO thread; onSuccess then delivers the path,
            // so the caller only sees the upright file.
            int degree = ImageUtils.getRotateDegree(imagePath);
            if (degree != 0) {
                // 按拍摄角度旋转图片
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() {
                        Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                        bitmap = ImageUtils.rotate(bitmap, degree, 0, 0, true);
                        ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG, true);
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        callbackResult(imagePath);
                    }
                });
            } else {
                callbackResult(imagePath);
            }
        }
    }

    /**
     * Sends merchantId, coverType as a string and the uploaded URL; an unsuccessful response or
     * null data shows a toast and runs onError, and a null-data result with any coverType other
     * than 8, 7 or 9 gets no toast.
     */
    private void getOcrInfoByPic(String hashUrl, @Nullable Runnable onError, @Nullable Runnable onNext) {
        ApiHelper.getOcrInfoByPic(merchantId, String.valueOf(coverType), hashUrl)
                .subscribe(new ApiObserver<BankCardOcrRsp>(this, "识别中") {
                    @Override
                    protected void onFailure(@NonNull BaseView view, @Nullable String errStr) {
                        super.onFailure(view, errStr);
                        if (onError != null) {
                            onError.run();
                        }
                    }

                    @Override
                    public void onSuccess(BankCardOcrRsp bankCardOcrRsp) {
                        if (!bankCardOcrRsp.isSucceed()) {
                            showErrorToast(bankCardOcrRsp.getMessage());
                            if (onError != null) {
                                onError.run();
                            }
                            return;
                        }

                        // 8: 身份证正面, 7: 身份证背面, 9: 银行卡
                        if (bankCardOcrRsp.getData() == null) {
                            switch (coverType) {
                                case 8:
                                    showErrorToast("请上传正确的身份证正面照片");
                                    break;
                                case 7:
                                    showErrorToast("请上传正确的身份证背面照片");
                                    break;
                                case 9:
                                    showErrorToast("请上传正确的银行卡照片");
                                    break;
                            }

                            if (onError != null) {
                                onError.run();
                            }
                            return;
                        }

                        // Only the fields for the current coverType are filled; for coverType 9
                        // the bean carries just the bank card number and every other field stays
                        // unset.
                        BankCardBean bankCardBean = new BankCardBean();
                        switch (coverType) {
                            case 8:
                                bankCardBean.setIdCard(bankCardOcrRsp.getData().getIdcard());
                                bankCardBean.setIdCardName(bankCardOcrRsp.getData().getName());
                                break;
                            case 7:
                                bankCardBean.setIdCardStart(bankCardOcrRsp.getData().getValidStartDate());
                                bankCardBean.setIdCardEnd(bankCardOcrRsp.getData().getValidEndDate());
                                break;
                            case 9:
                                bankCardBean.setBankCard(bankCardOcrRsp.getData().getBankcardNo());
                                break;
                        }
                        // Reached only through uploadPicture, which checks photoOcrCallBack for
                        // null before starting OCR.
                        photoOcrCallBack.onPhotoOcr(bankCardBean, hashUrl);
                        if (onNext != null) {
                            onNext.run();
                        }
                    }
                });
    }

    /**
     * The source bitmap is recycled right after watermarking; when the watermark step returns null
     * the method ends without running onError or onNext.
     */
    private void uploadPicture(String imagePath, @Nullable Runnable onError, @Nullable Runnable onNext) {
        Bitmap bitmap = ImageUtils.getBitmap(imagePath);
        //水印
        Bitmap bitmapWithLogo = AddWatermarkUtil.createWaterMaskImage(getContext(), bitmap, R.string.water_logo);
        BitmapKt.tryRecycle(bitmap);
        if (bitmapWithLogo == null) {
            return;
        }

        ApiHelper.uploadPicture(merchantId, bitmapWithLogo)
                .subscribe(new ApiObserver<UploadPicRsp>(this, "识别中") {
                    @Override
                    protected void onFailure(@NonNull BaseView view, @Nullable String errStr) {
                        super.onFailure(view, errStr);
                        if (onError != null) {
                            onError.run();
                        }
                    }

                    @Override
                    public void onSuccess(UploadPicRsp uploadPicRsp) {
                        if (!uploadPicRsp.isSucceed()) {
                            showErrorToast(uploadPicRsp.getMessage());
                            if (onError != null) {
                                onError.run();
                            }
                            return;
                        }

                        // The temporary URL doubles as hashUrl; isContinueOcr decides whether OCR
                        // follows or onNext runs straight away.
                        String hashUrl = uploadPicRsp.getData().getPictureTmpUrl();
                        if (photoOcrCallBack != null && photoOcrCallBack.isContinueOcr(hashUrl)) {
                            getOcrInfoByPic(hashUrl, onError, onNext);
                        } else {
                            if (onNext != null) {
                                onNext.run();
                            }
                        }
                    }
                });
    }


    /**
     * Set by getCapture and read by both capture result handlers after the camera returns.
     */
    @Nullable
    private File tempFile = null;

    private ActivityResultLauncher<Intent> captureLauncher;

    private ActivityResultLauncher<PickVisualMediaRequest> pickVisualMedia;

    private OnPhotoOcrCallBack photoOcrCallBack;

    /**
     * Passed to the scanner and to the OCR request; 0 after resetCustomData.
     */
    private int coverType;
    private String merchantId;

    /**
     * Passed to each newly built dialog; set from arguments in assignView and overwritten by every
     * showPicker call.
     */
    private int photoOnly;

    /**
     * The picker returns a content URI, not a path, so the image is copied to a file first; in OCR
     * mode callbackResult does nothing because photoPickCallBack is null, and the upload runs
     * without follow-up callbacks.
     */
    private void onGalleryResult(Uri uri) {
        if (uri == null) return;
        File file = uriToFile(requireContext(), uri);
        if (file != null && file.exists()) {
            // 文件路径（Java File）
            callbackResult(file.getAbsolutePath());
            if (photoOcrCallBack != null) {
                uploadPicture(file.getAbsolutePath(), null, null);
            }
        }
    }

    /**
     * Each call writes a new cache file named from the current time; a null stream or any
     * exception yields null.
     */
    private File uriToFile(@NonNull Context context, @NonNull Uri uri) {
        try {
            // 1. 创建目标文件（建议使用应用专属目录）
            File outputFile = new File(
                    context.getCacheDir(), // 缓存目录（卸载自动删除）
                    "img_" + System.currentTimeMillis() + ".jpg"
            );

            // 2. 打开输入流（系统图片库返回的Uri）
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) return null;

            // 3. 写入文件
            try (InputStream in = inputStream; FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[8192];
                int bytesRead;
                // read returns -1 at end of stream, so the loop stops there; a zero-byte source
                // leaves an empty file.
                while ((bytesRead = in.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                // 4. 释放资源
                outputStream.flush();
            }

            return outputFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is started, so the launchers
     * are created here, once per attach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        pickVisualMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                this::onGalleryResult);

        captureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        return; // 用户取消或失败
                    }
                    if (this.tempFile == null || this.tempFile.length() == 0) {
                        return;
                    }
                    handleCaptureResult(this.tempFile.getAbsolutePath());
                }
        );
    }

    /**
     * Same EXIF correction as the capture branch of onActivityResult, but the rotated image is
     * saved as JPEG over temp.jpg before the path is delivered.
     */
    private void handleCaptureResult(String imagePath) {
        int degree = ImageUtils.getRotateDegree(imagePath);
        if (degree != 0) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() {
                    Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                    bitmap = ImageUtils.rotate(bitmap, degree, 0, 0, true);
                    ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG, true);
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    callbackResult(imagePath);
                }
            });
        } else {
            callbackResult(imagePath);
        }
    }

    @Override
    public void onDetach() {
        // Only the gallery launcher is unregistered here.
        pickVisualMedia.unregister();
        super.onDetach();
    }

    @Override
    protected void assignView(@NonNull View rootView) {
        // Both newInstance factories set the arguments bundle.
        photoOnly = getArguments().getInt(EXT_PHOTO_ONLY);
    }

    private void callbackResult(String filePath) {
        // An empty path is dropped, and so is any result while photoPickCallBack is null, as in
        // OCR mode.
        if (TextUtils.isEmpty(filePath)) return;
        if (photoPickCallBack != null) {
            photoPickCallBack.onPhotoPick(filePath);
        }
    }

    /**
     * Adapts OnPhotoPickCallBack to OnPhotoPickCallBack2 by forwarding picks and ignoring cancels.
     */
    private static class CallBackWrapper implements OnPhotoPickCallBack2 {
        private OnPhotoPickCallBack onPhotoPickCallBack;

        public CallBackWrapper(OnPhotoPickCallBack onPhotoPickCallBack) {
            this.onPhotoPickCallBack = onPhotoPickCallBack;
        }

        @Override
        public void onPhotoPick(String path) {
            onPhotoPickCallBack.onPhotoPick(path);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * photoOnly goes into the arguments bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static PhotoPickerFragment newInstance(int photoOnly) {
        Bundle args = new Bundle();
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        args.putInt(EXT_PHOTO_ONLY, photoOnly);
        fragment.setArguments(args);
        return fragment;
    }

    public static PhotoPickerFragment newInstance() {
        Bundle args = new Bundle();
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        args.putInt(EXT_PHOTO_ONLY, 0);
        fragment.setArguments(args);
        return fragment;
    }

    public int getPhotoOnly() {
        return photoOnly;
    }

    public void setPhotoOnly(int photoOnly) {
        this.photoOnly = photoOnly;
    }
}
