/*
 * Builds a non-cancelable prompt dialog from the dialog_device_activation layout, with an optional
 * title, message text or list, optional confirm and cancel buttons, and an optional text input.
 * The nested Builder collects settings and defaults, then the private constructor applies them
 * through setTitle, setContent, setAction and setList, each of which finds its views in the
 * inflated layout. Button clicks close the keyboard and pass the trimmed input, or null when the
 * input is hidden, to OnActionListener. The dialog is then dismissed unless the callback returns
 * true. The static create helpers build a BaseDialog through BaseDialog.Builder instead of this
 * class.
 */
package com.ixdevo.unionpayment.merchant.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.window.BaseDialog;

public class DeviceActivationDialog extends AppCompatDialog {

    /**
     * Collects settings for build(), and every setter returns the same Builder so calls can be
     * chained. Fields left unset stay null, and a null or empty title, content, button text or
     * hint hides the matching view.
     */
    public static class Builder {

        private final Context mContext;
        private CharSequence title;
        private CharSequence content;
        private CharSequence confirmText;
        private CharSequence cancelText;
        private CharSequence inputHint;
        private OnActionListener onActionListener;
        /**
         * Applied to the input only when an input hint is set; it defaults to plain text.
         */
        private int inputType = InputType.TYPE_CLASS_TEXT;
        /**
         * Left, top, right and bottom in dp; ignored unless the array has exactly four entries.
         */
        private int[] contentPadding;
        private int contentGravity;
        private int titleGravity;
        /**
         * When set, the list area replaces the content area.
         */
        private RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

        /**
         * Defaults give a centred title and content, a confirm button, and 15 dp side and 30 dp
         * top and bottom content padding. There is no cancel button or input, because those fields
         * stay null.
         */
        public Builder(Context context) {
            mContext = context;
            title = "提示";
            confirmText = "确认";

            contentPadding = new int[]{15, 30, 15, 30};
            contentGravity = Gravity.CENTER;
            titleGravity = Gravity.CENTER;
        }

        public DeviceActivationDialog build() {
            return new DeviceActivationDialog(mContext, title, content, confirmText, cancelText, inputHint, inputType, contentPadding, contentGravity, titleGravity,
                    adapter, onActionListener);
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder confirmText(CharSequence text) {
            this.confirmText = text;
            return this;
        }
        public Builder cancelText(CharSequence text) {
            this.cancelText = text;
            return this;
        }

        public Builder inputHint(CharSequence hint) {
            this.inputHint = hint;
            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        /**
         * The array reference is stored as given, so changing its entries before build() changes
         * the padding.
         */
        public Builder contentPadding(int[] padding) {
            this.contentPadding = padding;
            return this;
        }

        public Builder contentGravity(int g) {
            this.contentGravity = g;
            return this;
        }

        public Builder titleGravity(int g) {
            this.titleGravity = g;
            return this;
        }
        public Builder adapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> a){
            this.adapter = a;
            return this;
        }

        public Builder onActionListener(OnActionListener listener) {
            this.onActionListener = listener;
            return this;
        }
    }

    /**
     * Order matters here. setContentView must run first because every setter looks up views in
     * that layout, and setList runs last so it can hide the content area that setContent filled
     * in.
     */
    private DeviceActivationDialog(@NonNull Context context, CharSequence title, CharSequence content, CharSequence confirmText,
                                   CharSequence cancelText, CharSequence inputHint, int inputType, int[] contentPadding, int contentGravity, int titleGravity,  RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                   OnActionListener listener) {
        super(context);

        setContentView(R.layout.dialog_device_activation);
        // Back presses and outside touches do not close the dialog, so a dialog with no visible
        // button stays open until it is dismissed from code.
        setCancelable(false);
        setTitle(title,titleGravity);
        setContent(content, contentPadding, contentGravity);
        setAction(confirmText, cancelText, inputHint, inputType, listener);
        setList(title,adapter);
    }

    /**
     * Each create overload builds a BaseDialog, not this class. Only the last overload takes
     * cancel text and content gravity from the caller; the others pass null cancel text.
     */
    public static BaseDialog create(Context context, CharSequence title, CharSequence content) {
        return new BaseDialog.Builder(context)
                .title(title)
                .content(content)
                .cancelText(null)
                .build();
    }

    public static BaseDialog create(Context context, CharSequence content) {
        return new BaseDialog.Builder(context)
                .content(content)
                .cancelText(null)
                .build();
    }

    public static BaseDialog create(Context context, CharSequence content, BaseDialog.OnActionListener listener) {
        return new BaseDialog.Builder(context)
                .content(content)
                .onActionListener(listener)
                .cancelText(null)
                .build();
    }

    public static BaseDialog create(Context context, CharSequence title, CharSequence content, BaseDialog.OnActionListener listener) {
        return new BaseDialog.Builder(context)
                .title(title)
                .content(content)
                .onActionListener(listener)
                .cancelText(null)
                .build();
    }

    public static BaseDialog create(Context context, CharSequence title, CharSequence content, CharSequence cancelText, int contentGravity, BaseDialog.OnActionListener listener) {
        return new BaseDialog.Builder(context)
                .title(title)
                .content(content)
                .cancelText(cancelText)
                .onActionListener(listener)
                .contentGravity(contentGravity)
                .build();
    }

