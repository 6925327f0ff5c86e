/*
 * Shared Compose UI pieces for the merchant screens: an activity extension that calls
 * YkEdge.setStatusBarLight with true, a top app bar, two click modifiers, and a checkbox drawn
 * from images. The app bar and the checkbox both use noRippleClickable for their tap targets. The
 * app bar reserves the status-bar height itself, so it fits screens drawn behind the status bar.
 */
package com.ixdevo.unionpayment.merchant.compose

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdevo.android.ykedge.YkEdge
import com.ixdevo.unionpayment.merchant.R

fun ComponentActivity.edgeToEdge() {
    YkEdge.setStatusBarLight(this, true)
}

@Composable
fun AppBar(
    @DrawableRes backIcon: Int = R.mipmap.ic_back,
    @ColorRes background: Int = R.color.white,
    title: String?,
    centerContent: (@Composable () -> Unit)? = null,
    @ColorRes textColor: Int = R.color.black,
    rightTitle: String? = null,
    @ColorRes rightTextColor: Int = R.color.black,
    onNavigateUp: () -> Unit,
    onRightClick: (() -> Unit)? = null
) {
    // The background is on the Column, so the colour also fills the status-bar spacer and shows
    // behind the status bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Its height follows the status-bar inset, so the bar row starts below the status bar.
        Spacer(
            Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp, horizontal = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The back button, centre slot and right text are siblings in one Box, each placed by
            // its own alignment, so a long title can overlap either side.
            IconButton(onClick = onNavigateUp, modifier = Modifier.align(Alignment.CenterStart)) {
                Image(
                    painterResource(backIcon),
                    contentDescription = "Back",
                    modifier = Modifier.size(19.dp)
                )
            }

            // centerContent takes precedence over title; a null or empty title with no
            // centerContent leaves the middle blank.
            Box(modifier = Modifier.align(Alignment.Center)) {
                if (centerContent != null) {
                    centerContent()
                } else if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        color = colorResource(textColor),
                    )
                }
            }

            // Only null hides the right text; an empty string still takes up a clickable area.
            if (rightTitle != null) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 5.dp)
                        .noRippleClickable {
                            // With no onRightClick, a tap on the right text is consumed and does
                            // nothing.
                            onRightClick?.invoke()
                        },
                    text = rightTitle,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(rightTextColor)
                )
            }
        }
    }
}

/**
 * Calls that pass only a lambda, as in this file, resolve to this overload rather than the one
 * with enabled, because Kotlin prefers the candidate that needs no default arguments. A null
 * indication shows no press feedback, and the remembered interaction source keeps one instance
 * across recompositions.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    composed {
        clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
            onClick()
        }
    }
}

/**
 * When enabled is true, clicks use the ambient LocalIndication. When it is false, clicks are off
 * and no indication is drawn.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = if (enabled) LocalIndication.current else null,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun ImageCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkedImage: Int,
    uncheckedImage: Int,
    modifier: Modifier = Modifier
) {

    // Clicks report !checked and hold no state, so the caller must pass the new value back as
    // checked. The modifier is also applied before size, so a caller's size or padding combines
    // with the fixed 20dp.
    Box(modifier = modifier
        .noRippleClickable { onCheckedChange(!checked) }
        .size(20.dp),
        contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(if (checked) checkedImage else uncheckedImage),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}
