// Stand-in for the app's native library "lepos" (liblepos.so is not in the source and the JVM host can't load an Android library): a Robolectric shadow of com.ixdevo.android.lepos.Device whose native calls hand back empty parameters.
package stubs.host;

import com.ixdevo.android.lepos.Device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Device.class)
public class ShadowDevice {

    /** The class would load the native library here. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static long nativeFunction00000() {
        return 1;
    }

    @Implementation
    public static long nativeFunction0(long handleLib) {
        return handleLib;
    }

    @Implementation
    public static void nativeFunction32(long handle, int appType) {
    }

    @Implementation
    public static byte[] nativeFunction2(long handle) {
        return new byte[0];
    }

    @Implementation
    public static byte[] nativeFunction3(long handle, String deviceId, int versionCode, String password, String timestamp) {
        return new byte[0];
    }

    @Implementation
    public static byte[] nativeFunction59(long handle, byte[] first, byte[] second) {
        return new byte[0];
    }
}
