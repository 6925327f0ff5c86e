/*
 * Fetches home-page message data and reduces it to one preview entry for the view. On success,
 * loadData takes the message list, adds a read placeholder when the list is empty and keeps only
 * the first item. It then rewrites each sendTime from yyyy-MM-dd to MM.dd before calling
 * showMessages.
 */
package com.ixdevo.unionpayment.merchant.main.message.preview

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.HomePageMessageBean
import com.ixdevo.unionpayment.merchant.model.MessageInfoBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import java.text.SimpleDateFormat
import java.util.Locale

class MessagePreviewPresenter(context: Context, view: MessagePreviewContract.View) :
    MessagePreviewContract.Presenter(context, view) {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val monthDayFormat = SimpleDateFormat("MM.dd", Locale.getDefault())

    override fun loadData() {
        AppMethodBeat.i(3100);
        ApiHelper.getHomePageAndUnreadMsg()
            .subscribe(object : ApiObserver<HomePageMessageBean>(this) {
                override fun onSuccess(t: HomePageMessageBean?) {
                    AppMethodBeat.i(3069);
                    val unreadCountBean = t?.unreadMessageCountBean?.data
                    var list: MutableList<MessageInfoBean> = t?.messageInfoBean?.data.also {
                        "${t?.messageInfoBean?.data}  -------  ${unreadCountBean}"
                    } ?: ArrayList()
                    // A missing or empty list becomes one placeholder with isRead = 1, so the
                    // preview row still appears but without an unread dot.
                    if (list.isEmpty()) {
                        list.add(MessageInfoBean().apply {
                            isRead = 1
                        })
                    }
                    // Only the first message is shown
                    if (list.size > 1) {
                        // A new one-element list is built; for example, three messages become a
                        // list holding only the first.
                        list = mutableListOf(list.first())
                    }
                    list.forEach {
                        // The beans are changed in place, so sendTime holds the short form from
                        // here on.
                        it.sendTime = formatDate(it.sendTime)
                    }
                    (mView as MessagePreviewContract.View?)?.showMessages(list)
                    AppMethodBeat.o(3069);
                }
            })
        AppMethodBeat.o(3100);
    }

    /**
     * Null or empty input gives an empty string, and text that fails to parse is returned
     * unchanged. parse reads only a leading date, so any trailing time text is dropped from the
     * MM.dd output.
     */
    private fun formatDate(date: String?): String? {
        AppMethodBeat.i(3106);
        val formatDate =
            if (date.isNullOrEmpty()) "" else try {
                dateFormat.parse(date).let {
                    monthDayFormat.format(it)
                }
            } catch (e: Exception) {
                date
            }
        AppMethodBeat.o(3106);
        return formatDate
    }

}
