/*
 * Collects a device fault report, new or an edit of an existing record, and submits it with photos
 * or videos. open() starts it in update mode with a record; initBase reads the extras and
 * registers on the event bus. Device, problem and day pickers return through onActivityResult.
 * Each chosen media item goes through startCompress on a worker thread, then upload() for the put
 * info, then putUploadImage's HTTP PUT on another thread. The PUT's outcome returns over the event
 * bus to refreshVideoList or uploadFail, which is why registration in initBase must stay paired
 * with unregistration in onDestroy.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.permission.PermissionScene;
import com.ixdevo.permission.PermissionTool;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevFixCreateBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil;
import com.ixdevo.unionpayment.merchant.func.event.msg.DevFixTime;
import com.ixdevo.unionpayment.merchant.func.event.msg.DevListEvent;
import com.ixdevo.unionpayment.merchant.main.video.AlbumSelectActivity;
import com.ixdevo.unionpayment.merchant.main.video.TakePhotoActivity;
import com.ixdevo.unionpayment.merchant.main.video.album.AlbumInfo;
import com.ixdevo.unionpayment.merchant.main.video.camera.JCameraView;
import com.ixdevo.unionpayment.merchant.main.video.compress.FileUtils;
import com.ixdevo.unionpayment.merchant.main.video.compress.LocalMediaCompress;
import com.ixdevo.unionpayment.merchant.main.video.compress.model.AutoVBRMode;
import com.ixdevo.unionpayment.merchant.main.video.compress.model.LocalMediaConfig;
import com.ixdevo.unionpayment.merchant.main.video.compress.model.OnlyCompressOverBean;
import com.ixdevo.unionpayment.merchant.model.fix.OssUploadBean;
import com.ixdevo.unionpayment.merchant.model.fix.ProblemBean;
import com.ixdevo.unionpayment.merchant.model.fix.RecordBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.widget.PhotoSelectDialog;
import com.ixdevo.unionpayment.merchant.widget.calender.DaySelectActivity;
import com.ixdevo.util.ButtonEnableUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form state lives in fields shared by the listeners, the result handler and the bus subscribers,
 * all of which run on the main thread except the two upload and compress workers.
 */
public class DevFixCreateActivity extends BaseCompatActivity {
    private ActivityDevFixCreateBinding dataBinding;
    /**
     * Used twice in startCompress, as the AutoVBRMode rate and as the output frame rate, so both
     * stay in step.
     */
    private static final int DEFAULT_FRAME_RATE = 30;//视频帧率

    private static final String EXTRA_DEVFIX_DATA = "extra_devfix_data";
    /**
     * Key for the submit mode int; when the extra is absent initBase falls back to SUBMIT_NEW.
     */
    private static final String SUBMIT_TYPE_UPDATE = "submit_type_update";
    private static final int REQ_CODE_FOR_DAILY = 1001;

    /**
     * Request codes below are told apart in onActivityResult, so each must be unique among them.
     */
    private static final int REQ_DEV_NAME_CODE = 1;
    private static final int REQ_DEV_PROBLEM_QES = 2;
    /**
     * Request code the caller sees; submit sets RESULT_OK before finishing.
     */
    public static final int REQ_CREATE = 0x03;
    public static final int SUBMIT_NEW = 0;
    public static final int SUBMIT_UPDATE = 1;
    private static final int REQ_CODE_GET_VIDEO_BY_TAKE_PHOTO = 1003;
    private static final int REQ_CODE_GET_VIDEO_BY_ALBUM_SELECT = 1004;

