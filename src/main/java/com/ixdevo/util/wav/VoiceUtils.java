/*
 * Speaks payment announcements: an amount is converted to Chinese capital numerals by
 * PlaySound.capitalValueOf and voiced one character at a time from raw audio clips, with separate
 * clips for a cancelled transaction and a coupon message. Requests go through enqueue, which
 * either posts a Message to a main-looper Handler or holds it in megQueue while IsPlaying is set.
 * The final completion listener of each sequence calls setIsPlay(false), which dequeues and posts
 * the next request. Chained MediaPlayer completion listeners carry the clip index forward, so one
 * clip plays at a time.
 */
package com.ixdevo.util.wav;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevo.android.sdk.R;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

public class VoiceUtils {
    /**
     * Values for Message.what: 0 reads the amount, 1 plays the cancel clip, 2 reads the amount and
     * then the coupon clip.
     */
    public static final int TYPE_TRANS = 0;
    public static final int TYPE_TRANS_CANCEL = 1;
    public static final int TYPE_TRANS_COUPON = 2;
    @Nullable
    private static volatile VoiceUtils singleton;//只需创建一次
    private Handler handler;
    private Queue<Message> megQueue;//队列
    private Context mContext;
    private static final String WAV_PATH = "compress/video";
    /**
     * True from the moment a request is dispatched until its last clip completes; enqueue reads it
     * to choose between posting and queuing.
     */
    private volatile boolean IsPlaying;
    @Nullable
    private File parentFile;

    @Nullable
    MediaPlayer mediaPlayer = null;

