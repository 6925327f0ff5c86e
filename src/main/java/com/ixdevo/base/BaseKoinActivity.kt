/*
 * Activity base that adds a Koin scope bound to the activity's lifecycle through activityScope(),
 * on top of BaseV1Activity's toolbar and loading-dialog handling.
 */
package com.ixdevo.base

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope

open class BaseKoinActivity : BaseV1Activity(), AndroidScopeComponent {
	
	override val scope: Scope by activityScope()
	
	override fun onCloseScope() {
		AppMethodBeat.i(9091);
		// The qualifier selects the interface's default implementation.
		super<AndroidScopeComponent>.onCloseScope()
		AppMethodBeat.o(9091);
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		AppMethodBeat.at(this, hasFocus)
	}
}