    /**
     * Set only from the intent extra and null when none was passed; submit in update mode reads
     * its id and device id.
     */
    private RecordBean record;
    /**
     * Device returned by the device picker; null until one is picked, and then submit falls back
     * to record's device id.
     */
    private RecordBean deviceItem;
    /**
     * Chosen problems, null until picked or loaded from record; generateProId turns them into the
     * submitted id list.
     */
    private List<ProblemBean> qesList;
    private FixVideoAdapter videoAdapter;
    /**
     * Media shown and submitted; an item is added only after its PUT returned HTTP 200, and the
     * confirm button refuses an empty list.
     */
    private List<AlbumInfo> albumInfos = new ArrayList<>();
    /**
     * Put info of each upload under way; uploadFail removes the very instance putUploadImage
     * posted back.
     */
    private List<OssUploadBean> mediaList = new ArrayList<>();
    /**
     * SUBMIT_NEW or SUBMIT_UPDATE; passed to recordUpdate and decides whether record's id is sent.
     */
    private int submitMode;

    /**
     * Always selects update mode, so submit will read the id of the record passed here.
     */
    public static void open(Activity activity, RecordBean data) {
        Intent intent = new Intent(activity, DevFixCreateActivity.class);
        intent.putExtra(EXTRA_DEVFIX_DATA, data);
        intent.putExtra(SUBMIT_TYPE_UPDATE, SUBMIT_UPDATE);
        activity.startActivityForResult(intent, REQ_CREATE);
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Registered first so picker and upload events reaching the subscribers below find this
        // instance.
        EventEngineUtil.register(this);
        record = (RecordBean) getIntent().getSerializableExtra(EXTRA_DEVFIX_DATA);
        submitMode = getIntent().getIntExtra(SUBMIT_TYPE_UPDATE, SUBMIT_NEW);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dev_fix_create;
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        // Ties the confirm button's enabled state to these edit views; the record branch below
        // enables it directly because its fields arrive filled.
        new ButtonEnableUtils(dataBinding.buttonConfirm,
                dataBinding.culDevice.getEditView(),
                dataBinding.culProbleQes.getEditView(),
                dataBinding.culProblemTime.getEditView(),
                dataBinding.culProblemTime.getEditView(),
                dataBinding.cuFeedbackPhone.getEditView());
        initVideoRecycler();
        if (record != null) {
            // Must run before getProblemIds is read on the next lines, which depend on it.
            record.setProblemIds();
            // An empty device name falls back to the device type text from queryDeviceType.
            if (TextUtils.isEmpty(record.getDeviceName())) {
                dataBinding.culDevice.setValueText(record.queryDeviceType());
            } else {
                dataBinding.culDevice.setValueText(record.getDeviceName());
            }
            if (record.getProblemIds() != null && record.getProblemIds().length > 0) {
                qesList = record.queryProblem();
                showQesUi();
            } else {
                hideQesUi();
            }
            // Shown through dateToTimePeriod; submit converts the field text back with
            // DateUtil.submitFixTime.
            dataBinding.culProblemTime.setValueText(DateUtil.dateToTimePeriod(record.getProblemTime()));
            dataBinding.cuFeedbackPhone.setValueText(record.getSubmitTel());
            dataBinding.etContent.setText(record.getProblemRemark());
            dataBinding.buttonConfirm.setEnabled(true);

            // Media already on the record become AlbumInfo items, so they satisfy the non-empty
            // check and their names reach generateMedia unchanged.
            albumInfos.clear();
            albumInfos.addAll(AlbumInfo.castToAlbum(record));
            videoAdapter.refresh(albumInfos);
        }

        dataBinding.culDevice.setOnClickListener(v -> DevFixChooseCenterActivity.open(this, REQ_DEV_NAME_CODE));
        dataBinding.culProbleQes.setOnClickListener(v -> QesChooseActivity.open(this, REQ_DEV_PROBLEM_QES));
        dataBinding.culProblemTime.setOnClickListener(v -> {
            String defalutDay;
            String curTime = dataBinding.culProblemTime.getEditText();
            // An empty field uses today() as the picker's starting day. The chosen day returns
            // under REQ_CODE_FOR_DAILY.
            if (TextUtils.isEmpty(curTime)) {
                defalutDay = today();
            } else {
                defalutDay = curTime;
            }
            DaySelectActivity.open(this,
                    REQ_CODE_FOR_DAILY,
                    defalutDay,
                    1
            );
        });

        // Phone keypad only; the format itself is checked by isPhoneNumber on confirm.
        dataBinding.cuFeedbackPhone.getEditView().setInputType(InputType.TYPE_CLASS_PHONE);

        setEditHint();
        // Checks run in order, phone format then at least one media item; submit runs only when
        // both pass.
        dataBinding.buttonConfirm.setOnClickListener(v -> {
            if (!isPhoneNumber(dataBinding.cuFeedbackPhone.getEditText())) {
                showErrorToast("手机号格式不正确");
                return;
            }

            if (albumInfos.size() == 0) {
                showErrorToast("请上传故障视频");
                return;
            }
            submit();
        });
    }

