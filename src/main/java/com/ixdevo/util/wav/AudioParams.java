package com.ixdevo.util.wav;

import android.media.AudioFormat;

/**
 * The playback parameters read from a WAV header: sample rate, channel count, bits per sample.
 */
public class AudioParams {

    public int simpleRate;
    public int channel;
    public int bits;

    public AudioParams(int simpleRate, int channel, int bits) {
        this.simpleRate = simpleRate;
        this.channel = channel;
        this.bits = bits;
    }

    public int getOutChannelConfig() {
        return channel == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
    }

    public int getEncodingFormat() {
        return bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
    }
}
