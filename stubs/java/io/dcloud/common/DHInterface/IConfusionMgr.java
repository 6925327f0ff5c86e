// Stand-in for DCloud uni-app SDK: the host's string de-confusion interface (no implementation here).
package io.dcloud.common.DHInterface;

import android.content.Context;

public interface IConfusionMgr {
    String encodeString(String plainText, boolean post, int fileSize);

    String decodeString(String content, boolean post, int fileSize);

    String decodeString(String content);

    String decryptStr(String content);

    String handleEncryption(Context context, byte[] data);

    String getSK();

    String getSIV();

    String getSPK();

    String getSQK();

    String getS5DS();
}