    private void initVideoRecycler() {
        videoAdapter = new FixVideoAdapter();
        dataBinding.recyclerViewVideo.setAdapter(videoAdapter);
        videoAdapter.refresh(new ArrayList<>());
        videoAdapter.setOnVideoClickListener(new FixVideoAdapter.OnVideoClickListener() {
            @Override
            public void onAddListener() {
                // Each choice asks for its own permission scene and navigates only when granted; a
                // refusal leaves the list unchanged, and the callback returns null as its result.
                new PhotoSelectDialog(DevFixCreateActivity.this, new PhotoSelectDialog.OnItemClickListener() {
                    @Override
                    public void jumpToTakePhoto() {
                        PermissionTool.INSTANCE.requestPermissions(DevFixCreateActivity.this, PermissionScene.DEVICE_FIX_CREATE_CAMERA, (granted) -> {
                            if (granted) {
                                jumpToTakePhotoActivity();
                            }
                            return null;
                        });
                    }

                    @Override
                    public void jumpToAlbum() {
                        PermissionTool.INSTANCE.requestPermissions(DevFixCreateActivity.this, PermissionScene.DEVICE_FIX_CREATE_ALBUM, (granted) -> {
                            if (granted) {
                                jumpToAlbumActivity();
                            }
                            return null;
                        });
                    }
                }).show();
            }

            @Override
            public void onPlayListener(AlbumInfo albumInfo) {
                // Type 0 items are local files: from Android N onward a file URI handed to another
                // app throws, so they go through FileProvider. Other types are parsed as a URI
                // string and always opened as video/mp4.
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                File file = new File(albumInfo.getPath());
                Uri imgUri;
                String type;
                if (albumInfo.getType() == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imgUri = FileProvider.getUriForFile(DevFixCreateActivity.this, "com.ixdevo.unionpayment.merchant.fileprovider", file);
                    } else {
                        imgUri = Uri.fromFile(file);
                    }
                    type = mime.getMimeTypeFromExtension(albumInfo.getName());
                } else {
                    imgUri = Uri.parse(albumInfo.getPath());
                    type = "video/mp4";
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The read grant lets the viewer open the FileProvider content URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(imgUri, type);
                startActivity(intent);
            }

            @Override
            public void onDeleteListener(int position) {
                // Only the display list changes; mediaList keeps its entry for the removed item.
                albumInfos.remove(position);
                videoAdapter.refresh(albumInfos);
            }
        });
    }

    private void jumpToTakePhotoActivity() {
        Intent intent = new Intent(DevFixCreateActivity.this, TakePhotoActivity.class);
        // Lets the camera screen capture either a photo or a video; the result returns under
        // REQ_CODE_GET_VIDEO_BY_TAKE_PHOTO.
        intent.putExtra(TakePhotoActivity.KEY_CAMERA_STATE, JCameraView.BUTTON_STATE_BOTH);
        startActivityForResult(intent, REQ_CODE_GET_VIDEO_BY_TAKE_PHOTO);
    }

