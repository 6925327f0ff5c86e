/*
 * Builds the e-invoice home screen as a Compose page registered with YKRouter. The page takes its
 * view model from Koin and wraps the body in YkContent with the title "开票服务". It hands refresh to
 * PageLifecycle rather than calling it during composition. Content shows two navigation tiles,
 * then a card that observes the view model's transList and size state. The card lists pending
 * invoice requests, and tapping anywhere on it opens the list route. Row and tile rendering lives
 * in small private composables, and toList holds the list route string so that two entry points
 * share it.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.ixdevo.base_compase.LocalMainActions
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.common.PageLifecycle
import com.ixdevo.base_compase.view.Circle
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.compose.ykrouter.core.navigateRoute
import com.ixdevo.unionpayment.merchant.einvoice.R
import org.koin.androidx.compose.koinViewModel

@YKRouter(routeName = "compose/eInvoice/main")
@Composable
fun EInvoiceMainPage() {
    // koinViewModel resolves the instance through the current ViewModelStoreOwner, so
    // recompositions reuse the same view model instead of creating a new one.
    val viewModel = koinViewModel<EInvoiceMainViewModel>()
    YkContent(title = "开票服务") {
        Content(viewModel)
    }
    // Refresh is passed as a lambda, so it runs when PageLifecycle chooses and not on every
    // recomposition of this function.
    PageLifecycle({
        viewModel.refresh()
    })
}

@Composable
private fun Content(viewModel: EInvoiceMainViewModel) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F1F0))
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // CompositionLocals only resolve during composition, so the controller is captured here
        // for the click lambdas that run later.
        val mainActions = LocalMainActions.current
        // Both tiles use weight(1f) inside this fixed 100 dp row, so they split the width left
        // after the 10 dp spacer equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .height(100.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MenuItem(
                bg = R.drawable.ei_menu_login,
                text = "登录发票平台",
                click = {
                    navigateRoute(mainActions.navController, "compose/eInvoice/login")
                }
            )
            Spacer(Modifier.width(10.dp))
            MenuItem(
                bg = R.drawable.ei_menu_history,
                text = "开票记录",
                click = {
                    toList(mainActions.navController)
                }
            )
        }

        // collectAsState subscribes to the flow and recomposes this scope whenever a new list is
        // emitted.
        val list = viewModel.transList.collectAsState()
        // The 55 dp header plus three 55 dp rows exactly fill 220 dp, so any further rows scroll
        // inside the card. The clickable covers the whole card, so tapping any row also opens the
        // list.
        LazyColumn(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(220.dp)
                .whiteBackground(10.dp)
                .clickable {
                    toList(mainActions.navController)
                }
        ) {
            // Header with the number of pending invoice requests
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(55.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 15.dp)
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            buildAnnotatedString {
                                append("待开具发票申请（")
                                withStyle(style = SpanStyle(color = Color(0xFFFA4544))) {
                                    // Collecting size inside the item lambda confines
                                    // recomposition to this header when the count changes. For
                                    // example, a size of 3 renders "待开具发票申请（3条）" with "3条" in the
                                    // highlight color.
                                    append("${viewModel.size.collectAsState().value}条")
                                }
                                append("）")
                            },
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF333333),
                            fontSize = 16.sp
                        )
                        Text(
                            text = "更多",
                            modifier = Modifier
                                .padding(horizontal = 10.dp),
                            color = Color(0xFF999999),
                            fontSize = 14.sp
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ei_gray_right_arrow_small),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 5.dp)
                        )
                    }
                    // The Box stacks this Divider over the Row, and its bottom alignment draws the
                    // line under the header.
                    Divider(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        color = Color(0xFFF0F0F0),
                        thickness = 0.5.dp
                    )
                }
            }

            val datas = list.value
            // A null list and an empty list are treated the same way: one item built from
            // emptyListItem is shown in place of rows.
            if (datas.isNullOrEmpty()) {
                item(content = emptyListItem)
            } else {
                // orEmpty turns a null invoiceHeader or createTime into blank text rather than the
                // literal "null".
                items(datas) {
                    ItemContent(
                        title = it.invoiceHeader.orEmpty(),
                        date = it.createTime.orEmpty()
                    )
                }
            }
        }

    }
}

@Composable
private fun RowScope.MenuItem(@DrawableRes bg: Int, text: String, click: () -> Unit) {
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .clickable {
                click()
            },
        contentAlignment = Alignment.CenterStart
    ) {
        // Box draws its children in order, so this image fills the tile first and the Column of
        // text and arrow paints on top of it.
        Image(
            painter = painterResource(id = bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        Column(
            modifier = Modifier
                .padding(start = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = text, fontSize = 20.sp, color = Color.White)
            Image(
                painter = painterResource(id = R.drawable.ei_menu_right_arrow),
                contentDescription = null,
                modifier = Modifier.padding(top = 10.dp)
            )
        }
    }
}

@Composable
private fun ItemContent(title: String, date: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Circle(5.dp, Color(0xFFFF5D5D), Modifier.size(5.dp))
            // weight(1f) with single-line ellipsis keeps the date at the row's end visible,
            // however long the title is.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 9.dp, end = 15.dp),
                color = Color(0xFF333333),
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(text = date, color = Color(0xFF999999), fontSize = 12.sp)
        }
        // This Divider has no alignment, so the Box's TopStart placement draws it along the top
        // edge of each row, unlike the header's bottom divider.
        Divider(
            color = Color(0xFFF0F0F0),
            thickness = 0.5.dp
        )
    }
}

/**
 * Both the history tile and a tap on the card call this, so the list route string is kept in one
 * place.
 */
private fun toList(navController: NavController) {
    navigateRoute(navController, "compose/eInvoice/list")
}

@Composable
internal fun Empty() {
    // Fills whatever space its parent gives it and centers the image above the "暂无待开发票" caption
    // both vertically and horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ei_list_empty),
            contentDescription = null
        )
        Text(text = "暂无待开发票", color = Color(0xFF999999), fontSize = 14.sp)
    }
}
