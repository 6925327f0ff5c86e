/*
 * Shows an editable list of remark rows for a QR code, lets the user add rows up to five and
 * delete rows while more than one remains, then submits the non-blank texts and returns them to
 * the previous screen. The page reads the view model's remarkList and renders one ItemContent per
 * entry. Each row writes edits directly into the MutableState<TextFieldValue> it is given, so the
 * list always holds the current text without calling back into the view model. Adding and removing
 * rows go through the view model. Confirming shows a progress dialog, calls commit, and on success
 * sends the same texts back in a result Intent.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.base_compase.YkContent
import com.ixdevo.base_compase.localMainActions
import com.ixdevo.base_compase.view.HintEditText
import com.ixdevo.base_compase.view.MainButton
import com.ixdevo.base_compase.view.dashedBackground
import com.ixdevo.base_compase.view.whiteBackground
import com.ixdevo.compose.ykrouter.core.YKRouter
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigBean
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@YKRouter(routeName = "compose/device/AddRemarkInQrCode")
@Composable
fun AddRemarkInQrCodePage(bean: DeviceRemarkConfigBean?) {
    // The optional bean is passed to the view model as a Koin parameter, so the view model starts
    // from the existing configuration; a null bean is forwarded unchanged.
    val viewModel = koinViewModel<AddRemarkInQrCodeViewModel> { parametersOf(bean) }
    // collectAsState makes the page recompose whenever the view model emits a new list; typing
    // into a row changes that row's own MutableState rather than emitting a new list.
    val remarkList = viewModel.remarkList.collectAsState()
    YkContent(Modifier.background(Color.White), "填写模式") {
        Column(
            Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F1F0)),
            Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 7.dp)) {
                // The delete icon is shown only while more than one row exists, so the list cannot
                // be emptied from the UI. Each lambda captures its row's index, so tapping the
                // icon on the third row calls removeRemark(2).
                itemsIndexed(remarkList.value) { index, content ->
                    ItemContent(
                        index,
                        content,
                        remarkList.value.size > 1
                    ) { viewModel.removeRemark(index) }
                }
            }
            // The add row is hidden once five rows exist, which keeps to the limit of 1 to 5 rows
            // stated in the hint below; with four rows it still appears.
            if(remarkList.value.size < 5) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 7.dp)
                    .height(50.dp)
                    .padding(horizontal = 20.dp)
                    .dashedBackground(Color(0xFFFA4544))
                    .clickable { viewModel.addRemark() },
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_add_remark),
                        contentDescription = null,
                        modifier = Modifier)
                    Text(
                        text = "新增备注项",
                        modifier = Modifier.padding(start = 10.dp),
                        color = Color(0xFFFA4544),
                        fontSize = 18.sp
                    )
                }
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(painter = painterResource(id = R.drawable.ic_device_attention),
                    contentDescription = null)
                Text(
                    text = "备注项内容均可进行编辑，可设置1-5个备注项。如有更多备注形式需求，建议是用收款单。",
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(0xFF999999),
                    fontSize = 13.sp
                )
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // localMainActions supplies navigation; upPress on the cancel box leaves the page
                // without returning a result.
                val action = localMainActions.current
                Box(modifier = Modifier
                    .height(50.dp)
                    .border((1.dp), Color(0xFFFA4544), RoundedCornerShape(10.dp))
                    .weight(1f)
                    .clickable { action.upPress() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "取消修改",
                        modifier = Modifier,
                        color = Color(0xFFFA4544),
                        fontSize = 18.sp
                    )
                }
                // On confirm, each row's text is read and blank or whitespace-only entries are
                // dropped, so ["a", " ", "b"] becomes ["a", "b"]. The result can be empty if every
                // row is blank. It is wrapped in an ArrayList because putStringArrayListExtra
                // requires one. The local remarkList shadows the state of the same name.
                MainButton(text = "确认选择", modifier = Modifier
                    .padding(start = 10.dp)
                    .height(50.dp)
                    .weight(1f),
                    onClick = {
                        it.progressDialog.show()
                        val remarkList = ArrayList(remarkList.value.map { it.value.text }.filter { !it.isBlank() })
                        viewModel.commit(remarkList) { success ->
                            it.progressDialog.dismiss()
                            // The progress dialog is dismissed on both outcomes; on failure the
                            // page stays open and keeps the entered rows.
                            if(success) {
                                // The returned list is the same filtered list that was committed,
                                // stored under the RESULT_BIND_REMARK key for the calling screen.
                                action.upPressWithOk(Intent().apply {
                                    putStringArrayListExtra("RESULT_BIND_REMARK", remarkList)
                                })
                            }
                        }
                    })
            }
        }
    }
}


/**
 * Draws one remark card with a label numbered from 1 and a right-aligned text field, plus an
 * optional delete icon overlaid on the card's top-right corner inside the enclosing Box.
 */
@Composable
private fun ItemContent(index: Int, content: MutableState<TextFieldValue>, isShowClose: Boolean, deleteAction: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 7.dp)
            .height(55.dp)
            .whiteBackground(10.dp)
            .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(modifier = Modifier.weight(1f),
                text = "备注项${index+1}",
                color = Color(0xFF333333),
                fontSize = 15.sp)
            // onValueChange writes every edit into content, which is the state object held in the
            // view model's list; this is how the confirm handler later reads what was typed.
            HintEditText(Modifier, TextStyle(textAlign = TextAlign.End, color = Color(0xFF666666), fontSize = 15.sp), content.value, 1, 10, onValueChange = { content.value = it }) {
                Text(text = "请输入")
            }
        }
        // The icon is aligned to the Box's top end, outside the Row's 7dp vertical padding, so it
        // overlaps the card's corner.
        if (isShowClose) {
            Image(painter = painterResource(id = R.drawable.ic_delete_remark),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 7.dp)
                    .clickable { deleteAction() })
        }
    }

}