    private void jumpToAlbumActivity() {
        Intent intent = new Intent(DevFixCreateActivity.this, AlbumSelectActivity.class);
        startActivityForResult(intent, REQ_CODE_GET_VIDEO_BY_ALBUM_SELECT);
    }

    private void setEditHint() {
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count of the remark, e.g. "12" after twelve
                // characters.
                dataBinding.tvContentSize.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showQesUi() {
        // With problems chosen, the picker row turns into a prompt to choose again and the list
        // view shows the picks.
        dataBinding.culProbleQes.setValueText("重新选择上报问题");
        dataBinding.cdqQes.setVisibility(View.VISIBLE);
        dataBinding.cdqQes.setQesList(qesList);
    }

    private void hideQesUi() {
        dataBinding.cdqQes.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseNewTime(DevFixTime devFixTime) {
        String newTime = devFixTime.getTime();
        dataBinding.culProblemTime.setValueText(newTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or results without data are ignored, leaving the form as it was.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_DEV_NAME_CODE:
                    RecordBean newDeviceData = (RecordBean) data.getSerializableExtra(DevFixChooseCenterActivity.DEV_DATA);
                    // Overwritten even when the picker returned no device, so submit then falls
                    // back to record.
                    deviceItem = newDeviceData;
                    if (newDeviceData != null) {
                        dataBinding.culDevice.setValueText(deviceItem.getDeviceName());
                    }
                    break;
                case REQ_DEV_PROBLEM_QES:
                    // A null or empty pick hides the list; a null qesList later makes
                    // generateProId return an empty string.
                    qesList = (List<ProblemBean>) data.getSerializableExtra(QesChooseActivity.DEV_QES);
                    if (qesList == null || qesList.size() <= 0) {
                        hideQesUi();
                    } else {
                        showQesUi();
                    }
                    break;
                case REQ_CODE_FOR_DAILY:
                    String selectedDayFix = data.getStringExtra("selectedDayFix");
                    dataBinding.culProblemTime.setValueText(selectedDayFix);
                    break;
                case REQ_CODE_GET_VIDEO_BY_TAKE_PHOTO:
                    AlbumInfo albumInfo = (AlbumInfo) data.getSerializableExtra(TakePhotoActivity.EXTRA_TAKE_PHOTO);
                    // Camera and album results both go through the same checks, compression and
                    // upload.
                    startCompress(albumInfo);
                    break;
                case REQ_CODE_GET_VIDEO_BY_ALBUM_SELECT:
                    AlbumInfo albumSelect = (AlbumInfo) data.getSerializableExtra(AlbumSelectActivity.EXTRA_ALBUM_SELECT);
                    startCompress(albumSelect);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVideoList(AlbumInfo albumInfo) {
        dismissLoadingDialog();
        albumInfos.add(albumInfo);
        videoAdapter.refresh(albumInfos);
    }

    /**
     * 上传图片失败重置列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadFail(OssUploadBean ossUpload) {
        dismissLoadingDialog();
        showErrorToast("上传失败，请重试");
        mediaList.remove(ossUpload);
    }

    private void upload(final AlbumInfo albumInfo) {
        // Fetches the put info first; its name replaces the item's name, so generateMedia submits
        // the name from that info.
        ApiHelper.ossObjectPutInfo().subscribe(new ApiObserver<OssUploadBean>(this) {
            @Override
            public void onSuccess(OssUploadBean bean) {
                albumInfo.setName(bean.getData().getName());
                uploadOss(albumInfo, bean);
                mediaList.add(bean);
            }

            @Override
            protected void onFailure(@NonNull BaseView host, String errorMsg) {
                // A failed put-info request also closes the loading dialog so the screen is usable
                // again.
                showErrorToast(errorMsg);
                dismissLoadingDialog();
            }
        });
    }

    private void uploadOss(AlbumInfo albumInfo, OssUploadBean uploadBean) {
        // Sends the file to the URL carried in the put info.
        putUploadImage(albumInfo, uploadBean, uploadBean.getData().getUrl(), null);
    }

    private static final String TAG = "VideoCompress";

    /**
     * 上传视频/图片
     */
    public static void putUploadImage(final AlbumInfo albumInfo, final OssUploadBean uploadBean, final String url, Handler handler) {
        // Network I/O runs off the main thread; results go back only as bus events, which the
        // subscribers receive on the main thread.
        new Thread(() -> {
            byte[] bytes = new byte[0];
            try {
                bytes = FileUtils.readStream(albumInfo.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                URL mUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) mUrl.openConnection();
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setRequestMethod("PUT");
                conn.setInstanceFollowRedirects(true);
                //重要，否则文件不能识别
                conn.setRequestProperty("Content-Type", uploadBean.getData().getContentType());
                // 10 * 1000 ms gives ten-second connect and read limits; a timeout throws and
                // takes the failure branch below.
                conn.setConnectTimeout(10 * 1000);
                conn.setReadTimeout(10 * 1000);
                OutputStream outputStream = conn.getOutputStream();
                outputStream.write(bytes);
                outputStream.flush();
                outputStream.close();
                // Only HTTP 200 posts the AlbumInfo, which refreshVideoList then adds to the list.
                // Any other status or exception posts the OssUploadBean to uploadFail, and nothing
                // is added to albumInfos.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // The response body is read only to log it.
                    InputStreamReader isr = new InputStreamReader(conn.getInputStream());
                    BufferedReader br = new BufferedReader(isr);
                    String line;
                    StringBuffer sb = new StringBuffer("");
                    while ((line = br.readLine()) != null) {
                        line = new String(line.getBytes(), "utf-8");
                        sb.append(line);
                    }
                    br.close();
                    LogUtils.e("NetworkUtil" + "_" + "上传请求成功" + "_" + sb.toString() + "." + conn.getResponseCode());
                    EventEngineUtil.post(albumInfo);
                } else {
                    LogUtils.e("NetworkUtil" + "_" + "上传请求失败" + "_" + conn.getResponseCode());
                    EventEngineUtil.post(uploadBean);
                }
                conn.disconnect();
            } catch (Exception e) {
                LogUtils.e("NetworkUtil" + "_" + "上传请求失败" + "_" + e.getMessage());
                EventEngineUtil.post(uploadBean);
            }

        }).start();
    }

    /**
     * New records send deviceItem's device id and a null record id. Updates send record's id, and
     * the device id of deviceItem when another device was picked, else record's. deviceItem must
     * be set before a new submit.
     */
    private void submit() {
        // Fields go out as entered, except the time, reformatted by submitFixTime, problem ids and
        // media names as comma lists, and the user name from Repository.
        ApiHelper.recordUpdate(submitMode,
                dataBinding.culDevice.getEditText(),
                deviceItem != null ? deviceItem.getDeviceId() : record.getDeviceId(),
                generateProId(),
                DateUtil.submitFixTime(dataBinding.culProblemTime.getEditText()),
                dataBinding.etContent.getText().toString(),
                dataBinding.cuFeedbackPhone.getEditText(),
                Repository.getInstance().getUserName(),
                generateMedia(),
                submitMode == SUBMIT_NEW ? null : record.getId()
        ).subscribe(new ApiObserver<LeposBaseBean>(this) {
            @Override
            public void onSuccess(LeposBaseBean bean) {
                showToast("提交成功");
                // The one-second delay lets the success toast show; DevListEvent is posted just
                // before finishing so listeners can refresh.
                new Handler().postDelayed(() -> {
                    EventEngineUtil.post(new DevListEvent());
                    setResult(RESULT_OK);
                    finish();
                }, 1000);
            }
        });
    }

    /**
     * Joins media names with commas, e.g. a.mp4 and b.jpg give "a.mp4,b.jpg"; the last separator
     * is dropped, and an empty list gives "".
     */
    private String generateMedia() {
        StringBuilder sb = new StringBuilder();
        for (AlbumInfo album : albumInfos) {
            sb.append(album.getName());
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Joins problem ids, e.g. ids 3 and 7 give "3,7". A null list shows a toast and returns "",
     * and submit still sends the request.
     */
    private String generateProId() {
        if (qesList == null) {
            showErrorToast("参数不全");
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (ProblemBean qes : qesList) {
            sb.append(qes.getId());
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Formats the current day as yyyy-MM-dd in the default time zone, e.g. "2020-05-01", as the
     * day picker's start value.
     */
    private String today() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 获得摄像头拍摄video进行压缩存储
     */
    private void startCompress(AlbumInfo albumInfo) {
        // Camera clips must last 30 000 to 60 000 ms inclusive, e.g. 45 000 passes and 29 999 is
        // rejected. Album items of type 0 above 40 MB are refused; other album types skip the size
        // check.
        if (albumInfo.isFromCamera){        //摄像头或相册做不同判断
            if (albumInfo.getTime() < 30_000) {
                showErrorToast("拍摄时长不能小于30秒，请重新拍摄");
                return;
            } else if (albumInfo.getTime() > 60_000) {
                showErrorToast("拍摄时长不能大于60秒，请重新拍摄");
                return;
            }
        }else{
            if(albumInfo.getType()==0){
                double videoML = FileSizeUtil.getFileOrFilesSize(albumInfo.getPath(), FileSizeUtil.SIZETYPE_MB);
                if(videoML>40){ showErrorToast("上传文件不能大于40M"); return;}
            }
        }
        // The dialog cannot be cancelled by the user. refreshVideoList, a missing file, a failed
        // compression or the failure paths of upload() dismiss it.
        showLoadingDialog("上传中", false);
        // Compression runs on a worker thread; upload() is started from that thread once
        // compression finishes.
        new Thread(() -> {
            File inputFile = new File(albumInfo.getPath());
            // A missing input file closes the dialog with a message and ends the thread.
            if (!inputFile.exists()) {
                LogUtils.d(TAG, "run: video is not exist, post failed...");
                dismissLoadingDialog();
                showErrorToast("视频文件不存在，请重新选择");
                return;
            }

            long startTime = System.currentTimeMillis();

            // Thumbnail at time 1, H.264 with AutoVBRMode at DEFAULT_FRAME_RATE, and scale 1.0 to
            // keep the original dimensions.
            LocalMediaConfig config = new LocalMediaConfig.Buidler()
                    .setVideoPath(albumInfo.getPath())
                    .captureThumbnailsTime(1)
                    .doH264Compress(new AutoVBRMode(DEFAULT_FRAME_RATE))
                    .setFramerate(DEFAULT_FRAME_RATE)
                    .setScale(1.0f)
                    .build();

            try {
                OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();
                LogUtils.d(TAG, "run: video path:" + onlyCompressOverBean.getVideoPath() + "  use time:" + (System.currentTimeMillis() - startTime));

                // The path now names the compressed output, so the PUT and later playback both use
                // the compressed file.
                albumInfo.setPath(onlyCompressOverBean.getVideoPath());
                upload(albumInfo);
            } catch (Exception e) {
                e.printStackTrace();
                dismissLoadingDialog();
                showErrorToast("视频压缩失败，请重试");
            }
        }).start();
    }

    public static boolean isPhoneNumber(String number) {
        // Accepts exactly 11 digits starting with 1, e.g. "13812345678" matches; "1381234567" (10
        // digits) and "+8613812345678" fail.
        Pattern p = Pattern.compile("^(1[0-9][0-9])\\d{8}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep the finished activity as a subscriber and deliver later
        // upload events to it.
        EventEngineUtil.unregister(this);
    }
}
