/*
 * Builds and shows a modal message dialog from one layout in which the icon, title, content text,
 * input box, list and confirm/cancel buttons are each shown or hidden by whether their value is
 * empty. A Builder gathers the values on top of defaults. The private constructor then fills the
 * views in a fixed order: icon, title, content, buttons and input, then list. Each button click
 * reports the tap to the tracking helper, hides the keyboard and passes the trimmed input to the
 * listener, whose return value decides whether the dialog stays open. The static create methods
 * are shortcuts around the Builder.
 */
package com.ixdevo.window;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ixdevo.android.sdk.R;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * 自定义dialog,提示信息
 *
 */
public class BaseDialog extends AppCompatDialog {

    private BaseDialog(@NonNull Context context, int icon,
                       CharSequence title, CharSequence content,
                       CharSequence confirmText, CharSequence cancelText, CharSequence inputHint, int inputType,
                       int[] contentPadding, int contentGravity, int titleGravity, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, OnActionListener listener) {
        super(context);
        setContentView(R.layout.dialog_base_layout);
        // The back key cannot close the dialog either, so the button handlers' dismiss() calls are
        // the dialog's own way to close.
        setCancelable(false); // 点击外部不可dismiss

        // An icon of 0, the Builder's default, means no icon, and the icon view is left as the
        // layout declares it.
        if (icon != 0) {
            ImageView mIvIcon = findViewById(R.id.ivIcon);
            if (mIvIcon != null) {
                mIvIcon.setImageResource(icon);
                mIvIcon.setVisibility(View.VISIBLE);
            }
        }

        setTitle(title,titleGravity);
        setContent(content, contentPadding, contentGravity);
        setAction(confirmText, cancelText, inputHint, inputType, listener);
        // setList runs last because, when an adapter is given, it hides the content block that
        // setContent has just filled and reuses the title as the list header.
        setList(title,adapter);
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        EditText tvInputEdit = getInputEditText();
        // The call is skipped when the input box is missing or not visible.
        if (tvInputEdit != null && tvInputEdit.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(tvInputEdit);
        }
    }

