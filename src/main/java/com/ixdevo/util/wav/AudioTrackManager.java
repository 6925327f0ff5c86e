/*
 * Plays an uncompressed WAV file by reading the channel count, sample rate and bit depth from its
 * header and then streaming the sample bytes into an AudioTrack. playWav opens the file, passes it
 * to readWavHeader, and builds the track from the returned AudioParams. At the end it closes the
 * file, releases the track and fires the callback.
 */
package com.ixdevo.util.wav;

import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Describe:这个是播放wav文件的。
 *         主要方法为playWav传入路径便可以直接播放。
 */
public class AudioTrackManager {
    /**
     * 播放指定路径的wav文件
     *
     * @param path
     */
    public void playWav(String path, @NonNull RecordCallback recordCallback) {
        AudioParams audioParams = null;
        RandomAccessFile raf = null;
        try {
            //根据文件格式获取音频参数
            /**
             * 文件访问类
             * r：只读内容，任何写操作都会抛出IOException
             rw：读写
             rws：同步读写，对文件的内容或元数据的修改都是同步写入到底层存储设备
             rwd：数据同步读写，当前只会将数据同步写到底层设备上
             */
             raf = new RandomAccessFile(path, "r");
             audioParams = readWavHeader(raf);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A failed open or header read ends here after closing the file, without calling onFinish.
        if (audioParams == null) {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {

                }
            }
            return;
        }
        //采样率
        int simpleRate = audioParams.simpleRate;
        //声道
        int channel = audioParams.getOutChannelConfig();
        //采样位数
        int audioFormat = audioParams.getEncodingFormat();

        int buffersize = AudioTrack.getMinBufferSize(simpleRate, channel, audioFormat);
        AudioTrack mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, simpleRate, channel, audioFormat,
                buffersize, AudioTrack.MODE_STREAM);
        mAudioTrack.play();

        try {
            int count = 0;
            byte[] data = new byte[buffersize];
            //跳过44字节的wav文件头
            raf.seek(44L);
            // Reading starts at offset 44, assuming the canonical header with no extra chunks;
            // stream-mode writes block, so playWav returns only after the last chunk is queued.
            while ((count = raf.read(data)) > 0) {
                mAudioTrack.write(data, 0, count);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {

                }
            }
            // onFinish runs even if reading failed midway, but only after the track has been
            // released.
            mAudioTrack.release();
            recordCallback.onFinish();
        }
    }

    /**
     * 解析wav文件头,获取音频参数
     */
    @NonNull
    public static AudioParams readWavHeader(@NonNull RandomAccessFile raf) throws IOException {
        int r1,r2,r3,r4;
        byte channel;
        int sampleRate;
        byte audioBit;
        //声道数定位在22处，1字节，1为单声道，2为立体声
        raf.seek(22);
        // Only the low byte of the two-byte channel field is read.
        channel = raf.readByte();
        //采样率定位在24，4字节，需要完全转换
        raf.seek(24);
        // Masking with 0xff stops sign extension, then the four bytes are joined little-endian: 44
        // AC 00 00 gives 0xAC44 = 44100.
        r1 = raf.readByte() & 0xff;
        r2 = raf.readByte() & 0xff;
        r3 = raf.readByte() & 0xff;
        r4 = raf.readByte() & 0xff;
        sampleRate = r1 | r2 << 8 | r3 << 16 | r4 << 24;
        //aaudioBit定位在34，1字节，获得是8-位/16-位
        raf.seek(34);
        audioBit = raf.readByte();
        return new AudioParams(sampleRate,channel,audioBit);
    }

    public interface RecordCallback {
        void onFinish();
    }
}
