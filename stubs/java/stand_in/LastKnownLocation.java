// Stand-in helper shared by the location SDK stand-ins (AMap, Baidu): the device's newest last known fix, GPS or network.
package stand_in;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LastKnownLocation {

    private LastKnownLocation() {
    }

    /** The newest of the GPS and network providers' last known locations, or null. */
    public static Location newest(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }
}
