/*
 * Builds a non-cancelable confirm dialog from a view-binding layout. It has an optional title,
 * message, text input and list, plus confirm and cancel buttons. The long constructor is normally
 * reached through Builder.build or the static create helpers. It shows or hides each part
 * depending on whether its text is empty, and it swaps the message area for a RecyclerView when an
 * adapter is given. A button click either dismisses the dialog or, when a listener is set, calls
 * that listener with 0 for confirm or 1 for cancel and does not dismiss. show and dismiss also
 * focus the input and hide its keyboard, but only while the input is visible.
 */
package com.ixdevo.unionpayment.merchant.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixdevo.unionpayment.merchant.databinding.DialogDefaultBinding;

/**
 * 自定义对话框
 * <p>
 * 标题+内容+确认按钮+取消按钮
 */
@Deprecated
public class CustomDialog extends AppCompatDialog {

    /**
     * The binding is created once in the base constructor and used by every setter, so the setters
     * work before the dialog is shown.
     */
    @NonNull
    private final DialogDefaultBinding binding;

    public CustomDialog(@NonNull Context context) {
        super(context);
        // Back presses and outside taps do not close the dialog; only the buttons or code can.
        setCancelable(false);
        binding = DialogDefaultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These fallback handlers make both buttons close the dialog even if the setters below are
        // never called.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }

    public CustomDialog(@NonNull Context context, String title, String content, String confirmText, @Nullable DialogInterface.OnClickListener confirmListener, String cancelText,
                        @Nullable DialogInterface.OnClickListener cancelListener, String inputHint,
                        RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // The base constructor runs first so that the binding exists before any setter touches it.
        this(context);

        setTitle(title);
        setContent(content);
        setConfirm(confirmText, confirmListener);
        setCancel(cancelText, cancelListener);
        setInput(inputHint);
        // A non-null adapter switches the dialog to list mode. The title is copied into the list
        // header, even when it is empty, and the message block is hidden in favour of the
        // RecyclerView.
        if (adapter != null) {
            binding.tvListTitle.setText(title);
            binding.recyclerView.setAdapter(adapter);
            binding.rlContent.setVisibility(View.GONE);
            binding.rlList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exposes the field itself so callers can adjust it directly, for example its input type or
     * watchers.
     */
    public EditText getEtInput() {
        return binding.etInput;
    }

    /**
     * A null or empty hint means there is no input. The field stays GONE, so show skips focusing
     * it and dismiss skips hiding the keyboard.
     */
    private void setInput(String inputHint) {
        if (TextUtils.isEmpty(inputHint)) {
            binding.etInput.setVisibility(View.GONE);
        } else {
            binding.etInput.setHint(inputHint);
            binding.etInput.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    public String getInputText() {
        // Leading and trailing whitespace is trimmed, so input made only of spaces returns an
        // empty string.
        return binding.etInput.getText().toString().trim();
    }

    /**
     * A null or empty title hides the view instead of leaving a blank row.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
        }
    }

    /**
     * Empty text hides confirm together with the divider between the buttons. A null listener
     * keeps the plain dismiss behaviour. A non-null listener receives which = 0 and must dismiss
     * the dialog itself if it should close.
     */
    public void setConfirm(String confirmText, @Nullable DialogInterface.OnClickListener listener) {
        if (TextUtils.isEmpty(confirmText)) {
            binding.tvConfirm.setVisibility(View.GONE);
            binding.lineMiddle.setVisibility(View.GONE);
        } else {
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(confirmText);
            binding.tvConfirm.setOnClickListener(v -> {
                if (listener == null) {
                    dismiss();
                } else {
                    listener.onClick(CustomDialog.this, 0);
                }
            });
        }
    }

    /**
     * Changes only the label and visibility; whatever click handler is already set stays in place.
     */
    public void setConfirmText(String confirmText) {
        if (TextUtils.isEmpty(confirmText)) {
            binding.tvConfirm.setVisibility(View.GONE);
            binding.lineMiddle.setVisibility(View.GONE);
        } else {
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(confirmText);
        }
    }

    /**
     * Replaces the click handler without a dismiss fallback, so the listener alone decides whether
     * the dialog closes.
     */
    public void setConfirmListener(@NonNull DialogInterface.OnClickListener listener) {
        binding.tvConfirm.setOnClickListener(v -> listener.onClick(CustomDialog.this, 0));
    }

    /**
     * Mirrors setConfirm, but reports which = 1 and hides the shared divider when the text is
     * empty.
     */
    public void setCancel(String cancelText, @Nullable DialogInterface.OnClickListener listener) {
        if (TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.lineMiddle.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvCancel.setText(cancelText);
            binding.tvCancel.setOnClickListener(v -> {
                if (listener == null) {
                    dismiss();
                } else {
                    listener.onClick(CustomDialog.this, 1);
                }
            });
        }
    }

    /**
     * Like setConfirmListener, the dialog stays open unless the listener dismisses it.
     */
    public void setCancelListener(@NonNull DialogInterface.OnClickListener listener) {
        binding.tvCancel.setOnClickListener(v -> listener.onClick(CustomDialog.this, 1));
    }

    @Override
    public void show() {
        // Focus is requested only after super.show, once the window exists.
        super.show();
        if (binding.etInput.getVisibility() == View.VISIBLE) {
            binding.etInput.requestFocus();
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the field is still attached to the
        // window.
        if (binding.etInput.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(binding.etInput);
        }
        super.dismiss();
    }

    /**
     * Null cancel text hides the cancel button and the divider. That leaves a single confirm
     * button that just dismisses.
     */
    public static CustomDialog create(Context context, String title, String content) {
        return new CustomDialog.Builder(context)
                .title(title)
                .content(content)
                .cancelText(null)
                .build();
    }

    /**
     * Keeps the Builder's default title. For example, create(ctx, "Saved") shows the default
     * title, the message Saved and only the default confirm button.
     */
    public static CustomDialog create(Context context, String content) {
        return new CustomDialog.Builder(context)
                .content(content)
                .cancelText(null)
                .build();
    }

    /**
     * Because the confirm listener is non-null, tapping confirm calls it with 0 and leaves the
     * dialog open.
     */
    public static CustomDialog create(Context context, String content, DialogInterface.OnClickListener confirmListener) {
        return new CustomDialog.Builder(context)
                .content(content)
                .confirmListener(confirmListener)
                .cancelText(null)
                .build();
    }

    public static CustomDialog create(Context context, String title, String content, DialogInterface.OnClickListener confirmListener) {
        return new CustomDialog.Builder(context)
                .title(title)
                .content(content)
                .confirmListener(confirmListener)
                .cancelText(null)
                .build();
    }

    /**
     * This is the only overload that can keep a cancel button, and only when cancelText is
     * non-empty.
     */
    public static CustomDialog create(Context context, String title, String content, DialogInterface.OnClickListener confirmListener, String cancelText) {
        return new CustomDialog.Builder(context)
                .title(title)
                .content(content)
                .confirmListener(confirmListener)
                .cancelText(cancelText)
                .build();
    }

    /**
     * Collects settings and passes all of them to the long constructor at build time. The title
     * and both button labels start with default texts, so removing one of them needs an explicit
     * null or empty value.
     */
    @Deprecated
    public static class Builder {
        private String title;
        private String content;
        private String confirmText;
        private String cancelText;
        @Nullable
        private DialogInterface.OnClickListener confirmListener;
        @Nullable
        private DialogInterface.OnClickListener cancelListener;
        @Nullable
        private Context mContext;
        @Nullable
        private String inputHint;
        /**
         * Left null, the dialog stays in message mode.
         */
        private RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

        public Builder(Context mContext) {
            this.title = "提示";
            this.confirmText = "确认";
            this.cancelText = "取消";
            this.mContext = mContext;
        }

        /**
         * Each call builds a new dialog, so calling it twice opens two separate dialogs.
         */
        public void show() {
            this.build().show();
        }

        public CustomDialog build() {
            return new CustomDialog(mContext, title, content, confirmText, confirmListener, cancelText, cancelListener, inputHint, adapter);
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder confirmListener(@Nullable DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder cancelListener(@Nullable DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder confirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder inputHint(@Nullable String inputHint) {
            this.inputHint = inputHint;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
            return this;
        }

    }
}
