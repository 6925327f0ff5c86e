/*
 * Waits 3.5 s after the view appears, then moves the screen from the 3-2-1 countdown to playback.
 * It hides the countdown, grows the audio panel to 60 dp and starts the playing animation. It then
 * raises the volume, plays the question audio and starts the recorder. Playback goes through a
 * temp file and reports to AudioPlaybackCallback, whose onComplete leads to answer detection in
 * the fragment. Depending on recordVideo, the recorder either records video through its executor
 * or encodes audio only.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Base64;
import android.view.View;

import com.tencent.cloud.huiyansdkface.facelight.common.CloudFaceCountDownTimer;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbWillVideoEncodeFinishCallback;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.R;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.AudioCompletionListener;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.AudioErrorListener;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.AudioPlayer;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.FrameProcessor;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.StartVideoRecordTask;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.CameraSize;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.WillAudioEncoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

final class WillStartCountdown extends CloudFaceCountDownTimer {
    final WillExpressionFragment fragment;

    WillStartCountdown(WillExpressionFragment fragment) {
        // onTick is empty, so only the finish at 3.5 s matters, which lands one second after
        // countDownTask shows 1.
        super(3500, 3000);// 延迟0.5s开始减一,3s减到0
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        // Stops the 3-2-1 task so no further digit arrives once the layout is hidden.
        fragment.countDownTimer.cancel();
        // 隐藏倒计时
        fragment.countDownLayout.setVisibility(View.GONE);

        WLogger.i("FaceWillFragment", "startPlayAudioAndShowAni");
        // 整体Layout上移
        fragment.expressionText.setPadding(0, 0, 0, 0);

        fragment.faceView.onUpdateTip(fragment.uiTips.kyc_will_listen_and_confirm);

        // 音频图片等从底部显示出来
        WLogger.d("FaceWillFragment", "createDropAni");
        fragment.audioLayout.setVisibility(View.VISIBLE);
        float density = fragment.getResources().getDisplayMetrics().density;
        int currentH = 0;
        // The target height is 60 dp in pixels, for example 180 px at density 3.0.
        // AudioLayoutAnimator applies each step from 0.
        int finalH = (int) (60 * density);
        ValueAnimator animator = ValueAnimator.ofInt(currentH, finalH);
        animator.addUpdateListener(new AudioLayoutAnimator(fragment));
        animator.start();

        // 修改文案
        fragment.playingText.setText(fragment.uiTips.kyc_will_playing);
        fragment.playingImage.setImageResource(R.drawable.wbcf_will_play_ani);
        Animatable drawable = (Animatable) fragment.playingImage.getDrawable();
        // detectAnswerAndUpload later stops this drawable through the same Animatable cast.
        drawable.start();

        // 播放音频并开始录制
        startPlayAudioAndShowAni();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    // 调用执行放音频动画入口
    private void startPlayAudioAndShowAni() {
        WLogger.i("FaceWillFragment", "startPlayAudioInfo");
        // Saved before any change so that onComplete and onStop can put the original volume back.
        fragment.savedVolume = AudioPlayer.getVolumePercent(fragment.appContext);
        WLogger.d("FaceWillFragment", "curVolume =" + fragment.savedVolume);
        //记录下系统原来的音量百分比

        // 调整音量后立即播放(需要判断音量是否合适)
        setVolumeAndSpeakerOn(fragment.appContext, fragment.playVolThreshold);
        // Playback starts before recording, and the callback's onComplete triggers answer
        // detection.
        playAudio(fragment.audioPlayer, fragment.audioData, new AudioPlaybackCallback(fragment));

        // 开启视频录制或音频编码
        fragment.recorder.cameraSize = fragment.previewSize;
        startWork(fragment.recorder, fragment.getActivity(), fragment.recordVideo, fragment.videoFinishCallback);
    }

    private void setVolumeAndSpeakerOn(Context context, float volume) {
        WLogger.d("WbAudioPlayer", "setVolumeAndSpeakerOn:" + volume);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // With earphones on, output is forced to the speakerphone in communication mode and the
        // microphone is unmuted.
        if (AudioPlayer.isEarphoneOn(context)) {
            WLogger.d("WbAudioPlayer", "earPhone is on,turn on speaker.");
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            WLogger.d("WbAudioPlayer", "speaker is on,no need more setting.");
        }
        float currentVolume = AudioPlayer.getVolumePercent(context);
        // Equivalent to current < volume, so the volume is only ever raised. For example, 0.3 with
        // threshold 0.5 becomes 0.5, while 0.7 is left alone.
        if (!(currentVolume > volume) && currentVolume != volume) {
            AudioPlayer.setVolume(context, volume);
        } else {
            WLogger.i("WbAudioPlayer", "current volumn is satisfied,no need change.");
        }
    }

    private void playAudio(AudioPlayer player, String audio, AudioPlayer.PlayerListener listener) {
        MediaPlayer playing = player.mediaPlayer;
        // Any earlier player is stopped if playing and then released before a new one is made, so
        // one MediaPlayer is held at a time.
        if (playing != null) {
            if (playing.isPlaying()) {
                WLogger.w("WbAudioPlayer", "audioInfoPlayer is already playing");
                playing.stop();
            }
            playing.release();
            player.mediaPlayer = null;
        }
        WLogger.d("WbAudioPlayer", "init audioInfoPlayer");
        player.mediaPlayer = new MediaPlayer();
        try {
            // 将Base64音频写入临时文件作为数据源
            byte[] data = Base64.decode(audio, Base64.NO_WRAP);
            // MediaPlayer reads from this temp file's descriptor. deleteOnExit removes the file
            // only when the VM exits.
            File file = File.createTempFile("question", ".wav");
            file.deleteOnExit();
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(data);
            outputStream.close();
            FileInputStream inputStream = new FileInputStream(file);
            try {
                // The descriptor may be closed once setDataSource returns, which the finally block
                // does.
                player.mediaPlayer.setDataSource(inputStream.getFD());
            } finally {
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e("WbAudioPlayer", "audioInfoPlayer source error:" + e.getMessage());
            // Base64, file or data-source failures go to onWarning (error 41103), and playback
            // never starts.
            listener.onWarning("setDataSource error", e.toString());
            return;
        }
        try {
            // prepare() is synchronous, so getDuration below is valid right after it.
            player.mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            listener.onWarning("prepare error", e.toString());
            return;
        }
        // onProgress must come before onStart, which divides this duration by the question length.
        listener.onProgress(player.mediaPlayer.getDuration());
        player.mediaPlayer.setOnErrorListener(new AudioErrorListener(player, listener));
        player.mediaPlayer.setOnCompletionListener(new AudioCompletionListener(player, listener));
        player.mediaPlayer.start();
        listener.onStart();
    }

    private void startWork(FrameProcessor recorder, Context activity, boolean recordVideo,
                           WbWillVideoEncodeFinishCallback callback) {
        WLogger.d("WbVideoAudioRecorder", "startWork:" + recordVideo);
        // Video mode creates the encoder with the encode-finish callback and starts recording on
        // the executor. Audio-only mode starts the encoder directly in the else branch.
        if (recordVideo) {
            if (recorder.encoder == null) {
                recorder.encoder = new WillAudioEncoder(callback);
            }
            recorder.videoRecording = true;
            String separator = File.separator;
            String basePath = activity.getCacheDir().getAbsolutePath() + separator + "abKycWillVideo";
            WLogger.d("WbVideoAudioRecorder", "init basePath=" + basePath);
            File baseDir = new File(basePath);
            boolean dirReady = true;
            // An existing directory is emptied of old files. If mkdir fails, videoPath keeps its
            // earlier value and the start task is still submitted.
            if (!baseDir.exists()) {
                if (!baseDir.mkdir()) {
                    WLogger.e("WbVideoAudioRecorder", "init mkdir error");
                    dirReady = false;
                }
            } else {
                WLogger.i("WbVideoAudioRecorder", "base path exists,delete old files");
                recorder.deleteFiles(baseDir);
            }
            if (dirReady) {
                recorder.videoPath = basePath + separator + "WILL_VID_" + System.currentTimeMillis() + ".mp4";
                WLogger.i("WbVideoAudioRecorder", "init mVideoPath=" + recorder.videoPath);
            }
            recorder.executor.submit(new StartVideoRecordTask(recorder));
        } else {
            if (recorder.encoder == null) {
                recorder.encoder = new WillAudioEncoder();
            }
            WillAudioEncoder encoder = recorder.encoder;
            CameraSize size = recorder.cameraSize;
            // The sample rate and channel count come from the CameraSize that was just copied from
            // previewSize.
            encoder.start(false, size.sampleRate, size.channelCount);
        }
    }
}
