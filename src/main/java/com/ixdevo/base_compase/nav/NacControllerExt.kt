package com.ixdevo.base_compase.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController

@Composable
fun <T> NavController.getOnceResult(keyResult: String): State<T?>? {
    // Stays null when there is no current back stack entry or saved state handle.
    var mResult: State<T?>? = null
    currentBackStackEntry?.savedStateHandle?.getLiveData<T>(keyResult)?.apply {
        // The State starts with the LiveData's current value.
        mResult = observeAsState()
    }
    // The result is consumed once: drop it from the saved state after reading
    currentBackStackEntry?.savedStateHandle?.remove<T>(keyResult)
    return mResult
}
