/*
 * A holder of face-module constants that cannot be instantiated. FaceChannel pairs each channel
 * with the string the server uses for it.
 */
package com.ixdevo.sensetime.tool;

public final class StConstants {

    private StConstants() {
    }

    /**
     * Face channels by the names the server uses (see DispatchFragment.getChannelCode).
     */
    public enum FaceChannel {
        CHANNEL_SENSETIME("SENSETIME"),
        CHANNEL_TENCENT("TENCENT"),
        CHANNEL_ALI("ALIYUN"),
        CHANNEL_FACEPLUS("FACEPLUS"),
        CHANNEL_LESHUA("LESHUA");

        /**
         * Match the server's channel code against this string. It never equals the constant's
         * name(), which carries the CHANNEL_ prefix.
         */
        private final String channelName;

        FaceChannel(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelName() {
            return channelName;
        }
    }
}
