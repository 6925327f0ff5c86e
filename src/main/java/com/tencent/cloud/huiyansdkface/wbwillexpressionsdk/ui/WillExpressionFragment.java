/*
 * Runs the spoken-intent check. onCreate reads the question, its base64 audio and the thresholds
 * from WillParam. onCreateView starts a 3-2-1 display plus a WillStartCountdown that plays the
 * question and starts the recorder at 3.5 s. When playback completes, detectAnswerAndUpload arms a
 * 5 s mute timer and a VolumeDetector, and the recorder then calls back onVolume, onVolumeChanged
 * (the first voice starts recording) and onVadFinished (stops recording and hands base64 audio to
 * finishCallback). The package-private fields are the state shared with the helper classes, and
 * onStop cancels the countdowns and releases the player and recorder.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.facelight.common.CloudFaceCountDownTimer;
import com.tencent.cloud.huiyansdkface.facelight.common.WbTimer;
import com.tencent.cloud.huiyansdkface.facelight.provider.FaceView;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbWillFinishCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbWillVideoEncodeFinishCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillParam;
import com.tencent.cloud.huiyansdkface.normal.thread.ThreadOperate;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.R;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.AudioPlayer;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.FrameProcessor;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.ReleaseRecorderTask;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.StopVideoRecordTask;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.VolumeDetector;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.AudioCapture;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.CameraSize;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.WillAudioEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.WillAudioListener;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config.WbWillUiTips;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui.widget.WaveView;

import java.io.IOException;
import java.util.TimerTask;

public final class WillExpressionFragment extends Fragment implements WillAudioListener {
    // 界面提示文案
    WbWillUiTips uiTips = new WbWillUiTips();
    /**
     * Shared with WillStartCountdown and the task classes. Its flags and encoder are set when
     * playback starts and cleared in onVadFinished and onStop.
     */
    public FrameProcessor recorder = new FrameProcessor();// 录制器
    /**
     * Read by startWork when the start countdown ends, so it has to be assigned before then to
     * reach the video encoder.
     */
    public WbWillVideoEncodeFinishCallback videoFinishCallback;
    // 摄像头预览尺寸
    CameraSize previewSize = new CameraSize();
    // 意愿校验用文字字符串
    String question;
    // 意愿校验答案
    private String answer;
    // 意愿校验用文字的音频
    String audioData;
    // 是否录制意愿视频
    boolean recordVideo;
    // 是否校验意愿视频
    private boolean checkVideo;
    // 播放音量阈值
    float playVolThreshold;
    // 静音检测的音量阈值
    double muteThreshold;
    // 静音检测的等待超时时间
    long muteTimeout;
    // ------------- UI 相关参数 --------------
    Context appContext;
    /**
     * Receives either onFinish with the base64 answer audio or onNativeException with a 4110x
     * code.
     */
    public WbWillFinishCallback finishCallback;
    /**
     * Set only when the parent fragment implements FaceView. It carries the tip lines shown above
     * the camera.
     */
    FaceView faceView;
    TextView expressionText;
    private TextView countDownText;
    ImageView playingImage;
    TextView playingText;
    WaveView waveView;
    RelativeLayout countDownLayout;
    RelativeLayout audioLayout;
    WbTimer countDownTimer = new WbTimer();
    private CloudFaceCountDownTimer startCountDownTimer;
    private TimerTask countDownTask;
    private boolean countDownScheduled;
    AudioPlayer audioPlayer = new AudioPlayer();
    // 播放前的音量
    float savedVolume;
    // ------------- 音频识别 ----------------
    private boolean recording;
    CloudFaceCountDownTimer muteTimer;// 静音检测超时计时器
    CloudFaceCountDownTimer typingTimer;// 文本输出计时器
    /**
     * Shared with AudioPlaybackCallback. It counts the leading characters of question that are
     * drawn bold and dark.
     */
    int charsHighlighted = 0;// 文本高亮进度
    /**
     * In milliseconds. AudioPlaybackCallback.onProgress sets it before onStart reads it.
     */
    int audioDuration;// 音频时长

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is used for volume changes in onStop and in the playback
        // callbacks.
        appContext = getActivity().getApplicationContext();
        Bundle bundle = getArguments();
        // Without arguments every parameter keeps its default, and the FaceView lookup below is
        // skipped as well.
        if (null == bundle) {
            WLogger.e("FaceWillFragment", "onCreate getArguments() is null!");
            return;
        }
        WillParam param = bundle.getParcelable("willParam");
        question = param.getQuestion();// 意愿校验用文字字符串
        answer = param.getAnswer();// 意愿校验答案
        audioData = param.getAudio();// 意愿校验用文字的音频
        recordVideo = param.isRecordWillVideo();
        checkVideo = param.isCheckWillVideo();
        WLogger.d("FaceWillFragment", "isRecordWillVideo:" + recordVideo + ",isCheckWillVideo" + checkVideo);
        // If the question text or its audio is missing, only a log line is written, and the
        // thresholds and camera size stay at their defaults.
        if (TextUtils.isEmpty(question)) {
            WLogger.e("FaceWillFragment", "willText is null!");
        } else if (TextUtils.isEmpty(audioData)) {
            WLogger.e("FaceWillFragment", "willAudio is null!");
        } else {
            // These parse strings from WillParam, so a non-numeric value throws
            // NumberFormatException out of onCreate.
            playVolThreshold = Float.parseFloat(param.getPlayVolThreshold());
            muteThreshold = Double.parseDouble(param.getMuteThreshold());
            muteTimeout = Long.parseLong(param.getMuteTimeout());
            int camWidth = param.getCamWidth();
            int camHeight = param.getCamHeight();
            param.getCamRotate();
            // A zero width or height counts as unset and keeps CameraSize's own value for that
            // side.
            if (camWidth != 0) {
                previewSize.width = camWidth;
            }
            if (camHeight != 0) {
                previewSize.height = camHeight;
            }
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof FaceView) {
            WLogger.d("FaceWillFragment", "onCreate get faceView");
            faceView = (FaceView) parentFragment;
            faceView.onUpdateLongTipVisibility(View.GONE);// 隐藏长提示
            faceView.onUpdateErrorTip("");// 移除错误提示
            faceView.onUpdateTip(uiTips.kyc_will_play_text_in_frame);// 显示意愿问句读取提示语
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //加载布局
        View view = inflater.inflate(R.layout.wbcf_fragment_face_intention, container, false);
        //引入控件
        expressionText = view.findViewById(R.id.wbcf_will_express_tv);
        // Shows the question as plain text first. AudioPlaybackCallback later replaces it with the
        // highlighted spans.
        expressionText.setText(question);
        countDownLayout = view.findViewById(R.id.wbcf_will_count_down_rl);
        countDownText = view.findViewById(R.id.wbcf_will_count_down_tv);
        audioLayout = view.findViewById(R.id.wbcf_will_audio_rl);
        playingText = view.findViewById(R.id.wbcf_will_playing_text);
        playingImage = view.findViewById(R.id.wbcf_will_playing_ani);
        waveView = view.findViewById(R.id.wbcf_will_detect_wv);

        //显示倒计时动画
        WLogger.i("FaceWillFragment", "showCountDownAnimation");
        // start after 500 ms, repeat every 1000 ms; a TimerTask can be scheduled only once
        if (!countDownScheduled) {
            countDownScheduled = true;
            // Runs countDownTask at 500, 1500 and 2500 ms to show 3, 2 and 1. WillStartCountdown
            // cancels this timer when it finishes at 3500 ms.
            countDownTimer.scheduleAtFixedRate(countDownTask, 500, 1000);
        }
        //播放动画 & 读音频 & 开启音频识别
        if (startCountDownTimer == null) {
            // The null check keeps a recreated view from starting a second countdown. onStop
            // clears it, so a view created after onStop starts a new one while the 3-2-1 task
            // stays unscheduled.
            startCountDownTimer = new WillStartCountdown(this).start();
        }
        return view;
    }


    @Override
    public final void onStop() {
        super.onStop();
        WLogger.d("FaceWillFragment", "onStop");
        // Cancels the three countdowns first, so none of them fires into the player or recorder
        // released below.
        if (startCountDownTimer != null) {
            startCountDownTimer.cancel();
            startCountDownTimer = null;
        }
        if (muteTimer != null) {
            muteTimer.cancel();
            muteTimer = null;
        }
        if (typingTimer != null) {
            typingTimer.cancel();
            typingTimer = null;
        }
        // 释放播放器
        AudioPlayer.setVolume(appContext, savedVolume);
        MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                // The field is cleared before release, so playAudio never finds an already
                // released player to stop.
                audioPlayer.mediaPlayer = null;
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 停止波形动画
        waveView.resetWaves();
        // 释放录制器
        recorder.videoRecording = false;
        recorder.audioRecording = false;
        recorder.audioDetecting = false;
        WillAudioEncoder willAudioEncoder = recorder.encoder;
        if (willAudioEncoder != null) {
            willAudioEncoder.stop();
            // The release runs later on recorder.executor. The field is nulled at once so nothing
            // here touches that encoder again.
            recorder.executor.submit(new ReleaseRecorderTask(recorder));
            recorder.encoder = null;
        }
        AudioCapture audioCapture = recorder.audioCapture;
        if (audioCapture != null) {
            if (audioCapture.audioBuffer != null) {
                try {
                    // Closes this output stream and releases any system resources associated with the stream.
                    // The general contract of close is that it closes the output stream.
                    // A closed stream cannot perform output operations and cannot be reopened.
                    audioCapture.audioBuffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                audioCapture.audioBuffer = null;
            }
            // Dropping the capture makes the next onVolumeChanged build a fresh AudioCapture.
            recorder.audioCapture = null;
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // 播放结束后开始检测回答
    void detectAnswerAndUpload() {
        // Called from AudioPlaybackCallback.onComplete. It swaps the playing animation for the
        // wave view and then arms detection.
        WLogger.i("FaceWillFragment", "detectAnswerAndUpload");
        faceView.onUpdateTip(uiTips.kyc_will_answer_question);
        playingText.setText(uiTips.kyc_will_detecting);
        ((Animatable) playingImage.getDrawable()).stop();
        playingImage.setVisibility(View.GONE);
        waveView.setVisibility(View.VISIBLE);
        waveView.startWave();
        // Only one mute timer exists at a time. onVolumeChanged cancels it as soon as voice is
        // heard, and otherwise it reports 41102 after 5 s.
        if (muteTimer == null) {
            muteTimer = new MuteTimeoutCountdown(this).start();
        }
        // 开启音频检测
        WLogger.i("WbVideoAudioRecorder", "startAudioDetected");
        recorder.audioDetecting = true;
        // Routes onVolume, onVolumeChanged and onVadFinished from the recorder back to this
        // fragment.
        recorder.listener = this;
        // Relies on startWork having created recorder.encoder, which both of its branches do
        // before playback begins.
        recorder.encoder.audioDataCallback = recorder.audioDataCallback;
        // muteThreshold and muteTimeout from WillParam configure voice detection, and startTime
        // marks the start of the wait.
        VolumeDetector detector = new VolumeDetector(muteThreshold, muteTimeout, recorder.volumeCallback);
        recorder.volumeDetector = detector;
        detector.startTime = System.currentTimeMillis();
        detector.finished = false;
        detector.detecting = true;
        detector.vadEnabled = true;
    }

    @Override
    public final void onVolume(double v) {
        WLogger.d("FaceWillFragment", "onVolume:" + v);
        // Truncates to int and maps 0–28 onto 0–1. For example, 14.7 gives 14/28 = 0.5, and any
        // value from 28 up is capped at 1.0.
        int db = (int) v;
        waveView.volumePercent = db / 28.0f;
        waveView.volumePercent = (waveView.volumePercent > 1.0f) ? 1.0f : waveView.volumePercent;
        waveView.updateVolume();
        // postInvalidate requests a redraw from whatever thread delivers the volume.
        waveView.postInvalidate();
    }

    @Override
    public final void onVadFinished(int finishReason) {
        WLogger.d("FaceWillFragment", "onVadFinished:" + finishReason);
        // Acts only after onVolumeChanged has started recording. finishReason is only logged.
        if (recording) {
            // 停止当前录制
            if (recordVideo) {
                recorder.videoRecording = false;
                recorder.executor.submit(new StopVideoRecordTask(recorder));
            }
            recorder.audioRecording = false;
            recorder.audioDetecting = false;
            WillAudioEncoder encoder = recorder.encoder;
            if (encoder != null) {
                encoder.stop();
            }
            AudioCapture audioCapture = recorder.audioCapture;
            String base64Data;
            if (audioCapture != null) {
                // The captured answer audio becomes one base64 line without wrapping. With no
                // capture the string is empty, and that case is reported as 41101.
                base64Data = Base64.encodeToString(audioCapture.audioBuffer.toByteArray(), Base64.NO_WRAP);
            } else {
                base64Data = "";
            }

            // 计算结果返回
            if (TextUtils.isEmpty(base64Data)) {
                WLogger.e("FaceWillFragment", "record failed!");
                WbFaceInnerError error = new WbFaceInnerError();
                error.domain = "WBFaceWillErrorDomainNativeException";
                error.code = "41101";
                error.desc = "音频录制中出错";
                error.reason = "音频录制中出错";
                finishCallback.onNativeException(error);
                return;
            }
            final String audioBase64 = base64Data;
            WLogger.d("FaceWillFragment", "audio len=" + audioBase64.length());
            // The wave reset, tip change and success callback run on the main thread.
            ThreadOperate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    waveView.resetWaves();
                    waveView.setVisibility(View.GONE);
                    playingText.setText(uiTips.kyc_will_detect_finished);
                    if (finishCallback != null) {
                        finishCallback.onFinish(audioBase64);
                    }
                }
            });
        }
    }

    @Override
    public final void onVolumeChanged(boolean apartFromVoice) {
        WLogger.d("FaceWillFragment", "onVolumeChanged:" + apartFromVoice);
        // true means sound other than voice was heard. The "speak louder" tip appears only before
        // recording has started.
        if (apartFromVoice) {
            if (recording) {
                return;
            }
            ThreadOperate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    faceView.onUpdateErrorTip("请大声说话");
                }
            });
        } else {// 恢复错误提示
            ThreadOperate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    faceView.onUpdateErrorTip("");
                }
            });
            // 检测到声音,取消静音超时计时
            if (muteTimer != null) {
                muteTimer.cancel();
                muteTimer = null;
            }
            // Recording starts on the first voice detection only. Later calls just clear the tip
            // and find no timer to cancel.
            if (!recording) {
                // 开始录制
                recording = true;
                WLogger.i("WbVideoAudioRecorder", "startAudioRecord");
                recorder.audioRecording = true;
                if (recorder.audioCapture == null) {
                    // Sized from recorder.cameraSize, which startPlayAudioAndShowAni copies from
                    // previewSize.
                    recorder.audioCapture = new AudioCapture(recorder.cameraSize);
                }
            }
        }
    }

    /**
     * Bound to the Looper of the thread that creates the fragment. It turns the timer thread's
     * messages into countdown text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                //进度更新
                if (msg.arg1 == 3) {
                    // The first step also reveals the countdown layout, which WillStartCountdown
                    // hides again.
                    countDownLayout.setVisibility(View.VISIBLE);
                    countDownText.setText("3");
                } else {
                    countDownText.setText(String.valueOf(msg.arg1));
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Read and incremented only inside countDownTask. Steps 0, 1 and 2 map to 3, 2 and 1, and
     * later steps leave arg1 at its default 0.
     */
    private int countDownStep = 0;// 延迟-3-2-1 显示(第一次要延迟)


    {

        // Built in an instance initializer so the task exists before onCreateView schedules it.
        countDownTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                if (countDownStep == 0) {
                    message.arg1 = 3;
                } else if (countDownStep == 1) {
                    message.arg1 = 2;
                } else if (countDownStep == 2) {
                    message.arg1 = 1;
                }
                // 发送到主线程处理
                handler.sendMessage(message);
                countDownStep++;
            }
        };
    }
}
