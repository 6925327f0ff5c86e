/*
 * Declares only an empty class with no members or behavior.
 */
package com.ixdevo.android.shoufubei.facewill

class BaseImmersiveActivityExternalSyntheticApiModelOutline0
