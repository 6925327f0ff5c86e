/*
 * Provides shared default composable lambdas: three empty slots that draw nothing, and a back
 * arrow drawn from a mipmap bitmap with no content description.
 */
package com.ixdevo.base_compase

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource

@Suppress("NonSkippableComposable", "FunctionName", "UNUSED_ANONYMOUS_PARAMETER",
    "ktlint:filename")
internal object BaseComposeDefaults {
internal val emptyAppBar: @Composable () -> Unit = {

}
  internal val emptyFullAppBar: @Composable () -> Unit = {

  }
  /**
   * The BoxScope receiver lets this fill a slot whose content is typed as a BoxScope lambda.
   */
  internal val emptyRightButton: @Composable BoxScope.() -> Unit = {
  }
  // Back arrow icon
  internal val backIcon: @Composable () -> Unit = {
    Icon(bitmap = ImageBitmap.imageResource(id = R.mipmap.compose_ic_back), contentDescription = null)

  }
}
