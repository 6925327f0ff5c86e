/*
 * Renders a routed Compose page that lists shops in a scrolling column, one clickable row per
 * ShopDataBean. Each row is laid out with ConstraintLayout: a shop-type icon, a name and
 * merchant-number text pair, a right arrow and a bottom divider. Tapping a row opens
 * DeviceManagerCenterActivity for that row's merchant. The list comes in as a parameter, so this
 * page only displays and navigates.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ixdevo.base_compase.YkContent
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean

/**
 * The annotation registers this page with the router under this route name, and the route supplies
 * the shop list.
 */
@YKRouter(routeName = "compose/device/ChoiceMerchant")
@Composable
fun ChoiceMerchantPage(list: List<ShopDataBean>){
    YkContent(modifier = Modifier.background(Color.White),title = "选择门店") {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F1F0))
                .padding(top = 15.dp)
        ) {
            // Emits one row per list element, with no key, so rows are tracked by position; an
            // empty list shows only the grey background.
            items(list) {
                ItemContent(it)
            }

        }

    }
}

@Composable
private fun ItemContent(bean : ShopDataBean){
    val context = LocalContext.current
    // Modifier order matters: clickable comes before padding, so the whole 80dp row, horizontal
    // padding included, responds to taps, while the padding only insets the content.
    val modifier = Modifier
        .fillMaxWidth()
        .height(80.dp)
        .background(Color.White)
        .clickable {
            // Navigation passes merchantId and merchantName, not the shopName shown as the row
            // title.
            DeviceManagerCenterActivity.open(context,bean.merchantId,bean.merchantName)
        }
        .padding(horizontal = 20.dp)
    ConstraintLayout(modifier = modifier) {
        val (icon,title,subTitle,rightArrow,divider) = createRefs()
        // A packed vertical chain keeps title and subtitle together as one block, centred
        // vertically in the row.
        createVerticalChain(title,subTitle,chainStyle = ChainStyle.Packed)
        // isHead selects between the head-shop and other-shop icons.
        Image(painter = painterResource(id = if(bean.isHead) R.drawable.ic_head_shop else R.drawable.ic_other_shop),
            contentDescription = null,
            modifier= Modifier.constrainAs(icon){
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            })
        // fillToConstraints sizes the title to the space between the icon and the arrow, so a long
        // name is limited there rather than running under the arrow.
        Text(text = bean.shopName,
            color = Color(0xFF333333),
            fontSize = 15.sp, overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .padding(start = 15.dp)
                .constrainAs(title) {
                    start.linkTo(icon.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(subTitle.top)
                    end.linkTo(rightArrow.start)
                    width = Dimension.fillToConstraints
                })
        // The subtitle has no end constraint, so it takes the width of its text.
        Text(text = "商户编号："+bean.merchantId,
            color = Color(0xFF999999),
            fontSize = 14.sp,
            modifier = Modifier
                .padding(start = 15.dp,top=5.dp)
                .constrainAs(subTitle) {
                    start.linkTo(icon.end)
                    top.linkTo(title.bottom)
                    bottom.linkTo(parent.bottom)
                })
        Image(painter = painterResource(id = R.drawable.ic_small_right_arrow),
            contentDescription = null,
            modifier= Modifier.constrainAs(rightArrow){
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            })
        // Anchored to the bottom between parent start and end, so the line sits inside the row's
        // 20dp horizontal padding.
        Divider(color = Color(0xFFF0F0F0), thickness = 0.5.dp, modifier = Modifier.constrainAs(divider) {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        })
    }
}
