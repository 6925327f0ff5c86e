/*
 * Date picker screen started for a result. Each open overload packs the starting date as a
 * Calendar extra, optionally with a mode or an end date, and launches it. initList reads those
 * extras, builds a MonthListAdapter on a RecyclerView and opens on the last month. On a tapped
 * date, MODE_CHART returns the date to the caller, while MODE_FIX passes it to
 * TimePeriodSelectActivity; either way this screen closes. Closing from the toolbar returns
 * RESULT_CANCELED.
 */
package com.ixdevo.unionpayment.merchant.widget.calender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.fastfix.TimePeriodSelectActivity;

import java.util.Calendar;
import java.util.Date;

public class DaySelectActivity extends BaseCompatActivity {

    /**
     * MODE_CHART returns the tapped date as the result, and MODE_FIX opens a time-period screen
     * for it; launching without the mode extra means MODE_CHART.
     */
    public final static int MODE_CHART = 0;
    public final static int MODE_FIX = 1;

    private int mode = MODE_CHART;

    /**
     * Intent key for the mode; the other keys used here are the literals historySelect, endDate
     * and selectedDay.
     */
    private static final String REQ_MODE = "REQ_MODE";

    /**
     * Request code used when handing the tapped date to TimePeriodSelectActivity.
     */
    private static final int REQ_CODE_FOR_DAILY_TIME = 1002;

    /**
     * The string is parsed with DateUtil.strToDate and wrapped in a Calendar, which goes into the
     * intent as a Serializable under historySelect.
     */
    public static void open(@NonNull Activity activity, int requestCode, String date) {
        Intent intent = new Intent(activity, DaySelectActivity.class);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(date));
        intent.putExtra("historySelect", calendar);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void open(@NonNull Activity activity, int requestCode, String date, int mode) {
        Intent intent = new Intent(activity, DaySelectActivity.class);
        intent.putExtra(REQ_MODE, mode);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(date));
        intent.putExtra("historySelect", calendar);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Takes a Date directly, so no string parsing happens in this form.
     */
    public static void open(@NonNull Activity activity, int requestCode, Date date, int mode) {
        Intent intent = new Intent(activity, DaySelectActivity.class);
        intent.putExtra(REQ_MODE, mode);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        intent.putExtra("historySelect", calendar);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void open(@Nullable Fragment fragment, int requestCode, String date) {
        // A null fragment launches nothing.
        if (fragment == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), DaySelectActivity.class);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(date));
        intent.putExtra("historySelect", calendar);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Only overload that also sends endDate; without that extra initList uses the current moment
     * as the end date.
     */
    public static void open(@Nullable Fragment fragment, int requestCode, String date, String endDate) {
        if (fragment == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), DaySelectActivity.class);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.strToDate(date));
        intent.putExtra("historySelect", calendar);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(DateUtil.strToDate(endDate));
        intent.putExtra("endDate", endCalendar);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_day_select;
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.mipmap.icon_navi_back_close);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_CANCELED with an empty intent, so the caller receives no date.
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });
        initList();
    }

    private void initList() {
        Calendar historyDate = null;
        // historyDate stays null when the extra is absent and is passed to the adapter as is.
        if (getIntent().getSerializableExtra("historySelect") != null) {
            historyDate = (Calendar) getIntent().getSerializableExtra("historySelect");
        }
        Calendar endDate = (Calendar) getIntent().getSerializableExtra("endDate");
        if (endDate == null) {
            endDate = Calendar.getInstance();
        }

        mode = getIntent().getIntExtra(REQ_MODE, MODE_CHART);

        RecyclerView recyclerView = findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        MonthListAdapter adapter = new MonthListAdapter(mode, historyDate, endDate);
        // In MODE_CHART the Date goes back under selectedDay with RESULT_OK. Otherwise the next
        // screen is started with REQ_CODE_FOR_DAILY_TIME and this one finishes immediately, so it
        // does not stay under it.
        adapter.setDateCallBack(date -> {
            if (mode == MODE_CHART) {
                Intent intent = new Intent();
                intent.putExtra("selectedDay", date);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                TimePeriodSelectActivity.open(this, REQ_CODE_FOR_DAILY_TIME, date);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // Stacking from the end and scrolling to the last position opens the list on its final
        // month instead of the first.
        layoutManager.setStackFromEnd(true);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are also reported to AppMethodBeat.
        AppMethodBeat.at(this, hasFocus);
    }
}
