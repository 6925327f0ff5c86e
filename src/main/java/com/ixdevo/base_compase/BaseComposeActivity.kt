package com.ixdevo.base_compase

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.ixdevo.android.ykedge.YkEdge
import java.lang.ref.WeakReference

abstract class BaseComposeActivity : ComponentActivity() {

    protected var navHostController: WeakReference<NavHostController>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YkEdge.edgeToEdge(this, true)
        YkEdge.edgeSetSystemBarLight(this, true)
        setYkContent {
            BaseMainApp {
                val current = AppNavController.current
                BackHandler {
                    // When there is no screen left to pop, back closes the activity.
                    if (!current.popBackStack()) {
                        this.finish()
                    }
                }
                // Reassigned on each recomposition and held weakly, so this field does not keep
                // the controller alive.
                navHostController = WeakReference(current)
                Content()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so subclasses cannot reach the controller after destruction.
        navHostController = null
    }

    @Composable
    abstract fun Content()


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
