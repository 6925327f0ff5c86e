/*
 * Shows the problem text of each ProblemBean in a list and hides long lists behind a toggle. The
 * constructor inflates the layout into this frame and binds a single QuickAdapter to its
 * RecyclerView, which setQesList then fills. Up to three items are shown whole, with the toggle
 * and shadow hidden. A longer list shows its first three items and arms the toggle to swap between
 * the full list and the trimmed one.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.model.fix.ProblemBean;

import java.util.ArrayList;
import java.util.List;

public class CustomDevQesView extends FrameLayout {
    private RelativeLayout rlShadow;
    private RecyclerView recyclerView;
    private TextView tvMore;
    /**
     * True while only the first three items are shown. setQesList resets it to true whenever it
     * trims a list, and each toggle tap flips it.
     */
    private boolean showPart = true;
    private QuickAdapter<ProblemBean> adapter;

    public CustomDevQesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(7328);
        initView(attrs);
        AppMethodBeat.o(7328);
    }

    public CustomDevQesView(@NonNull Context context) {
        this(context, null);
    }

    public CustomDevQesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(@Nullable AttributeSet attrs) {
        AppMethodBeat.i(7329);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout to the frame, so the views
        // found below are children of this view.
        View view = inflater.inflate(R.layout.layout_dev_fix_qes, this);
        rlShadow = view.findViewById(R.id.rl_shadow);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvMore = view.findViewById(R.id.tv_more);
        initRecyclerView();
        AppMethodBeat.o(7329);
    }

    private void initRecyclerView() {
        AppMethodBeat.i(7330);
        adapter = newQesListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        AppMethodBeat.o(7330);
    }

    private QuickAdapter<ProblemBean> newQesListAdapter() {
        AppMethodBeat.i(7331);
        QuickAdapter<ProblemBean> adapter = new QuickAdapter<ProblemBean>(R.layout.item_dev_qes_show_layout) {

            @Override
            protected void convert(@NonNull ViewHolder holder, ProblemBean bean) {
                AppMethodBeat.i(7324);
                // Each row shows only the bean's problem text.
                holder.setText(R.id.tv_qes_msg, bean.getProblem());
                AppMethodBeat.o(7324);
            }
        };
        AppMethodBeat.o(7331);
        return adapter;
    }

    public void setQesList(List<ProblemBean> list) {
        AppMethodBeat.i(7338);
        adapter.setNewData(null);
        // The list must not be null. Three or fewer items fit without trimming, so the toggle and
        // the shadow stay hidden.
        if (list.size() < 3) {
            adapter.setData(list);
            tvMore.setVisibility(GONE);
            rlShadow.setVisibility(GONE);
        } else if (list.size() == 3) {
            adapter.setData(list);
            tvMore.setVisibility(GONE);
            rlShadow.setVisibility(GONE);
        } else {
            // More than three items: the first three are kept in their own list so the toggle can
            // switch back to it. For example, five items show items 1 to 3; a tap shows all five,
            // and a second tap returns to 1 to 3.
            List<ProblemBean> partList = new ArrayList<>();
            partList.add(list.get(0));
            partList.add(list.get(1));
            partList.add(list.get(2));
            adapter.setData(partList);
            showPart = true;
            tvMore.setVisibility(VISIBLE);
            rlShadow.setVisibility(VISIBLE);
            // "查看更多" means view more. The toggle is in the selected state while the list is
            // collapsed and unselected while it is expanded.
            tvMore.setText("查看更多");
            tvMore.setSelected(true);
            // The listener captures this call's list and partList. Each later call with more than
            // three items replaces it, so the toggle works on the list from the most recent such
            // call.
            tvMore.setOnClickListener(v -> {
                AppMethodBeat.i(7342);
                // Reports the click to the user-action tracker before the list changes.
                YkAutoTrackHelper.trackViewOnClick(v);
                if (showPart) {
                    showPart = false;
                    adapter.setNewData(list);
                    // Expanded state: the shadow is hidden and the toggle shows "收起", meaning
                    // collapse.
                    rlShadow.setVisibility(GONE);
                    tvMore.setText("收起");
                    tvMore.setSelected(false);
                } else {
                    showPart = true;
                    adapter.setNewData(partList);
                    rlShadow.setVisibility(VISIBLE);
                    tvMore.setText("查看更多");
                    tvMore.setSelected(true);
                }
                AppMethodBeat.o(7342);
            });
        }
        AppMethodBeat.o(7338);
    }

}