    private void hideKeyboard() {
        if (getInputEditText().getVisibility() == View.VISIBLE) {//只有有输入框，才关闭软键盘
            KeyboardUtils.hideSoftInput(getInputEditText());
        }
    }


    /**
     * A null or empty title hides the title view, and the gravity is applied only when the title
     * is shown.
     */
    public void setTitle(CharSequence title, int g) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvTitle.setGravity(g);
        }
    }


    public void setContent(CharSequence content, int[] contentPadding, int contentGravity) {

        TextView tvContent = findViewById(R.id.tvContent);
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
            tvContent.setGravity(contentGravity);
            // Each value is converted from dp to pixels and set on the lnContent container, not on
            // the text view. With the defaults {15, 30, 15, 30}, that gives 15 dp left and right
            // and 30 dp top and bottom.
            if (contentPadding != null && contentPadding.length == 4) {
                findViewById(R.id.lnContent).setPadding(SizeUtils.dp2px(contentPadding[0]), SizeUtils.dp2px(contentPadding[1]), SizeUtils.dp2px(contentPadding[2]), SizeUtils.dp2px(contentPadding[3]));
            }
            // Spannable content may carry clickable spans. LinkMovementMethod lets taps reach
            // them, and the fully transparent highlight stops a tapped span from being tinted.
            if (content instanceof SpannableString) {
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setHighlightColor(Color.parseColor("#00000000"));
            }
        }
    }

    /**
     * @param confirmText 确认按钮的文本，空值、null 将不显示此按钮
     * @param cancelText  取消按钮的文本，空值、null 将不显示此按钮
     * @param listener    回调函数不为null，且onConfirm或onCancel函数返回true，界面不关闭
     */
    public void setAction(CharSequence confirmText, CharSequence cancelText, CharSequence inputHint, int inputType, OnActionListener listener) {
        // The shared divider is hidden when either button is hidden, so it shows only when both
        // buttons are present.
        EditText et = getInputEditText();
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        TextView tvCancel = findViewById(R.id.tvCancel);
        View line = findViewById(R.id.btMidLine);
        if (TextUtils.isEmpty(confirmText)) {
            tvConfirm.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(confirmText);
            // The keyboard is closed before the callback. A true return from onConfirm keeps the
            // dialog open, while false or a null listener dismisses it.
            tvConfirm.setOnClickListener(v -> {
                YkAutoTrackHelper.trackViewOnClick(v);
                hideKeyboard();//先关闭软键盘

                // 注意 这里面不执行dismiss方法
                if (listener != null && listener.onConfirm(getInputText()))
                    return;

                dismiss();

            });
        }

        if (TextUtils.isEmpty(cancelText)) {
            tvCancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
            tvCancel.setOnClickListener(v -> {
                YkAutoTrackHelper.trackViewOnClick(v);
                hideKeyboard();//先关闭软键盘

                if (listener != null && listener.onCancel(getInputText()))
                    return;

                dismiss();
            });
        }

        // Without a hint, the input is hidden and disabled, and getInputText then gives the
        // callbacks null. With a hint, the input takes focus and gets the builder's input type.
        if (TextUtils.isEmpty(inputHint)) {
            et.setVisibility(View.GONE);
            et.setEnabled(false);
            hideKeyboard();
        } else {
            et.setHint(inputHint);
            et.setVisibility(View.VISIBLE);
            et.requestFocus();
            et.setEnabled(true);
            et.setInputType(inputType);
        }
    }
    /**
     * Acts only when an adapter is given. The list gets the dialog title as its own heading,
     * lnContent is hidden and lsContent is shown; otherwise the layout's default visibility is
     * kept.
     */
    private void setList(CharSequence title, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter){

        if (adapter != null){
            TextView lsTitle = findViewById(R.id.tvLsTitle);
            lsTitle.setText(title);
            RecyclerView rcList = findViewById(R.id.recycView);
            rcList.setAdapter(adapter);
            findViewById(R.id.lnContent).setVisibility(View.GONE);
            findViewById(R.id.lsContent).setVisibility(View.VISIBLE);
        }


    }


    /**
     * Looked up from the layout on each call, and used by the input setup, keyboard hiding and
     * text reading.
     */
    public EditText getInputEditText() {
        return findViewById(R.id.inputEdit);
    }


    /**
     * 若输入框不可见，返回 null
     */
    private String getInputText() {
        // The text is trimmed, so for example "  123 " becomes "123".
        String result = null;
        if (getInputEditText().getVisibility() == View.VISIBLE) {
            result = getInputEditText().getText().toString().trim();
        }
        return result;
    }

    /**
     * Return true from either method to keep the dialog open; false lets the button's handler
     * dismiss it.
     */
    public interface OnActionListener {
        /**
         * @param inputText 输入框不可见时为 null
         */
        boolean onConfirm(String inputText);

        /**
         * @param inputText 输入框不可见时为 null
         */
        boolean onCancel(String inputText);
    }

    /**
     * Both methods return false, so either button always dismisses the dialog. Subclass this and
     * override only the callback that is needed.
     */
    public static class OnActionListenerAdapter implements OnActionListener {
        @Override
        public boolean onConfirm(String inputText) {
            return false;
        }

        @Override
        public boolean onCancel(String inputText) {
            return false;
        }
    }
}
