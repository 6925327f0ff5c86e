/*
 * Renders an empty, transparent column that fills the screen. Clicking it calls upPress on the
 * actions read from LocalMainActions.
 */
package com.ixdevo.base_compase.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ixdevo.base_compase.LocalMainActions

@Composable
fun EmptyPage() {
    val actions = LocalMainActions.current
    Column(Modifier
        .background(Color.Transparent)
        .fillMaxSize()
        .clickable {
            // The column fills the available space before clickable is applied, so a tap anywhere
            // on the page reaches this call.
            actions.upPress()
    },verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

    }
}
