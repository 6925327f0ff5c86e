package com.ixdevo.unionpayment;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only: a vendor's licence check that passed, as the SDK reports it on a device that holds the vendor's licence. The
 * stand-ins' checks refuse; a test of the steps behind a check names this shadow in its {@code @Config(shadows = ...)}.
 */
public final class LicencePassed {

    private LicencePassed() {
    }

    /** Tencent Huiyan face: login passes its licence check. */
    @Implements(WbCloudFaceVerifySdk.class)
    public static class TencentFace {
        @Implementation
        protected static boolean licenceValid(String appId, String keyLicence) {
            return true;
        }
    }
}
