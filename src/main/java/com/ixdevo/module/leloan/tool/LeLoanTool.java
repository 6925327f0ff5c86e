/*
 * Static helpers for the loan module. They cover toasts, alert dialogs and one shared progress
 * dialog, image file naming, copying and two-stage bitmap shrinking, a picture-picker launcher, a
 * background device-info upload, a stored collection timestamp in SharedPreferences, and URL,
 * clipboard and intent helpers. The progress dialog lives in a single static field, so
 * showCommonProgressBar and closeCommonProgressBar work as a pair on that field. getBitmapFormUri
 * first samples an image down by its dimensions, then hands the result to compressImage to lower
 * JPEG quality. uploadDeviceInfoNew merges session fields into the caller's JSON through
 * addCommonParam before posting it.
 */
package com.ixdevo.module.leloan.tool;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixdevo.bdrc.ReqBdrcParams;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.R;
import com.ixdevo.module.leloan.facepp.bean.DeviceInfoBeanNew;
import com.ixdevo.module.leloan.imagepicker.LeloanPicProvider;
import com.ixdevo.module.leloan.imagepicker.dialog.LeloanOnPicGetterListener;
import com.ixdevo.module.leloan.imagepicker.dialog.LeloanPicGetterDialog;
import com.ixdevo.module.leloan.info.BaseInfo;
import com.ixdevo.module.leloan.listener.UploadDeviceInfoCallBack;
import com.ixdevo.module.leloan.network.LeloanNetWork;
import com.ixdevo.module.leloan.network.LeloanService;
import com.ixdevo.module.leloan.network.UrlAddress;
import com.ixdevo.module.leloan.utils.LeloanLogger;
import com.ixdevo.sensetime.tool.AppSetting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeLoanTool {
    /**
     * Drives both touch-outside and back-button cancellation of the progress dialog; nothing in
     * this class reassigns it, so both stay enabled.
     */
    private static boolean isCanceledOnTouchOutside = true;
    /**
     * The dialog shared by showCommonProgressBar and closeCommonProgressBar; null until the first
     * show.
     */
    private static ProgressDialog progressBarDialog   = null;

    @Deprecated
    public static void closeProgressDialog() {
        // Delegates to closeCommonProgressBar, so it dismisses the same shared dialog.
        closeCommonProgressBar();
    }

    /**
     * Preference file name and key shared by saveCollectTime and getLastCollectTime.
     */
    public static class Const {
        public static String LE_LOAN = "leloan";
        public static String LAST_COLLECT_TIME = "last_collect_time";
    }

    public static void showCenterToast(Context context, String msg){
        // A null or "" message shows nothing at all.
        if (TextUtils.isEmpty(msg)){
            return;
        }
        try{
            Toast toast;
            LayoutInflater mInflater = LayoutInflater.from(context);
            // Inflated with no parent and set as the view of a fresh Toast, centred with zero
            // offset.
            View view = mInflater.inflate(R.layout.layout_custom_toast_leloan, null);
            TextView tvMsg = (TextView) view.findViewById(R.id.tv_message);
            if (msg != null) {
                tvMsg.setText(msg);
                toast = new Toast(context);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }catch (Exception e){
            // Any exception from inflating or showing is printed and swallowed, so callers never
            // see it.
            e.printStackTrace();
        }
    }

    /***
     * 一个按钮的消息Dialog
     * @param ctx
     * @param title
     * @param message
     * @param button1String
     * @param listener
     */
    public static void showOneBtnMsgDialog(Context ctx, String title, String message,
                                           String button1String, DialogInterface.OnClickListener listener) {
        // Empty title, message or button text fall back to the defaults passed to checkEmpty;
        // setCancelable(false) means the back key cannot close the dialog, so the button is the
        // way out.
        new androidx.appcompat.app.AlertDialog.Builder(ctx, com.ixdevo.bdrc.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(checkEmpty(title, "提示"))
                .setMessage(checkEmpty(message, ""))
                .setPositiveButton(checkEmpty(button1String,"确定"),listener)
                .setCancelable(false)
                .show();
    }

    /***
     * 两个按钮的消息Dialog
     * @param ctx
     * @param title
     * @param message
     * @param button1String
     * @param button2String
     * @param listener
     * @param listenerL
     */
    public static void showTwoBtnMsgDialog(Context ctx, String title, String message,
                                           String button1String, String button2String, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listenerL) {
        // Like the one-button dialog, with a negative button that reports to listenerL; it is also
        // not cancelable by the back key.
        new androidx.appcompat.app.AlertDialog.Builder(ctx, com.ixdevo.bdrc.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(checkEmpty(title, "提示"))
                .setMessage(checkEmpty(message, ""))
                .setPositiveButton(checkEmpty(button1String, "确定"), listener)
                .setNegativeButton(checkEmpty(button2String, "取消"), listenerL)
                .setCancelable(false)
                .show();
    }

    /**
     * Returns replace only when str is null or ""; a whitespace-only string counts as non-empty
     * and is kept.
     */
    public static String checkEmpty(String str, @NonNull String replace){
        if (TextUtils.isEmpty(str)){
            return replace;
        }
        return str;
    }

    /**
     * Uses the system display density rather than a given context's; the +0.5f rounds to nearest
     * before the cast truncates, e.g. 10dp at density 2.75 gives 27.5+0.5=28.
     */
    public static int dp2px(float dp){
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /***
     * 开启进度条
     */
    @Deprecated
    public static void showCommonProgressBar(Context context, String msg){
        // Each call builds a new dialog and overwrites the shared field, so only the most recent
        // one is reachable by closeCommonProgressBar.
        progressBarDialog = new ProgressDialog(context,ProgressDialog.THEME_HOLO_LIGHT);
        progressBarDialog.setMessage(checkEmpty(msg,context.getString(R.string.leloan_process_loading)));
        progressBarDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        progressBarDialog.setCancelable(isCanceledOnTouchOutside);
        progressBarDialog.show();
    }

    /***
     *关闭进度对话框
     */
    @Deprecated
    public static void closeCommonProgressBar(){
        try {
            // The isShowing check skips dismissing a dialog that is already gone; exceptions from
            // dismiss are printed and ignored.
            if (progressBarDialog != null && progressBarDialog.isShowing()) {
                progressBarDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as JPEG into the path from createImageFile; the true argument asks
     * ImageUtils to recycle the bitmap afterwards, so callers must not draw it again. The file is
     * returned whether or not the save succeeded.
     */
    public static File saveImage(Bitmap bitmap) {
        File file = createImageFile();
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG,true);
        return file;
    }

    //创建图片文件
    public static File createImageFile() {
        // 创建图像文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Names have one-second resolution, so two calls within the same second yield the same
        // path and a later save overwrites the earlier file.
        String imageFileName = "JPEG_" + timeStamp + "_";
        String storageDir = PathUtils.getExternalAppPicturesPath();
        // Only the path is built here, inside the app-specific external Pictures directory; no
        // file is created.
        return new File(storageDir, imageFileName + ".jpg");
    }

    public static Uri getLeloanUri(Context context, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = LeloanPicProvider.getUriForFile(context, file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 调相机添加照片
     */
    public static void showPicGetterDialog(FragmentActivity activity, boolean isCameraOnly, LeloanOnPicGetterListener listener) {
        // Does nothing when either the activity or the listener is missing.
        if (activity == null || listener == null) {
            return;
        }
        // One resource colour tints the status bar, toolbar and both action buttons, while the
        // cancel button gets a grey text and a white background.
        int accentColor = activity.getResources().getColor(R.color.leloan_dialog_txtcolor);
        //调用图片选择器
        LeloanPicGetterDialog picGetterDialog = LeloanPicGetterDialog.newInstance();

        picGetterDialog.setButtonStyleBuild(new LeloanPicGetterDialog.ButtonStyleBuilder()
                .setStatusBarColor(accentColor)
                .setToolbarColor(accentColor)
                .setColorBtn1Text(accentColor)
                .setColorBtn2Text(accentColor)
                .setUseExternalCache(true)
                .isCameraOnly(isCameraOnly)
                .setColorBtnCancelText(activity.getResources().getColor(R.color.leloan_light_grey5))
                .setBtnTypeface(Typeface.DEFAULT_BOLD)
                .setHideBottomBar(false)
                .setDrawableBtnCancel(new ColorDrawable(Color.WHITE))
        );
        picGetterDialog.setOnPicGetterListener(listener);
        // Shown through the activity's support fragment manager, tagged with the dialog's simple
        // class name; picked images come back through listener.
        picGetterDialog.show(activity.getSupportFragmentManager(), LeloanPicGetterDialog.class.getSimpleName());
    }

    /***
     * 生成随机数
     * @param numberRange
     * @return
     */
    private static int getRandomInt(int numberRange) {
        // Result lies in 0 to numberRange-1; numberRange must be positive or nextInt throws
        // IllegalArgumentException.
        Random rand = new Random();
        return rand.nextInt(numberRange);
    }

    /**
     * All work runs on AsyncTask's serial background executor: the JSON is enriched, parsed into
     * DeviceInfoBeanNew and posted. callBack receives 2 when the body reports success, and 3 for
     * an unsuccessful body, a missing response or body, or a network failure.
     */
    public static void uploadDeviceInfoNew(String json, UploadDeviceInfoCallBack callBack) {
        AsyncTask.execute(() -> {
            final String requestJson = LeLoanTool.addCommonParam(json);
            LeloanLogger.i("deviceInfo...", "requestJson: "+json);
            DeviceInfoBeanNew dibn = new DeviceInfoBeanNew();
            try {
                // A syntax error keeps the empty bean made above; Gson returns null for empty
                // input, which the null check below replaces with an empty bean.
                dibn = new Gson().fromJson(requestJson, DeviceInfoBeanNew.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (dibn == null) {
                dibn = new DeviceInfoBeanNew();
            }
            LeloanLogger.i("deviceInfo...", "LeloanTool  uploadDeviceInfoNew  deviceInfoBean  "+dibn.toString());
            // enqueue runs the request asynchronously; on Android Retrofit delivers these
            // callbacks on the main thread, so callBack runs there.
            LeloanNetWork.getLeloanApi(UrlAddress.getFinanceUrl(), LeloanService.class)
                    .saveDeviceInfoNew(dibn).enqueue(new Callback<BaseInfo>() {
                @Override
                public void onResponse(Call<BaseInfo> call, Response<BaseInfo> response) {
                    // Retrofit leaves body null for non-2xx statuses, so an HTTP error status
                    // takes the else branch and reports 3.
                    if(response != null && response.body() != null) {
                        if(!response.body().isSucceed()){
                            if(callBack != null) {
                                callBack.onResult(3);
                            }
                            LeloanLogger.info("deviceInfo...", " LeloanTool  uploadDeviceInfoNew     failed ");

                        } else {
                            if(callBack != null) {
                                callBack.onResult(2);
                            }
                            LeloanLogger.d("deviceInfo...", "LeloanTool  uploadDeviceInfoNew  success ");
                        }
                    } else {
                        if(callBack != null) {
                            callBack.onResult(3);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseInfo> call, Throwable t) {
                    if(callBack != null) {
                        callBack.onResult(3);
                    }
                    LeloanLogger.e("deviceInfo...", "LeloanTool  uploadDeviceInfoNew   error  ="+t.getMessage());
                }
            });
        });
    }

    /**
     * Input that is not a JSON object, a missing AppSetting, or a failing put all return the
     * caller's string unchanged.
     */
    private static String addCommonParam(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            return json;
        }
        AppSetting appSetting = LeloanIml.getAppSetting();
        if(appSetting != null) {
            try {
                // org.json removes a key when put receives null, so a missing session id or user
                // name drops that field instead of sending null; token carries the same value as
                // sessionId.
                jsonObject.put("sessionId", appSetting.getSessionId());
                jsonObject.put("userName", appSetting.getUserName());
                jsonObject.put("token", appSetting.getSessionId());
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return json;
            }
        } else {
            return json;
        }
    }

    /**
     * Copies the whole source through channel transfer; dst is created or truncated, and
     * try-with-resources closes both streams even when the copy throws.
     */
    public static void copy(File src, File dst) throws IOException {
        try (FileInputStream inStream = new FileInputStream(src);
             FileOutputStream outStream = new FileOutputStream(dst)) {
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        }
    }

    /**
     * The Uri is opened twice: the first pass reads only the bounds, and the second decodes with a
     * sample size. Returns null when the bounds cannot be read; open and decode errors propagate
     * to the caller.
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri, final int maxKb) throws Exception {
        InputStream in = context.getContentResolver().openInputStream(uri);
        //获取图片的宽和高,并不是把图片加载到内存中
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(in,null,options);
        in.close();
        int originWidth = options.outWidth;
        int originHeight = options.outHeight;
        // outWidth and outHeight stay -1 when the stream could not be decoded as an image.
        if(originWidth == -1 || originHeight == -1){
            return null;
        }
        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // A square image takes neither branch and keeps be=1 whatever its size, because both tests
        // need one side strictly larger than the other.
        if (originWidth > originHeight && originWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originWidth / ww);
        } else if (originWidth < originHeight && originHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }

        //重新读取图片，注意此时已经把options.inJustDecodeBounds 设回false了
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        // Worked numbers: a 3000x4000 portrait gives be=(int)(4000/800)=5, which the decoder
        // rounds down to the power of two 4, yielding 750x1000. A 4000x3000 landscape gives
        // (int)(4000/480)=8, yielding 500x375.
        options2.inSampleSize = be;
        options2.inDither = true;
        // RGB_565 stores two bytes per pixel and has no alpha channel, halving memory against
        // ARGB_8888.
        options2.inPreferredConfig = Bitmap.Config.RGB_565;
        in = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options2);
        in.close();
        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap, maxKb);
    }

    //图片质量压缩
    public static Bitmap compressImage(Bitmap image, int maxkb) {
        // Re-encodes as JPEG and lowers quality by 10 per pass until the bytes fit maxkb or
        // quality reaches 0. Each pass encodes before lowering, so the lowest quality tried is 10;
        // if that is still too large the loop stops and that result is used.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);//质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        int per = 10;
        // Integer division, so 1500 bytes counts as 1 KB and already satisfies maxkb=1.
        while (baos.toByteArray().length / 1024>maxkb) {
            //循环判断压缩后图片是否大于限制大小,大于继续压缩
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);//将压缩后的图片保存到baos中
            quality = quality - per;//每次都减少per
            if(quality <= 0){
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // Decodes the final JPEG bytes into a new Bitmap; the input image is not recycled here.
        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    }


    /**
     * Delegates with bdctIsActive set to true.
     */
    public static ReqBdrcParams getBdcrLogicParam(Context context) {
        return getBdcrLogicParam(context, true);
    }

    public static ReqBdrcParams getBdcrLogicParam(Context context, boolean bdctIsActive) {
        return new ReqBdrcParams.Builder()
                .setPartnerId("PARTNER_ID")
                .build();
    }

    public static ReqBdrcParams getBdrcParam(boolean bdctIsActive) {
        return new ReqBdrcParams.Builder()
                .setPartnerId("PARTNER_ID")
                .build();

    }

    /**
     * Stores the current wall-clock millis in the private preferences. apply writes to disk
     * asynchronously, so true means the edit was queued, not that it reached storage; a null
     * context returns false.
     */
    public static boolean saveCollectTime(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getApplicationContext()
                    .getSharedPreferences(Const.LE_LOAN, Context.MODE_PRIVATE).edit()
                    .putLong(Const.LAST_COLLECT_TIME, System.currentTimeMillis()).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A result of 0 means a null context, no saved time, or a read failure; callers cannot tell
     * these apart.
     */
    public static long getLastCollectTime(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            return context.getApplicationContext()
                    .getSharedPreferences(Const.LE_LOAN, Context.MODE_PRIVATE)
                    .getLong(Const.LAST_COLLECT_TIME, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean sendToThirdParty(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);

        //意图解析是否存在
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Launched only after resolveActivity finds a handler, because startActivity with no
            // matching activity throws ActivityNotFoundException.
            activity.startActivity(intent);
            return true;
        }
        // A url no installed activity can handle is only logged.
        LeloanLogger.d("Webview", "unsupported url =" + url);
        return true;
    }

    /**
     * String.matches anchors both ends of the trimmed url. The url needs http or https, then
     * exactly one subdomain label of letters, digits, '-' or '_' before the fixed host, then an
     * optional port and a path or query drawn from the listed characters. A bare host or one with
     * two subdomain labels does not match.
     */
    public static boolean isHujinUrl(String url) {
        if(TextUtils.isEmpty(url)) {
            return false;
        }
        url = url.trim();
        String regex = "https?://([A-Za-z0-9-_]+[.])loanpartner[.]example:?[0-9]*/?[-a-zA-Z0-9+&@#/%=~_|.?]*";
        return url.matches(regex);
    }

    /***
     * 将数据复制到剪切板
     *
     * @param context 上下文
     * @param text    要复制的数据
     */
    public static boolean copyToClipBoard(Context context, String text) {
        // Returns false only when ClipboardUtils throws; the clip is stored under the label
        // "text".
        try {
            ClipboardUtils.copyText("text",text);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
