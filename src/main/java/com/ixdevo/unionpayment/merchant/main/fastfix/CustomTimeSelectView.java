/*
 * Offers half-hour time slots in two modes: day, from 08:00 to 20:00, and night, from 20:00 to
 * 08:00. Each mode is split into three four-hour groups, shown in three RecyclerViews under three
 * title TextViews. Construction inflates the layout, binds one adapter per group and then switches
 * to day mode. switchToDay and switchToNight set isDayTime and swap both the titles and the slot
 * lists. A tap maps the group and the adapter position back to the matching table entry for the
 * current mode and hands that slot string to the listener.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.unionpayment.merchant.R;

import java.util.Arrays;

public class CustomTimeSelectView extends NestedScrollView {
    private RecyclerView recyclerView08;
    private RecyclerView recyclerView12;
    private RecyclerView recyclerView16;
    private QuickAdapter<String> adapter08;
    private QuickAdapter<String> adapter12;
    private QuickAdapter<String> adapter16;
    private onTimeSelectedListener listener;
    private TextView tvTime08;
    private TextView tvTime12;
    private TextView tvTime16;
    /**
     * Chooses which table getTime reads. It has to match the lists last pushed into the adapters,
     * and both switch methods keep the two in step.
     */
    private boolean isDayTime;

    /**
     * Each row is one group of eight slots, in the same order as the data of the matching
     * RecyclerView, so an adapter position indexes the row directly.
     */
    private String[][] dayDate = {
            {"08:00-08:30", "08:30-09:00", "09:00-09:30", "09:30-10:00", "10:00-10:30", "10:30-11:00", "11:00-11:30", "11:30-12:00"},
            {"12:00-12:30", "12:30-13:00", "13:00-13:30", "13:30-14:00", "14:00-14:30", "14:30-15:00", "15:00-15:30", "15:30-16:00"},
            {"16:00-16:30", "16:30-17:00", "17:00-17:30", "17:30-18:00", "18:00-18:30", "18:30-19:00", "19:00-19:30", "19:30-20:00"}
    };
    private String[][] nightDate = {
            {"20:00-20:30", "20:30-21:00", "21:00-21:30", "21:30-22:00", "22:00-22:30", "22:30-23:00", "23:00-23:30", "23:30-24:00"},
            {"00:00-00:30", "00:30-01:00", "01:00-01:30", "01:30-02:00", "02:00-02:30", "02:30-03:00", "03:00-03:30", "03:30-04:00"},
            {"04:00-04:30", "04:30-05:00", "05:00-05:30", "05:30-06:00", "06:00-06:30", "06:30-07:00", "07:00-07:30", "07:30-08:00"}
    };
    /**
     * Group titles: index i labels the group whose slots are row i of the matching table.
     */
    private String[] titleDayDate = {"08:00-12:00", "12:00-16:00", "16:00-20:00"};
    private String[] titleNightDate = {"20:00-24:00", "00:00-04:00", "04:00-08:00"};

    public CustomTimeSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(8125);
        initView(attrs);
        AppMethodBeat.o(8125);
    }

    public CustomTimeSelectView(@NonNull Context context) {
        this(context, null);
    }

    public CustomTimeSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(@Nullable AttributeSet attrs) {
        AppMethodBeat.i(8128);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_time_period_select, this);
        recyclerView08 = view.findViewById(R.id.recycler_view_08);
        recyclerView12 = view.findViewById(R.id.recycler_view_12);
        recyclerView16 = view.findViewById(R.id.recycler_view_16);
        tvTime08 = view.findViewById(R.id.tv_time_08);
        tvTime12 = view.findViewById(R.id.tv_time_12);
        tvTime16 = view.findViewById(R.id.tv_time_16);
        // The adapters are created before switchToDay runs because it fills them; calling
        // switchToDay first would find them null.
        initRecyclerView();
        switchToDay();
        AppMethodBeat.o(8128);
    }

    private void initRecyclerView() {
        AppMethodBeat.i(8129);
        adapter08 = newQesListAdapter();
        adapter12 = newQesListAdapter();
        adapter16 = newQesListAdapter();
        adapter08.bindToRecyclerView(recyclerView08);
        adapter12.bindToRecyclerView(recyclerView12);
        adapter16.bindToRecyclerView(recyclerView16);
        // The listener is called without a null check, so setOnTimeSelectedListener must be called
        // before the user can tap a slot.
        adapter08.setOnItemClickListener((adapter, view, position) -> {
            AppMethodBeat.i(8139);
            listener.onTimeSelected(getTime(0, position));
            AppMethodBeat.o(8139);
        });
        adapter12.setOnItemClickListener((adapter, view, position) -> {
            AppMethodBeat.i(8138);
            listener.onTimeSelected(getTime(1, position));
            AppMethodBeat.o(8138);
        });
        adapter16.setOnItemClickListener((adapter, view, position) -> {
            AppMethodBeat.i(8137);
            listener.onTimeSelected(getTime(2,position));
            AppMethodBeat.o(8137);
        });
        AppMethodBeat.o(8129);
    }

    /**
     * Example: in night mode, group 1 at position 2 gives "01:00-01:30". The position comes from
     * an adapter holding eight slots, so it stays within 0 to 7.
     */
    private String getTime(int group,int position){
        if (isDayTime) {
            return dayDate[group][position];
        } else {
            return nightDate[group][position];
        }
    }

    private QuickAdapter<String> newQesListAdapter() {
        AppMethodBeat.i(8131);
        QuickAdapter<String> adapter = new QuickAdapter<String>(R.layout.item_button_time_period) {

            @Override
            protected void convert(@NonNull ViewHolder holder, String msg) {
                AppMethodBeat.i(7352);
                holder.setText(R.id.btn_time, msg);
                AppMethodBeat.o(7352);
            }
        };
        AppMethodBeat.o(8131);
        return adapter;
    }

    public void switchToDay() {
        AppMethodBeat.i(8133);
        isDayTime = true;
        tvTime08.setText(titleDayDate[0]);
        tvTime12.setText(titleDayDate[1]);
        tvTime16.setText(titleDayDate[2]);
        // Arrays.asList wraps the table row, so the adapter shows the same strings that getTime
        // later returns by index.
        adapter08.setNewData(Arrays.asList(dayDate[0]));
        adapter12.setNewData(Arrays.asList(dayDate[1]));
        adapter16.setNewData(Arrays.asList(dayDate[2]));
        AppMethodBeat.o(8133);
    }

    public void switchToNight() {
        AppMethodBeat.i(8134);
        isDayTime = false;
        tvTime08.setText(titleNightDate[0]);
        tvTime12.setText(titleNightDate[1]);
        tvTime16.setText(titleNightDate[2]);
        adapter08.setNewData(Arrays.asList(nightDate[0]));
        adapter12.setNewData(Arrays.asList(nightDate[1]));
        adapter16.setNewData(Arrays.asList(nightDate[2]));
        AppMethodBeat.o(8134);
    }

    public interface onTimeSelectedListener {
        /**
         * Receives the full slot string, such as "08:00-08:30", not only its start time.
         */
        void onTimeSelected(String startTime);
    }

    public void setOnTimeSelectedListener(onTimeSelectedListener listener) {
        this.listener = listener;
    }

}