    private VoiceUtils(@NonNull Context context) {
        // Only the application context is kept, so the process-wide instance does not hold on to
        // an Activity.
        this.mContext = context.getApplicationContext();
        megQueue = new LinkedList<>();
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Runs on the main thread, with msg.obj as the amount string and msg.what as the
                // type; returning false lets Handler.handleMessage run as well.
                Play((String) msg.obj, true, msg.what);
                return false;
            }
        });
        File externalCacheDir = context.getExternalCacheDir();
        String externalCachePath = externalCacheDir != null ? externalCacheDir.getPath() : null;
        parentFile = new File(externalCachePath + File.separator + WAV_PATH);
        if (!parentFile.exists()) {
            parentFile.mkdir();
        }
    }


    public static VoiceUtils with(@NonNull Context context) {
        // Double-checked locking on the volatile field creates one instance; the first caller's
        // context is the one kept, and later arguments are ignored.
        if (singleton == null) {
            synchronized (VoiceUtils.class) {
                if (singleton == null) {
                    singleton = new VoiceUtils(context);
                }
            }
        }
        return singleton;
    }

    public synchronized void setIsPlay(boolean IsPlay) {
        this.IsPlaying = IsPlay;
        // Clearing the flag while requests are waiting marks playback busy again at once and posts
        // the oldest queued message, so requests play in arrival order.
        if (!IsPlay && megQueue.size() > 0) {//处理队列
            if (handler != null) {
                this.IsPlaying = true;
                handler.sendMessage(megQueue.poll());
            }
        }
    }

    public boolean GetIsPlay() {
        return this.IsPlaying;
    }

    public synchronized void enqueue(String msg, int type) {
        Message message = new Message();
        message.what = type;//播放类型
        message.obj = msg;
        if (handler != null) {
            // Posting and setting the flag happen under the same lock, so a second enqueue before
            // the handler runs is queued rather than started alongside.
            if (!IsPlaying) {
                //未在播放时直接发送即可，会立即回调handleMessage中
                handler.sendMessage(message);
                setIsPlay(true);
            } else {//正在播放中，就需要将消息添加到队列中。
                megQueue.offer(message);
            }
        }
    }

    /**
     * @param msg  播放的金额大小
     * @param type 播放的音频
     * @param b
     */
    public void Play(@NonNull String msg, boolean b, int type) {
        singleton.setIsPlay(true);
        // Formatting with %.2f under Locale.US keeps a '.' separator so Double.valueOf can parse
        // it; the value is read as hundredths, so "12050" becomes 壹佰贰拾点伍元, and non-numeric text
        // throws NumberFormatException.
        String amount = PlaySound.capitalValueOf(Double.valueOf(String.format(Locale.US, "%.2f", Double.parseDouble(msg))));
        System.out.println("金额的长度 " + amount);
        switch (type) {
            case TYPE_TRANS:
                PlaySoundList(0, amount, amount.length(), type);
                break;
            case TYPE_TRANS_CANCEL:
                playCancel();
                break;
            case TYPE_TRANS_COUPON:
                PlaySoundList(0, amount, amount.length(), type);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }

    }

    /**
     * Plays clip soundindex of a chain and, on completion, releases it and starts soundindex + 1;
     * for 壹元 the indices 0, 1 and 2 play the prompt, 壹 and 元, after which a coupon request plays
     * the coupon clip and the other types clear the flag.
     */
    public void PlaySoundList(final int soundindex, @NonNull String soundString, final int soundcount, final int type) {
        singleton.setIsPlay(true);
        System.out.println("加载音频[" + soundindex + "]");
        mediaPlayer = createSound(soundindex, soundString, type);
        // A character with no clip yields null; the chain stops here, and clearing the flag lets
        // the next queued request start.
        if (mediaPlayer == null) {
            singleton.setIsPlay(false);
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(@NonNull MediaPlayer mp) {//播放完成回调
                mp.release();//记得需要释放
                int index = soundindex;
                System.out.println("释放资源[" + soundindex + "]");
                if (index < soundcount) {
                    index++;
                    PlaySoundList(index, soundString, soundcount, type);
                } else if (index == soundcount && type == TYPE_TRANS_COUPON) {
                    playCoupon();
                } else {
                    singleton.setIsPlay(false);//播放完毕
                }
            }
        });

        //开始就绪时播放
        try {
            // createSound hands back a stopped player, so it must be prepared again; start and the
            // 1.25x speed are applied only in the prepared callback, and setPlaybackParams needs
            // API 23 (M).
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(@NonNull MediaPlayer mp) {
                    mp.start();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            mp.setPlaybackParams(new PlaybackParams().setSpeed(1.25f));//调整播放速度
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            System.out.println("播放音频[" + soundindex + "]");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 播放优惠卷广告声
     */
    private void playCoupon() {
        // Plays the coupon clip at 1.25x where supported; its completion listener releases the
        // player and clears the flag, which also starts any queued request.
        singleton.setIsPlay(true);
        MediaPlayer mp = MediaPlayer.create(mContext, R.raw.coupon);
        if (mp == null) {
            return;
        }
        try {
            mp.start();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mp.setPlaybackParams(new PlaybackParams().setSpeed(1.25f));
            }

            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(@NonNull MediaPlayer mp) {
                    mp.release();
                    singleton.setIsPlay(false);//播放完毕
                }
            });

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放取消交易声
     */
    private void playCancel() {

        // Plays the cancel clip at normal speed and clears the flag when it completes.
        singleton.setIsPlay(true);
        MediaPlayer mp = MediaPlayer.create(mContext, R.raw.pay_cancel);
        if (mp == null) {
            return;
        }
        try {
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(@NonNull MediaPlayer mp) {
                    mp.release();
                    singleton.setIsPlay(false);//播放完毕
                }
            });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public MediaPlayer createSound(int point, @NonNull String sound, int type) {
        MediaPlayer mMediaPlayer;
        if (type == TYPE_TRANS || type == TYPE_TRANS_COUPON) {
            // Index 0 is the receive prompt; index point maps to character point - 1 of the
            // amount, so point runs from 1 to sound.length().
            if (point == 0) {
                mMediaPlayer = MediaPlayer.create(mContext, R.raw.yishoubao_receive);
            } else {
                String soundNum = sound.substring(point - 1, point);

                // Each capital digit and the units 点, 元, 拾, 佰, 仟 and 万 have a clip; any other
                // character returns null.
                switch (soundNum) {
                    case "零":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_0);
                        break;
                    case "壹":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_1);
                        break;
                    case "贰":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_2);
                        break;
                    case "叁":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_3);
                        break;
                    case "肆":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_4);
                        break;
                    case "伍":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_5);
                        break;
                    case "陆":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_6);
                        break;
                    case "柒":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_7);
                        break;
                    case "捌":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_8);
                        break;
                    case "玖":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_9);
                        break;
                    case "点":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.point);
                        break;
                    case "元":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.unit_yuan);
                        break;
                    case "拾":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.number_10);
                        break;
                    case "佰":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.unit_bai);
                        break;
                    case "仟":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.unit_qian);
                        break;
                    case "万":
                        mMediaPlayer = MediaPlayer.create(mContext, R.raw.unit_wan);
                        break;
                    default:
                        return null;
                }
            }

        } else if (type == TYPE_TRANS_CANCEL) {
            mMediaPlayer = MediaPlayer.create(mContext, R.raw.yishoubao_receive);
        } else {
            return null;
        }
        // MediaPlayer.create returns a prepared player; stopping it here is why PlaySoundList
        // calls prepare() before playback.
        mMediaPlayer.stop();
        return mMediaPlayer;
    }

}
