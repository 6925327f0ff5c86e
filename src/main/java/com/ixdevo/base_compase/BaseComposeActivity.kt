/*
 * Provides the base activity and the composable scaffolding for Compose screens.
 * BaseComposeActivity installs themed content through setYkContent, routes the back button to the
 * controller from AppNavController and then renders the subclass's Content. YkContent and
 * YkFullContent give each screen a progress dialog driven by a remembered YkState, plus an app-bar
 * slot. YkContent also leaves room for the system bars, while YkFullContent applies no inset
 * padding. YkAppBar and AppBarRight build the default top bar.
 */
package com.ixdevo.base_compase

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.ixdevo.android.ykedge.YkEdge
import java.lang.ref.WeakReference
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.base_compase.common.ProgressDialog
import com.ixdevo.base_compase.common.YkState
import com.ixdevo.base_compase.theme.ComposeTheme

abstract class BaseComposeActivity : ComponentActivity() {

    /**
     * Held weakly, set during composition and cleared in onDestroy, so subclasses must check both
     * the reference and its get() for null.
     */
    protected var navHostController: WeakReference<NavHostController>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YkEdge.edgeToEdge(this, true)
        YkEdge.edgeSetSystemBarLight(this, true)
        setYkContent {
            BaseMainApp {
                val current = AppNavController.current
                BackHandler {
                    // At the start destination previousBackStackEntry is null, so back finishes
                    // the activity. With a stack of list then detail, back pops to list instead. A
                    // pop that returns false also finishes.
                    if (current.previousBackStackEntry == null || !current.popBackStack()) {
                        this.finish()
                    }
                }
                navHostController = WeakReference(current)
                Content()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        navHostController = null
    }

    @Composable
    abstract fun Content()


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}

@Composable
fun YkContent(
    modifier: Modifier = Modifier,
    appBar : @Composable () -> Unit = BaseComposeDefaults.emptyAppBar,
    content : @Composable ColumnScope.(state: YkState)-> Unit
){
    // The caller's modifier is chained after the size, the white background and the navigation-bar
    // padding, so its own layout and drawing act on the already padded area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(WindowInsets.navigationBars.asPaddingValues())
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reserves exactly the status-bar height above the app bar, because the column itself is
        // padded only for the navigation bar.
        Spacer(
            Modifier.windowInsetsTopHeight(WindowInsets.statusBars)
        )
        appBar()
        // Remembered per call site, so the same YkState survives recomposition. The content
        // receives the value, and the progress dialog follows its isShowProgress flag.
        val state = remember {
            mutableStateOf(YkState())
        }
        ProgressDialog(state.value.progressDialog.isShowProgress)
        content(state.value)
    }
}

@Composable
fun YkContent(
    modifier: Modifier = Modifier,
    title : String,
    content : @Composable ColumnScope.(state: YkState)-> Unit
){
    // Title-only variant that builds a YkAppBar with the default right button and the default back
    // action.
    YkContent(modifier, appBar = {
        YkAppBar(title)
    }, content = content)
}

@Composable
fun YkFullContent(
    modifier: Modifier = Modifier,
    appBar : @Composable () -> Unit = BaseComposeDefaults.emptyFullAppBar,
    content : @Composable BoxScope.(state: YkState)-> Unit
){
    // Children stack in order, content first and then appBar, so the bar is drawn over the content
    // rather than above it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val state = remember {
            mutableStateOf(YkState())
        }
        ProgressDialog(state.value.progressDialog.isShowProgress)
        content(state.value)
        appBar()
    }
}

/**
 * Every screen's root is wrapped in ComposeTheme and in a transparent full-size Surface.
 */
fun BaseComposeActivity.setYkContent(content : @Composable () -> Unit ){
    setContent {
        ComposeTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Transparent
            ) {
                content()
            }
        }
    }
}

@Composable
fun YkAppBar(
    title : String,
    rightButton : @Composable BoxScope.() -> Unit = BaseComposeDefaults.emptyRightButton,
    // Defaults to the app-wide "up" navigation action
    onBack : () -> Unit = LocalMainActions.current.upPress
){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .background(Color.White),
        contentAlignment = Alignment.CenterStart,
    ){
        // The 50dp horizontal padding matches the 50dp back button, which keeps the centered title
        // clear of the button and symmetric about the bar's center.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 50.dp),
            color = Color.Black,
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
        )
        rightButton()
        // Declared last, so the back button is drawn over the title at the start edge, following
        // the box's CenterStart alignment.
        IconButton(
            onClick = {
                onBack()
            },
            modifier = Modifier.size(50.dp),
            content = BaseComposeDefaults.backIcon
        )
    }
}

@Composable
fun BoxScope.AppBarRight(text : String, click : () -> Unit ){
    // Aligns itself to the end of the enclosing box, which suits the rightButton slot of YkAppBar.
    // The whole padded text area is clickable.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .align(Alignment.CenterEnd)
            .clickable {
                click()
            },
        color = MaterialTheme.colors.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
}
