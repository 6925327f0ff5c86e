/*
 * Composable placeholders for list screens: a centered spinner for the first load, a small spinner
 * for loading more, an empty-state image with a tip, and a tappable text row that calls back to
 * retry or load more. Each body sits between an AppMethodBeat.i and AppMethodBeat.o call that
 * share one number, so any new UI call belongs between that pair. None of them holds state; the
 * caller chooses which one to show.
 */
package com.ixdevo.base_compase.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tencent.matrix.trace.core.AppMethodBeat

@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    AppMethodBeat.i(54480)
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner uses the theme's primary color, so it follows whatever MaterialTheme wraps
        // the caller.
        CircularProgressIndicator(color = MaterialTheme.colors.primary)
    }
    AppMethodBeat.o(54480)
}

@Composable
fun MoreLoadingContent(modifier: Modifier = Modifier) {
    AppMethodBeat.i(54490)
    Column(
        modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spinner is 20dp with 10dp of top padding, smaller than the full-screen one in
        // LoadingContent.
        CircularProgressIndicator(
            modifier.padding(top = 10.dp).size(20.dp).fillMaxSize(),
            color = MaterialTheme.colors.primary
        )
    }
    AppMethodBeat.o(54490)
}

@Composable
fun NoContent(modifier: Modifier = Modifier, icon: Int, tip: String = "暂无数据") {
    AppMethodBeat.i(54514)
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // icon must be a drawable resource id, because painterResource resolves it. A null content
        // description leaves the image out of accessibility readouts.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(90.dp)
        )
        Text(text = tip, modifier = Modifier.padding(top = 4.dp), color = Color(0xFF999999))
    }
    AppMethodBeat.o(54514)
}

@Composable
fun LoadMoreContent(text: String = "点击加载更多", retry: () -> Unit) {
    AppMethodBeat.i(54556)
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Only the text is clickable, not the whole padded row, so the tap target is just the
        // text's bounds.
        Text(
            text = text,
            modifier = Modifier.clickable { retry() },
            color = Color(0xFF999999),
            fontSize = 12.sp
        )

    }
    AppMethodBeat.o(54556)
}


/**
 * The preview draws LoadingContent with its default modifier on a shown background.
 */
@Preview(showBackground = true)
@Composable
fun LoadingContentPreview() {
    AppMethodBeat.i(54559)
    LoadingContent()
    AppMethodBeat.o(54559)
}
