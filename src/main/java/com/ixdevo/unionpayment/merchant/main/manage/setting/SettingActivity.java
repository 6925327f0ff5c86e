/*
 * Builds the main settings screen, wiring rows to account management, security settings,
 * transaction recovery, privacy policy, payment notes, about and logout, plus a keep-screen-on
 * switch saved in the Repository. onCreate starts queryBillingCycle, which loads the current daily
 * billing cycle, builds its label and stores it in billingCycle. Tapping the billing cycle row
 * runs selectBillingCycle, which builds 24 options with convertTimePeriod and preselects the one
 * equal to billingCycle. After a confirm dialog, the choice goes to commitBillingCycle, which
 * updates billingCycle and the row once the server check calls back.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivitySettingBinding;
import com.ixdevo.unionpayment.merchant.databinding.DialogBillingCycleBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.setting.about.AboutAppActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.accountmanage.AccountManageActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.paymentnote.PaymentNoteActivity;
import com.ixdevo.unionpayment.merchant.main.manage.setting.recovertransaction.RecoverTransactionActivity;
import com.ixdevo.unionpayment.merchant.model.BillingCycleBean;
import com.ixdevo.unionpayment.merchant.model.SilentMerchantStatus;
import com.ixdevo.unionpayment.merchant.widget.dialog.CommonDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SettingActivity extends AppCompatActivity {

	private ActivitySettingBinding dataBinding;

	/**
	 * The current daily billing cycle, null until queryBillingCycle parses a response and replaced
	 * by each committed choice; selectBillingCycle compares every option against it.
	 */
	private BillingCycleBean billingCycle;

	private SilentMerchantStatus status;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		AppMethodBeat.i(8288);
		super.onCreate(savedInstanceState);

		// Binding is inflated before any row is touched; all later code reads dataBinding.
		dataBinding = ActivitySettingBinding.inflate(getLayoutInflater());
		setContentView(dataBinding.getRoot());

		dataBinding.toolBar.setTitle(R.string.setting);
		dataBinding.toolBar.setNavigationOnClickListener((view) -> {
			AppMethodBeat.i(8351);
			YkAutoTrackHelper.trackViewOnClick(view);
			finish();
			AppMethodBeat.o(8351);
		});
		// Until its callback has parsed a cycle, billingCycle stays null, so a picker opened in
		// the meantime preselects index 0.
		queryBillingCycle();

		Repository repository = Repository.getInstance();

		dataBinding.culAccountManager.setOnClickListener(v -> {
			AppMethodBeat.i(8349);
			YkAutoTrackHelper.trackViewOnClick(v);
			startActivity(new Intent(this, AccountManageActivity.class));
			AppMethodBeat.o(8349);
		});

		dataBinding.culSecuritySetCenter.setOnClickListener(v -> {
			AppMethodBeat.i(8348);
			YkAutoTrackHelper.trackViewOnClick(v);
			startActivity(new Intent(this, SecuritySettingActivity.class));
			AppMethodBeat.o(8348);
		});

		// This visibility is overwritten further down, where being a manager decides whether the
		// payment note row shows.
		dataBinding.culPaymentNote.setVisibility(repository.isGroupManager() ? View.GONE : View.VISIBLE);

		dataBinding.culRecoverTransaction.setOnClickListener(v -> {
			AppMethodBeat.i(8347);
			YkAutoTrackHelper.trackViewOnClick(v);
			RecoverTransactionActivity.open(this, status);
			AppMethodBeat.o(8347);
		});

		dataBinding.culPrivacyPolicyList.setOnClickListener(v -> {
			AppMethodBeat.i(8344);
			YkAutoTrackHelper.trackViewOnClick(v);
			startActivity(new Intent(this, SettingPrivacyPolicyListActivity.class));
			AppMethodBeat.o(8344);
		});

		// The switch starts from the saved Repository value and writes each change straight back.
		dataBinding.culKeepScreenOn.getSwitchButton().setChecked(repository.isScreenOn());
		dataBinding.culKeepScreenOn.getSwitchButton()
			.setOnCheckedChangeListener((buttonView, isChecked) -> {
				AppMethodBeat.i(8341);
				YkAutoTrackHelper.trackViewOnClick(buttonView);
				repository.setScreenOn(isChecked);
				AppMethodBeat.o(8341);
			});

		dataBinding.culBillingCycle.setOnClickListener(v -> {
			AppMethodBeat.i(8339);
			YkAutoTrackHelper.trackViewOnClick(v);
			selectBillingCycle();
			AppMethodBeat.o(8339);
		});

		dataBinding.culPaymentNote.setVisibility(
			Repository.getInstance().isManager() ? View.VISIBLE : View.GONE);
		dataBinding.culPaymentNote.setOnClickListener(v -> {
			AppMethodBeat.i(8337);
			YkAutoTrackHelper.trackViewOnClick(v);
			PaymentNoteActivity.open(this);
			AppMethodBeat.o(8337);
		});

		dataBinding.buttonLoginOutHsyApp.setOnClickListener(v -> {
			AppMethodBeat.i(8332);
			YkAutoTrackHelper.trackViewOnClick(v);
			Logout.popupConfirm(this);
			AppMethodBeat.o(8332);
		});

		dataBinding.aboutApp.setEditEnable(false);
		dataBinding.aboutApp.setValueText(String.format("V%s", AppEnvironment.getAppVersionName()));
		dataBinding.aboutApp.setOnClickListener(v -> {
			AppMethodBeat.i(8330);
			YkAutoTrackHelper.trackViewOnClick(v);
			AboutAppActivity.open(this);
			AppMethodBeat.o(8330);
		});
		dataBinding.versionViewDot.setVisibility(View.GONE);

		AppMethodBeat.o(8288);
	}

	private void queryBillingCycle() {
		AppMethodBeat.i(8291);

		// The callback parses start and end as HH:mm:ss. If end is after start the cycle ends the
		// same day, so 00:00:00 to 23:59:59 gives till_today; otherwise it ends the next day, so
		// 08:00:00 to 07:59:59 gives till_tomorrow. On a parse failure, billingCycle and the row
		// stay as they were.
		SettingActivityExtKt.queryBillingCycle(this, retBilling -> {
			AppMethodBeat.i(8329);
			try {
				DateFormat formatHMS = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
				Date start = formatHMS.parse(retBilling.getCycleStartTime());
				Date end = formatHMS.parse(retBilling.getCycleEndTime());
				String text = getString(end.after(start) ? R.string.till_today : R.string.till_tomorrow, retBilling.getCycleStartTime(), retBilling.getCycleEndTime());
				retBilling.setPickerViewText(text);
				billingCycle = retBilling;
				dataBinding.culBillingCycle.setValueText(text);
			} catch (Exception ignored) {
				// 时间解析失败时忽略
			}
			AppMethodBeat.o(8329);

			// The callback hands back null; all of its work happens through the assignments above.
			return null;
		});

		AppMethodBeat.o(8291);
	}

	private void selectBillingCycle() {
		AppMethodBeat.i(8299);
		// There is one option per start hour, 0 to 23, so a list index equals its hour; the picker
		// callback relies on this when it reads list.get(options1).
		List<BillingCycleBean> list = new ArrayList<>(24);
		int defaultIndex = 0;
		for (int i = 0; i < 24; i++) {
			BillingCycleBean convertBean = convertTimePeriod(i);
			// If no option equals billingCycle, for example before it has loaded, defaultIndex
			// stays 0, which is the 00:00:00 start.
			if (convertBean.equals(billingCycle)) defaultIndex = i;
			list.add(convertBean);
		}

		// 弹出选项框
		OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
			AppMethodBeat.i(8319);
			BillingCycleBean cycleBean = list.get(options1);
			// Picking the cycle already in force does nothing; the trace exit is called before the
			// early return so the i and o calls stay paired.
			if(cycleBean == null || cycleBean.equals(billingCycle)) {
				AppMethodBeat.o(8319);
				return;
			}
			// 二次确认
			CommonDialog<DialogBillingCycleBinding> billingCycleDialog = new CommonDialog<>(this, R.layout.dialog_billing_cycle);
			billingCycleDialog.setCancelable(true);
			billingCycleDialog.getDataBinding().tvContent.setText(cycleBean.getPickerViewText());
			billingCycleDialog.getDataBinding().tvCancel.setOnClickListener(view -> {
				AppMethodBeat.i(8323);
				YkAutoTrackHelper.trackViewOnClick(view);
				billingCycleDialog.dismiss();
				AppMethodBeat.o(8323);
			});
			// Only confirm commits the choice; cancel, or dismissing the cancelable dialog, leaves
			// billingCycle unchanged.
			billingCycleDialog.getDataBinding().tvConfirm.setOnClickListener(view -> {
				AppMethodBeat.i(8322);
				YkAutoTrackHelper.trackViewOnClick(view);
				commitBillingCycle(cycleBean);
				billingCycleDialog.dismiss();
				AppMethodBeat.o(8322);
			});
			billingCycleDialog.show();
			AppMethodBeat.o(8319);
		})
			.setCancelColor(getResources().getColor(R.color.color_gray_a4aeb7))
			.setCancelText(getString(R.string.cancel))
			.setSubmitColor(getResources().getColor(R.color.colorPrimary))
			.setSubmitText(getString(R.string.confirm))
			.setOutSideColor(Color.parseColor("#80000000"))
			.setTitleColor(getResources().getColor(R.color.color_FF141938))
			.setTitleSize(18)
			.setTitleText(getString(R.string.daily_billing_cycle))
			.build();
		pickerView.setPicker(list);
		pickerView.setSelectOptions(defaultIndex);
		pickerView.show();

		AppMethodBeat.o(8299);
	}

	private BillingCycleBean convertTimePeriod(@IntRange(from = 0, to = 23) int hour) {
		AppMethodBeat.i(8306);
		// 转换成成可读的日期范围
		BillingCycleBean convertBean = new BillingCycleBean();

		DateFormat formatHMS = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
		// Formatting in UTC makes an offset of whole hours from the epoch print as that hour
		// whatever the device time zone, so hour 8 formats as 08:00:00.
		formatHMS.setTimeZone(TimeZone.getTimeZone("UTC"));

		// This is the epoch plus hour hours: hour 8 is 28,800,000 ms, which falls on day 1 of the
		// year in UTC.
		Date date = new Date((long) hour * 60 * 60 * 1000);
		//起始Calendar
		Calendar calendarStart = Calendar.getInstance();
		calendarStart.setTime(date);
		// Switched to UTC so that DAY_OF_YEAR below is read in the same zone used for formatting.
		calendarStart.setTimeZone(TimeZone.getTimeZone("UTC"));

		// Read before calendarEnd moves the shared Calendar, so it keeps the start day.
		int dayStart = calendarStart.get(Calendar.DAY_OF_YEAR);
		String startTime = formatHMS.format(calendarStart.getTime());
		convertBean.setCycleStartTime(startTime);

		//结尾Calendar
		Calendar calendarEnd = calendarStart;
		calendarEnd.add(Calendar.HOUR_OF_DAY, 24);
		// Adding 24 hours and then taking off one second gives the cycle's last second: hour 0
		// ends at 23:59:59 the same day, while hour 8 ends at 07:59:59 the next day.
		calendarEnd.add(Calendar.SECOND, -1);

		int dayEnd = calendarEnd.get(Calendar.DAY_OF_YEAR);
		String endTime = formatHMS.format(calendarEnd.getTime());
		convertBean.setCycleEndTime(endTime);

		// The same day gives till_today and a later day gives till_tomorrow, so of the 24 options
		// only hour 0 gets till_today.
		convertBean.setPickerViewText(
			getString(dayStart == dayEnd ? R.string.till_today : R.string.till_tomorrow, startTime, endTime));

		AppMethodBeat.o(8306);
		return convertBean;
	}

	private void commitBillingCycle(BillingCycleBean cycleBean) {
		AppMethodBeat.i(8308);
		// Sends the chosen start and end times for checking; billingCycle and the row change only
		// when the callback runs, so a check that never calls back leaves the old cycle shown.
		SettingActivityExtKt
			.checkBillingCycle(this, cycleBean.getCycleStartTime(), cycleBean.getCycleEndTime(), () -> {
				AppMethodBeat.i(8311);
				billingCycle = cycleBean;
				dataBinding.culBillingCycle.setValueText(cycleBean.getPickerViewText());
				AppMethodBeat.o(8311);
				return null;
			});
		AppMethodBeat.o(8308);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reports window focus changes to the trace library.
		AppMethodBeat.at(this, hasFocus);
	}
}
