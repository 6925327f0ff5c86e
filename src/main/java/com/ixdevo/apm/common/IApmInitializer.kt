/*
 * Entry point, kept from code shrinking, that receives an IYApmProvider and the Application.
 */
package com.ixdevo.apm.common

import android.app.Application
import androidx.annotation.Keep

@Keep
interface IApmInitializer {
    fun init(provider: IYApmProvider, application: Application)
}
