/*
 * Records Navigation route changes as screen views. register attaches a new listener to a
 * NavController, and each destination change reports the route to YkAutoTrackHelper with a
 * "compose route：" prefix.
 */
package com.ixdevo.apm.useraction.compose

import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper

@Keep
class YApmDestinationChangedListener : NavController.OnDestinationChangedListener {

    companion object {

        @JvmStatic
        fun register(controller: NavController) {
            AppMethodBeat.i(38735)
            controller.addOnDestinationChangedListener(YApmDestinationChangedListener())
            AppMethodBeat.o(38735)
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        AppMethodBeat.i(38739)
        try {
            // A destination without a route yields the text "compose route：null".
            YkAutoTrackHelper.trackViewScreen("compose route：${destination.route}")
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        AppMethodBeat.o(38739)
    }
}
