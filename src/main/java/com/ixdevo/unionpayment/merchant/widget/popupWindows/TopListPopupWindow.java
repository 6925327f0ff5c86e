/*
 * Shows a full-width list popup whose rows display each item's toItemShowStr() and selected state.
 * Choosing a row passes that item to the OnChoiceListener and dismisses the popup; tapping the
 * touch_outside view only dismisses it. The item list is held both here and in the adapter.
 * setNewData updates both, so a clicked position indexes the list that is on screen.
 */
package com.ixdevo.unionpayment.merchant.widget.popupWindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.constant.IItemList;
import com.ixdevo.window.YkTopPopupWindow;

import java.util.List;

public class TopListPopupWindow<T extends IItemList> extends YkTopPopupWindow {

    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    private @Nullable
    List<T> mDatas;

    private OnChoiceListener<T> onChoiceListener;

    public TopListPopupWindow(Context context, @Nullable List<T> datas) {
        super(context);
        setAnimationStyle(R.style.popup_fade_animation);
        this.mDatas = datas;
        // Failures while building the content are reported through LeExceptions instead of leaving
        // the constructor.
        try {
            init(context);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
    }


    public void setNewData(@Nullable List<T> data) {
        this.mDatas = data;
        // mAdapter is assigned only inside init, so this needs init to have got past creating the
        // adapter.
        mAdapter.setNewData(data);
    }

    private void init(Context context) {
        try {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);

            View view = LayoutInflater.from(context).inflate(R.layout.popup_top_list_layout, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_popup_top));
            recyclerView.addItemDecoration(decoration);

            mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_top_list, mDatas) {
                @Override
                protected void convert(BaseViewHolder helper, T item) {
                    helper.setText(R.id.tv_name, item.toItemShowStr());
                    // Selection is read from the item itself, so each row shows whatever
                    // isSelected() returns when it is bound.
                    helper.getView(R.id.tv_name).setSelected(item.isSelected());
                }
            };

            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // The position is checked against mDatas, so a stale or out-of-range index skips
                // the callback, and the popup is dismissed either way. setOnChoiceListener must
                // have been called before a valid row is tapped.
                if (mDatas != null && mDatas.size() > position && position >= 0) {
                    onChoiceListener.onChose(mDatas.get(position));

                }
                dismiss();
            });
            recyclerView.setAdapter(mAdapter);

            view.findViewById(R.id.touch_outside).setOnClickListener(view1 -> {
                YkAutoTrackHelper.trackViewOnClick(view1);
                dismiss();
            });

            setContentView(view);

            setBackgroundDrawable(new ColorDrawable());
        } catch (Exception e) {
            e.printStackTrace();
            LeExceptions.onException(e);
        }
    }

    public void setOnChoiceListener(OnChoiceListener<T> listener) {
        this.onChoiceListener = listener;
    }

    public interface OnChoiceListener<T> {
        void onChose(T item);
    }
}
