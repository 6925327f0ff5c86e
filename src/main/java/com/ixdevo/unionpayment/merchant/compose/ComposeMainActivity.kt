/*
 * Hosts a Compose navigation graph in one activity and opens it at a route passed in the intent.
 * getIntent builds that route string and stores it under PARAM_ROUTE, and onCreate reads it back
 * for Content to use as the start destination. When the graph reports a result, the activity
 * finishes and sets RESULT_OK only on success. A new intent delivered to a running instance makes
 * the existing controller navigate instead.
 */
package com.ixdevo.unionpayment.merchant.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable

import com.ixdevo.base_compase.BaseComposeActivity
import com.ixdevo.compose.ykrouter.core.DestinationProvider

class ComposeMainActivity : BaseComposeActivity() {
    companion object {
        const val PARAM_ROUTE = "param_route"

        @JvmOverloads
        fun getIntent(context: Context, route: String, paramAction: HashMap<String, Any>.() -> Unit = {}): Intent {
            return Intent(context, ComposeMainActivity::class.java).apply {
                val param = HashMap<String, Any>().apply(paramAction)
                // With the default empty lambda the map stays empty and the route is passed on
                // unchanged; any entry makes DestinationProvider build the destination string from
                // the route and the map.
                val routeString = if (param.isNotEmpty()) DestinationProvider.getDestination(route, param) else route
                putExtra(PARAM_ROUTE, routeString)
            }
        }

        @JvmOverloads
        fun startThis(context: Context, route: String, paramAction: HashMap<String, Any>.() -> Unit = {}) {
            context.startActivity(getIntent(context, route, paramAction))
        }
    }
    private var route: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The route is read before super.onCreate, so it is already set when the base class runs
        // its setup.
        route = intent?.getStringExtra(PARAM_ROUTE)
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun Content() {
        // A missing extra becomes an empty start route.
        NavGraph(startDestination = StartDestinationBean(route ?: "", false), result = { success ->
            if (success) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        })
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return these new extras.
        setIntent(intent)
        // A missing or empty route is ignored, and nothing navigates if the controller or its
        // referent is absent.
        intent?.getStringExtra(PARAM_ROUTE)?.takeIf { it.isNotEmpty() }?.let {
            navHostController?.get()?.navigate(it)
        }
    }
}
