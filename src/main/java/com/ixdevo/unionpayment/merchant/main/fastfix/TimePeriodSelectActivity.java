/*
 * Screen for picking a day and then a time of day. It reads the Calendar passed by open, shows its
 * month in the toolbar and keeps chooseDate in step with the day tapped in a week pager that
 * covers the last three months. When the time selector reports a time, it posts a DevFixTime event
 * with the day and time and closes. The toolbar, or a cancelled day picker, sends the user back to
 * the month view. Two tabs switch the time selector between day and night, with a slide animation.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityTimePeriodSelectBinding;
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil;
import com.ixdevo.unionpayment.merchant.func.event.msg.DevFixTime;
import com.ixdevo.unionpayment.merchant.main.video.camera.util.ScreenUtils;
import com.ixdevo.unionpayment.merchant.widget.calender.DaySelectActivity;

import java.util.Calendar;
import java.util.Date;

public class TimePeriodSelectActivity extends BaseCompatActivity {
    public static final String DEV_DATE = "DEV_DATE";
    public static final String DEV_DATE_PERIOD = "DEV_DATE_PERIOD";

    /**
     * Serves both as the request code for DaySelectActivity and as the tab mode values.
     */
    private static final int REQ_CODE_FOR_DAILY = 1000;
    private static final int REQ_CODE_FOR_NIGHT = 1001;

    private ActivityTimePeriodSelectBinding dataBinding;
    private int currentMode = REQ_CODE_FOR_DAILY;

    private Date chooseDate;

    /**
     * The Date is wrapped in a Calendar, which is Serializable and so fits in an Intent extra;
     * assignView reads it back under the same key.
     */
    public static void open(Activity context, int requestCode, Date date) {
        Intent intent = new Intent(context, TimePeriodSelectActivity.class);
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTime(date);
        intent.putExtra("historySelect", selectedCal);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_time_period_select;
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {

        Calendar selectedDateCal = null;
        if (null != getIntent().getSerializableExtra("historySelect")) {
            selectedDateCal = (Calendar) getIntent().getSerializableExtra("historySelect");
        }

        // Sets chooseDate, which the time listener and the toolbar callbacks read later.
        showChooseDate(selectedDateCal);

        dataBinding.tvDaily.setSelected(true);
        dataBinding.tvDailyLine.setSelected(true);
        dataBinding.tvNight.setSelected(false);
        dataBinding.tvNightLine.setSelected(false);
        dataBinding.tvDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector switch and the slide run on every tap, while onTabChecked only
                // changes tab state when the tapped tab was not yet checked.
                onTabChecked(v, REQ_CODE_FOR_DAILY);
                dataBinding.ctsTimeSelect.switchToDay();
                animaLeft();
            }
        });
        dataBinding.tvNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabChecked(v, REQ_CODE_FOR_NIGHT);
                dataBinding.ctsTimeSelect.switchToNight();
                animaRight();
            }
        });

        dataBinding.ctsTimeSelect.setOnTimeSelectedListener(dateString -> {
            // The day from chooseDate and the picked time string are joined with a space.
            String date = DateUtil.dateToStr(chooseDate) + " " + dateString;

            EventEngineUtil.post(new DevFixTime(date));

            finish();
        });

        dataBinding.timeToolBar.setToolBarCallback(new TimeCustomTitleView.TimeToolBarCallback() {
            @Override
            public void onBackClick() {
                // Returns to the month view with the current day and closes this screen.
                DaySelectActivity.open(TimePeriodSelectActivity.this, REQ_CODE_FOR_DAILY, chooseDate, 1);
                finish();
            }

            @Override
            public void onMonthViewClick() {
                DaySelectActivity.open(TimePeriodSelectActivity.this, REQ_CODE_FOR_DAILY, chooseDate, 1);
                finish();
            }
        });

        // Three months back plus the current month gives four months of weeks; selectedDateCal
        // marks the day to highlight.
        TimePagerAdapter timePagerAdapter = new TimePagerAdapter(this, 3, selectedDateCal);
        dataBinding.viewPager.setAdapter(timePagerAdapter);
        // chooseIndex is already set by the constructor, so the pager jumps without smooth
        // scrolling to the page holding the highlighted day.
        dataBinding.viewPager.setCurrentItem(timePagerAdapter.chooseIndex(), false);
        timePagerAdapter.setOnDateChangeListener(new TimePagerAdapter.onDateChangeListener() {
            @Override
            public void onDateChange(Date date) {
                Calendar selectedCal = Calendar.getInstance();
                selectedCal.setTime(date);
                // Keeps chooseDate and the toolbar month in step with the tapped day.
                showChooseDate(selectedCal);

                LogUtils.e("date==>" + date.toString());
            }
        });
    }

    private void animaRight() {
        // Slides the time selector in from one screen width to the right over 200 ms; fillAfter
        // keeps it at its end position.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new TranslateAnimation(
                ScreenUtils.getScreenWidth(this), 0.0f,
                0.0f, 0.0f);
        animation.setDuration(200);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        set.addAnimation(animation);
        dataBinding.ctsTimeSelect.startAnimation(set);
    }

    private void animaLeft() {
        // Mirror of animaRight, entering from the left, with a linear interpolator.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new TranslateAnimation(
                -ScreenUtils.getScreenWidth(this), 0.0f,
                0.0f, 0.0f);
        animation.setDuration(200);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        set.addAnimation(animation);
        dataBinding.ctsTimeSelect.startAnimation(set);
    }

    private void showChooseDate(Calendar selectedDateCal) {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 for the month label.
        int month = selectedDateCal.get(Calendar.MONTH) + 1;
        dataBinding.timeToolBar.setMonth(String.format("%s月", month));
        chooseDate = selectedDateCal.getTime();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 切换白天/夜晚选项卡
     */
    private void onTabChecked(View view, int mode) {
        // The view is cast to CheckedTextView, so only the two tab views may be passed.
        CheckedTextView checkTemp = (CheckedTextView) view;
        if (!checkTemp.isChecked()) {
            //选项卡发生改变,选中的修改为checked

            currentMode = mode;
            if (mode == REQ_CODE_FOR_DAILY) {
                dataBinding.tvDaily.setSelected(true);
                dataBinding.tvDailyLine.setSelected(true);
                dataBinding.tvNight.setSelected(false);
                dataBinding.tvNightLine.setSelected(false);
            } else {
                dataBinding.tvDaily.setSelected(false);
                dataBinding.tvDailyLine.setSelected(false);
                dataBinding.tvNight.setSelected(true);
                dataBinding.tvNightLine.setSelected(true);
            }

            // Marks the tapped tab checked and the other unchecked, so a repeat tap fails the
            // check above.
            changeCheck(view);
        }
    }

    private void changeCheck(View v) {
        dataBinding.tvDaily.setChecked(dataBinding.tvDaily == v);
        dataBinding.tvNight.setChecked(dataBinding.tvNight == v);
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled day selection closes this screen as well.
        if (requestCode == REQ_CODE_FOR_DAILY && resultCode == RESULT_CANCELED) {
            finish();
        }
    }
}
