/*
 * Builds an ffmpeg argument list from a LocalMediaConfig, runs it through RxFFmpegInvoke and
 * reports the outcome in an OnlyCompressOverBean. The output is a timestamp-named file beside the
 * input. The crf, frame rate and scale arguments appear only when the config sets them.
 */
package com.ixdevo.unionpayment.merchant.main.video.compress;

import com.ixdevo.unionpayment.merchant.main.video.compress.model.LocalMediaConfig;
import com.ixdevo.unionpayment.merchant.main.video.compress.model.OnlyCompressOverBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * 用 FFmpeg 压缩本地视频（H264 + crf），输出到原视频同目录；压缩失败时返回原视频。
 */
public class LocalMediaCompress {

    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    public OnlyCompressOverBean startCompress() {
        OnlyCompressOverBean bean = new OnlyCompressOverBean();
        String input = config.getVideoPath();
        File inputFile = new File(input);
        File output = new File(inputFile.getParentFile(), "compress_" + System.currentTimeMillis() + ".mp4");

        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        // -y lets ffmpeg overwrite an existing output file without asking.
        cmd.add("-y");
        cmd.add("-i");
        cmd.add(input);
        cmd.add("-c:v");
        cmd.add("libx264");
        if (config.getCompressMode() != null) {
            cmd.add("-crf");
            cmd.add(String.valueOf(config.getCompressMode().getQuality()));
        }
        // Zero, the builder's default, keeps the input frame rate.
        if (config.getFrameRate() > 0) {
            cmd.add("-r");
            cmd.add(String.valueOf(config.getFrameRate()));
        }
        // The default scale of 1.0 adds no filter, while 0.5 gives scale=iw*0.5:-2: half the
        // width, with the height set to keep the aspect ratio and rounded to an even number.
        if (config.getScale() > 0 && config.getScale() != 1.0f) {
            cmd.add("-vf");
            cmd.add("scale=iw*" + config.getScale() + ":-2");
        }
        cmd.add("-preset");
        cmd.add("ultrafast");
        cmd.add(output.getAbsolutePath());

        int code = RxFFmpegInvoke.getInstance().runCommand(cmd.toArray(new String[0]), null);
        // Success needs exit code 0 and a non-empty output file; otherwise the input path is
        // returned, and any partial output file is left on disk.
        boolean succeed = code == 0 && output.exists() && output.length() > 0;
        bean.setSucceed(succeed);
        bean.setVideoPath(succeed ? output.getAbsolutePath() : input);
        return bean;
    }
}
