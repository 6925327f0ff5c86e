package com.ixdevo.base_compase.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Compose theme: Material defaults for every screen hosted by BaseComposeActivity.
 */
@Composable
fun ComposeTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