    /**
     * An empty or null title hides the title view, so gravity is applied only to a title that is
     * shown. A missing view makes the call do nothing.
     */
    public void setTitle(CharSequence title,  int gravity) {
        final TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle == null) return;
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvTitle.setGravity(gravity);
        }
    }

    /**
     * Unlike setTitle, this has no null check, so the layout must contain tvContent. Padding goes
     * on the container rather than the text, and only when the array has exactly four entries in
     * left, top, right, bottom dp order. For example, the default {15, 30, 15, 30} gives 15dp on
     * each side and 30dp above and below, converted to pixels.
     */
    public void setContent(CharSequence content, int[] contentPadding, int gravity) {
        TextView tvContent = findViewById(R.id.tvContent);
        View lnContent = findViewById(R.id.lnContent);
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
            tvContent.setGravity(gravity); // 内容
            if (null != contentPadding && contentPadding.length == 4) {
                lnContent.setPadding(SizeUtils.dp2px(contentPadding[0]), SizeUtils.dp2px(contentPadding[1]), SizeUtils.dp2px(contentPadding[2]), SizeUtils.dp2px(contentPadding[3]));
            }

            // A SpannableString may carry clickable spans. LinkMovementMethod makes them respond
            // to taps, and the fully transparent highlight colour hides the press background.
            if (content instanceof SpannableString) {
                tvContent.setMovementMethod(LinkMovementMethod.getInstance()); // 增加样式、监听事件
                tvContent.setHighlightColor(Color.parseColor("#00000000"));
            }
        }
    }

    /**
     * Each empty button label hides its button and also the divider, so the divider is shown only
     * when both labels are present.
     */
    public void setAction(CharSequence confirmText, CharSequence cancelText, CharSequence inputHint, int inputType, OnActionListener listener) {
        EditText tvInputEdit = getInputEditText();
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        TextView tvCancel = findViewById(R.id.tvCancel);
        View btMidLine = findViewById(R.id.btMidLine);

        if (TextUtils.isEmpty(confirmText)) {
            tvConfirm.setVisibility(View.GONE);
            btMidLine.setVisibility(View.GONE);
        } else {
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(confirmText);
            // The listener returns true to keep the dialog open, for example to reject the input,
            // while a null listener or a false return dismisses it. The keyboard is hidden first,
            // and the input text is still read afterwards.
            tvConfirm.setOnClickListener(v -> {
                YkAutoTrackHelper.trackViewOnClick(v);
                BaseDialog.this.hideKeyboard();
                if (listener == null || !listener.onConfirm(BaseDialog.this.getInputText())) {
                    BaseDialog.this.dismiss();
                }
            });
        }

        if (TextUtils.isEmpty(cancelText)) {
            tvCancel.setVisibility(View.GONE);
            btMidLine.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
            // Same rule as confirm: true from onCancel keeps the dialog open.
            tvCancel.setOnClickListener(v -> {
                YkAutoTrackHelper.trackViewOnClick(v);
                BaseDialog.this.hideKeyboard();
                if (listener == null || !listener.onCancel(BaseDialog.this.getInputText())) {
                    BaseDialog.this.dismiss();
                }
            });
        }

        // Without a hint the input box is hidden and disabled, so getInputText hands null to the
        // listener.
        if (TextUtils.isEmpty(inputHint)) {
            tvInputEdit.setVisibility(View.GONE);
            tvInputEdit.setEnabled(false);
            hideKeyboard(); // 隐藏软键盘
        } else {
            tvInputEdit.setHint(inputHint);
            tvInputEdit.setVisibility(View.VISIBLE);
            // With a hint the box is shown and focused so it is ready for typing. The input type
            // comes from the Builder, which defaults to plain text.
            tvInputEdit.requestFocus();
            tvInputEdit.setEnabled(true);
            tvInputEdit.setInputType(inputType);
        }
    }

    /**
     * A null adapter leaves the list section as the layout defines it. With an adapter, the title
     * text is copied into the list header and the content block is hidden in favour of the list.
     */
    private void setList(CharSequence title, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter){
        TextView tvLsTitle = findViewById(R.id.tvLsTitle);
        RecyclerView lsContent = findViewById(R.id.recycView);
        View lnContent = findViewById(R.id.lnContent);
        View lsContList = findViewById(R.id.lsContent);
        if(adapter != null){
            tvLsTitle.setText(title);
            lsContent.setAdapter(adapter);
            lnContent.setVisibility(View.GONE);
            lsContList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @return 输入框
     */
    public EditText getInputEditText() {
        // The view is looked up on every call rather than cached.
        return findViewById(R.id.inputEdit);
    }

    /**
     * Returns null when the input box is absent or not visible. Otherwise it returns the text with
     * surrounding whitespace trimmed, so "  abc " becomes "abc".
     */
    private String getInputText() {
        EditText tvInputEdit = getInputEditText();
        if (null == tvInputEdit || tvInputEdit.getVisibility() != View.VISIBLE) {
            return null;
        }
        return tvInputEdit.getText().toString().trim();
    }

    /**
     * 操作监听
     */
    public interface OnActionListener {
        /**
         * 点击确认
         */
        boolean onConfirm(String inputText);

        /**
         * 点击取消
         */
        boolean onCancel(String inputText);
    }

    /**
     * 构建器
     */
    public static class Builder {
        private CharSequence title; // 标题
        private int icon; // 图标
        private CharSequence content; // 内容
        private CharSequence confirmText;// 确认内容
        private CharSequence cancelText; // 取消
        private CharSequence inputHint;// 输入内容提示语
        private int inputType = InputType.TYPE_CLASS_TEXT;// 输入类型
        private Context mContext; // 上下文
        private OnActionListener onActionListener; // 操作监听
        /**
         * Values are left, top, right and bottom in dp. setContent ignores an array whose length
         * is not four.
         */
        private int[] contentPadding; // 内容内填充
        private int contentGravity; // 对齐方式
        private int titleGravity;
        /**
         * When set, the dialog shows this list in place of the content text.
         */
        private RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

        /**
         * These defaults give a dialog with a title and both buttons. Setting title, confirmText
         * or cancelText to null or empty text later removes that part.
         */
        public Builder(Context context) {
            title = "提示";
            confirmText = "确认";
            cancelText = "取消";
            mContext = context;
            contentPadding = new int[]{15, 30, 15, 30}; // 左/上/右/下
            contentGravity = Gravity.CENTER; // 默认居中
            titleGravity = Gravity.CENTER;
        }

        /**
         * Each call creates a new dialog from the current values, so the same Builder can build
         * again.
         */
        public BaseDialog build() {
            return new BaseDialog(mContext, icon, title, content, confirmText, cancelText, inputHint, inputType, contentPadding, contentGravity, titleGravity, adapter, onActionListener);
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }
        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder confirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder cancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder inputHint(CharSequence inputHint) {
            this.inputHint = inputHint;
            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder contentPadding(int[] contentPadding) {
            this.contentPadding = contentPadding;
            return this;
        }

        public Builder contentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder titleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder onActionListener(OnActionListener onActionListener) {
            this.onActionListener = onActionListener;
            return this;
        }

        /**
         * 显示
         */
        public void show() {
            // A fresh dialog is built on every call and the shown instance is not returned, so the
            // caller cannot dismiss it through the Builder.
            build().show();
        }
    }

    /**
     * 操作监听适配器
     */
    public static class OnActionListenerAdapter implements OnActionListener {

        /**
         * Both callbacks return false, so a subclass that overrides only one of them still
         * dismisses the dialog on the other button.
         */
        @Override
        public boolean onConfirm(String inputText) {
            return false;
        }

        @Override
        public boolean onCancel(String inputText) {
            return false;
        }
    }

    /**
     * These shortcuts pass null cancel text, which leaves a single confirm button with the
     * Builder's default label. They return the dialog without showing it.
     */
    public static BaseDialog create(Context context, CharSequence title, CharSequence content, OnActionListener onActionListener) {
        return new Builder(context).title(title)
                .content(content).onActionListener(onActionListener).cancelText(null).build();
    }

    public static BaseDialog create(Context context, CharSequence content) {
        return new Builder(context).content(content).cancelText(null).build();
    }

    public static BaseDialog create(Context context, CharSequence content, OnActionListener listener) {
        return new Builder(context).content(content)
                .onActionListener(listener).cancelText(null).build();
    }

    public static BaseDialog create(Context context, CharSequence title, CharSequence content) {
        return new Builder(context).title(title).content(content)
                .cancelText(null).build();
    }

    /**
     * Only this variant keeps a cancel button, shown when cancelText is non-empty, and it also
     * sets the content gravity.
     */
    public static BaseDialog create(Context context, CharSequence title, CharSequence content, CharSequence cancelText, int gravity, OnActionListener listener) {
        return new Builder(context).title(title).content(content)
                .cancelText(cancelText)
                .onActionListener(listener).contentGravity(gravity).build();
    }
}
