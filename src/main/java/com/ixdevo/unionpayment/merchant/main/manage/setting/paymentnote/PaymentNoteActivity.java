/*
 * Chooses how payment notes are formed. Five checkable options carry integer types: 0 default, 2,
 * 3 and 4 preset combinations, and 1 custom, which reveals a note text field. On start the
 * presenter loads the saved setting. That fills a baseline (currentSelectedType, currentNote) and
 * the live selection (selectedType). Confirm, or "save" in the back dialog, sends selectedType and
 * the trimmed note to the presenter, and a successful update shows a toast and finishes. Back,
 * from the hardware key or the toolbar home button, compares the live state with the baseline and
 * asks whether to save or discard only when something changed.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.paymentnote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPaymentNoteBinding;
import com.ixdevo.unionpayment.merchant.model.PaymentNote;
import com.ixdevo.window.BaseDialog;

import java.util.Objects;

public class PaymentNoteActivity extends BaseCompatActivity<PaymentNoteContract.Presenter> implements PaymentNoteContract.View {
    public static void open(Context context) {
        context.startActivity(new Intent(context, PaymentNoteActivity.class));
    }

    private ActivityPaymentNoteBinding dataBinding;
    /**
     * Type last received from the server; the baseline for change detection.
     */
    private int currentSelectedType = 0;
    /**
     * Note last received from the server; only compared when the custom type is selected.
     */
    private String currentNote;
    /**
     * Type currently checked in the UI; the value sent on save.
     */
    private int selectedType = 0;

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // The type numbers are not in screen order: custom is 1 although its view is registered
        // last.
        setListener(dataBinding.ctvDefault, 0);
        setListener(dataBinding.ctvDateAndFee, 2);
        setListener(dataBinding.ctvIdAndFee, 3);
        setListener(dataBinding.ctvIdDateAndFee, 4);
        setListener(dataBinding.ctvCustom, 1);

        // The note is sent whatever the type, so text left over from a custom note is still
        // submitted with a preset type.
        dataBinding.tvConfirm.setOnClickListener(v -> mPresenter.updatePaymentNote(selectedType, dataBinding.etNote.getText().toString().trim()));
        mPresenter.loadPaymentNote();
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    public PaymentNoteContract.Presenter getPresenter() {
        // The activity serves as both the Context and the View of its presenter.
        return new PaymentNotePresenter(this, this);
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPaymentNote(PaymentNote note) {
        // Also called after a successful update, which resets the baseline to the server's saved
        // values.
        currentSelectedType = note.getPayRemarkType();
        currentNote = note.getPayRemark();

        onSelect(currentSelectedType);
        showRemindTimes(note.getRemainingTimes());
        // The text is filled even when the note area stays hidden for non-custom types.
        dataBinding.etNote.setText(currentNote);
    }

    @Override
    public void updateSuccess() {
        hideSoftInput();
        showToast(R.string.save_success);
        finish();
    }

    private void showRemindTimes(int count) {
        final String target = String.valueOf(count);
        // The count is formatted into the string resource, then its digits are found again to
        // colour them. For example, count 12 gives a two-character red span starting at the first
        // "12" in the text. This relies on the formatted text containing the count's digits.
        final String fullText = getString(R.string.this_month_remaining_modification_is, count);
        final int start = fullText.indexOf(target);
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FFFF493B)), start, start + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvCount.setText(spannableString);
    }

    private void setChecked(CheckedTextView view) {
        // selectedType is boxed to an Integer and compared with the Integer tag set in
        // setListener, so exactly the view whose tag equals the selected type is checked.
        view.setChecked(Objects.equals(selectedType, view.getTag()));
    }

    private void onSelect(int type) {
        selectedType = type;
        setChecked(dataBinding.ctvDefault);
        setChecked(dataBinding.ctvDateAndFee);
        setChecked(dataBinding.ctvIdAndFee);
        setChecked(dataBinding.ctvIdDateAndFee);
        setChecked(dataBinding.ctvCustom);

        // Only the custom type (1) shows the note editor.
        dataBinding.layoutNote.setVisibility(selectedType == 1 ? View.VISIBLE : View.GONE);
    }

    private void onBack() {
        final String note = dataBinding.etNote.getText().toString().trim();
        // A type change always counts as a change. Note edits count only when the custom type
        // stays selected: loaded type 1 with note "A" edited to "B" prompts, while an edited note
        // under type 2 does not.
        boolean changed = selectedType != currentSelectedType;
        if (!changed && selectedType == 1) {
            changed = !Objects.equals(currentNote, note);
        }
        if (!changed) {
            finish();
            return;
        }
        // Discard finishes at once. Save leaves the screen open until the presenter reports
        // success through updateSuccess, which finishes it.
        new BaseDialog.Builder(this)
                .title(getString(R.string.whether_to_save_the_modification_result))
                .content(null)
                .cancelText(getString(R.string.discard_modification))
                .confirmText(getString(R.string.save_modification))
                .onActionListener(new BaseDialog.OnActionListener() {
                    @Override
                    public boolean onCancel(String tag) {
                        finish();
                        return false;
                    }

                    @Override
                    public boolean onConfirm(String tag) {
                        // Sends the note trimmed when back was pressed, not any text typed after
                        // the dialog appeared.
                        mPresenter.updatePaymentNote(selectedType, note);
                        return false;
                    }
                })
                .build()
                .show();
    }

    private void setListener(CheckedTextView view, int type) {
        // The tag lets setChecked match each view against selectedType without a separate lookup
        // table.
        view.setTag(type);
        view.setOnClickListener(v -> onSelect(type));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_payment_note;
    }
}
