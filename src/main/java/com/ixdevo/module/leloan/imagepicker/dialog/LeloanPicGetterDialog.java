/*
 * Shows a chooser dialog with a camera button, a gallery button and a cancel button. It is built
 * either by newInstance or by ButtonStyleBuilder.create, which also attaches the builder. onCreate
 * applies the frame style and an optional photoSizeLimit from the arguments. onViewCreated wires
 * the clicks and, when a builder is attached, applies its colors, backgrounds, texts, camera-only
 * layout and typeface. Clicks go to the inherited openCamera or openGallery, while cancel, an
 * unknown id or a dialog cancel notify the listener's onCancel.
 */
package com.ixdevo.module.leloan.imagepicker.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.module.leloan.R;

/**
 * 图片获取器弹窗：拍照、相册二选一。
 */
public class LeloanPicGetterDialog extends LeloanBasePicGetterDialog implements View.OnClickListener {

    /**
     * Plain factory with no arguments; a caller wanting a photo size limit must set a Bundle with
     * the key photoSizeLimit before the dialog is created.
     */
    public static LeloanPicGetterDialog newInstance() {
        AppMethodBeat.i(21694);
        LeloanPicGetterDialog instance = new LeloanPicGetterDialog();
        AppMethodBeat.o(21694);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(21695);
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog and its view are built, for STYLE_NO_FRAME
        // and the theme to take effect.
        setStyle(STYLE_NO_FRAME, R.style.LeloanPicGetterDialog);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The current value is passed as the default, so a missing key leaves the inherited
            // photoSizeLimit unchanged.
            photoSizeLimit = bundle.getInt("photoSizeLimit", photoSizeLimit);
        }
        AppMethodBeat.o(21695);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(21696);
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.leloan_picgetter_dialog_pic_getter_default, container, false);
        AppMethodBeat.o(21696);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(21700);
        super.onViewCreated(view, savedInstanceState);

        Button btn1 = view.findViewById(R.id.button1);
        Button btn2 = view.findViewById(R.id.button2);
        Button btnCancel = view.findViewById(R.id.buttonCancel);
        View splitLine = view.findViewById(R.id.splitLine);
        // All three buttons share this fragment as their listener, and onClick tells them apart by
        // id.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        //设置button 样式
        if (this.mButtonStyleBuilder != null){
            // A color of -1 means not set, so if setColorBtn1Text was never called, btn1 keeps its
            // layout text color.
            if(mButtonStyleBuilder.mColorBtn1Text != -1){
                btn1.setTextColor(mButtonStyleBuilder.mColorBtn1Text);
            }
            if(mButtonStyleBuilder.mColorBtn2Text != -1){
                btn2.setTextColor(mButtonStyleBuilder.mColorBtn2Text);
            }
            if(mButtonStyleBuilder.mColorBtnCancelText != -1){
                btnCancel.setTextColor(mButtonStyleBuilder.mColorBtnCancelText);
            }

            if (this.mButtonStyleBuilder.mDrawableBtn1 != null){
                btn1.setBackground(mButtonStyleBuilder.mDrawableBtn1);
            }
            if (this.mButtonStyleBuilder.mDrawableBtn2 != null){
                btn2.setBackground(mButtonStyleBuilder.mDrawableBtn2);
            }
            if (this.mButtonStyleBuilder.mDrawableBtnCancel != null){
                btnCancel.setBackground(mButtonStyleBuilder.mDrawableBtnCancel);
            }

            // Null or empty texts are skipped, so they leave the layout text in place.
            if (!TextUtils.isEmpty(mButtonStyleBuilder.mTextBtn1)){
                btn1.setText(mButtonStyleBuilder.mTextBtn1);
            }
            if (!TextUtils.isEmpty(mButtonStyleBuilder.mTextBtn2)){
                btn2.setText(mButtonStyleBuilder.mTextBtn2);
            }
            if (!TextUtils.isEmpty(mButtonStyleBuilder.mTextBtnCancel)){
                btnCancel.setText(mButtonStyleBuilder.mTextBtnCancel);
            }

            // This runs after the background step, so in camera-only mode the rounded white
            // drawable replaces any mDrawableBtn1. The split line is hidden together with btn2.
            if (this.mButtonStyleBuilder.mIsCameraOnly){
                btn2.setVisibility(View.GONE);
                splitLine.setVisibility(View.GONE);
                btn1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.leloan_picgetter_bg_common_corner_button_white, null));
            }

            // A single typeface is applied to all three buttons.
            if (this.mButtonStyleBuilder.mTypeface != null){
                btn1.setTypeface(mButtonStyleBuilder.mTypeface);
                btn2.setTypeface(mButtonStyleBuilder.mTypeface);
                btnCancel.setTypeface(mButtonStyleBuilder.mTypeface);
            }
        }
        AppMethodBeat.o(21700);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        AppMethodBeat.i(21701);
        if (getOnPicGetterListener() != null){
            getOnPicGetterListener().onCancel();
        }
        AppMethodBeat.o(21701);
    }

    @Override
    public void onClick(View view) {
        AppMethodBeat.i(21703);
        // Tracking runs before the action for every clicked id.
        YkAutoTrackHelper.trackViewOnClick(view);
        final int id = view.getId();
        // The cancel button and any unrecognised id both take doBack.
        if (id == R.id.button1) {
            openCamera();
        } else if (id == R.id.button2) {
            openGallery();
        } else if (id == R.id.buttonCancel) {
            doBack();
        } else {
            doBack();
        }
        AppMethodBeat.o(21703);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void setOnPicGetterListener(LeloanOnPicGetterListener listener) {
        AppMethodBeat.i(21704);
        super.setOnPicGetterListener(listener);
        AppMethodBeat.o(21704);
    }

    /**
     * The listener is told before dismiss(). dismiss() does not go through onCancel, so one press
     * gives one cancel callback.
     */
    private void doBack() {
        AppMethodBeat.i(21706);
        if (getOnPicGetterListener() != null) {
            getOnPicGetterListener().onCancel();
        }
        dismiss();
        AppMethodBeat.o(21706);
    }

    /**
     * Stores the builder by reference. It is read only in onViewCreated, so it must be set before
     * the view is created, as create() does.
     */
    public void setButtonStyleBuild(ButtonStyleBuilder buttonStyleBuild) {
        this.mButtonStyleBuilder = buttonStyleBuild;
    }

    /**
     * Collects optional button styling. A color of -1, a null drawable or typeface, or an empty
     * text each mean keep the layout default. Fields are package-private and read directly rather
     * than through getters.
     */
    public static class ButtonStyleBuilder {
        Drawable mDrawableBtn1, mDrawableBtn2, mDrawableBtnCancel;

        int mColorBtn1Text = -1, mColorBtn2Text = -1, mColorBtnCancelText = -1;

        String mTextBtn1, mTextBtn2, mTextBtnCancel;

        int mToolbarColor = -1, mStatusBarColor = -1;

        boolean mIsCameraOnly = false, mOpenFrontCamera = false; //是否只显示拍摄功能，默认false

        Typeface mTypeface = null; //按钮字体设置

        /**
         * Defaults to true, while the other flags default to false.
         */
        boolean hideBottomBar = true;// 是否隐藏底部工具栏

        boolean isUseExternalCache = false ; //是否使用外置分区

        public ButtonStyleBuilder() {
        }

        public ButtonStyleBuilder setDrawableBtn1(Drawable mDrawableBtn1) {
            this.mDrawableBtn1 = mDrawableBtn1;
            return this;
        }

        public ButtonStyleBuilder setDrawableBtn2(Drawable mDrawableBtn2) {
            this.mDrawableBtn2 = mDrawableBtn2;
            return this;
        }

        public ButtonStyleBuilder setDrawableBtnCancel(Drawable mDrawableBtnCancel) {
            this.mDrawableBtnCancel = mDrawableBtnCancel;
            return this;
        }

        public ButtonStyleBuilder setColorBtn1Text(int mColorBtn1Text) {
            this.mColorBtn1Text = mColorBtn1Text;
            return this;
        }

        public ButtonStyleBuilder setColorBtn2Text(int mColorBtn2Text) {
            this.mColorBtn2Text = mColorBtn2Text;
            return this;
        }

        public ButtonStyleBuilder setColorBtnCancelText(int mColorBtnCancelText) {
            this.mColorBtnCancelText = mColorBtnCancelText;
            return this;
        }

        public ButtonStyleBuilder setTextBtn1(String mTextBtn1) {
            this.mTextBtn1 = mTextBtn1;
            return this;
        }

        public ButtonStyleBuilder setTextBtn2(String mTextBtn2) {
            this.mTextBtn2 = mTextBtn2;
            return this;
        }

        public ButtonStyleBuilder setTextBtnCancel(String mTextBtnCancel) {
            this.mTextBtnCancel = mTextBtnCancel;
            return this;
        }

        public ButtonStyleBuilder isCameraOnly(boolean isCameraOnly) {
            this.mIsCameraOnly = isCameraOnly;
            return this;
        }

        public ButtonStyleBuilder setToolbarColor(int toolbarColor) {
            this.mToolbarColor = toolbarColor;
            return this;
        }

        public ButtonStyleBuilder setStatusBarColor(int statusBarColor) {
            this.mStatusBarColor = statusBarColor;
            return this;
        }

        public ButtonStyleBuilder setBtnTypeface(Typeface btnTypeface) {
            this.mTypeface = btnTypeface;
            return this;
        }

        /**
         * 是否隐藏底部工具栏
         */
        public ButtonStyleBuilder setHideBottomBar(boolean hide) {
            hideBottomBar = hide;
            return this;
        }

        public ButtonStyleBuilder setUseExternalCache(boolean useExternalCache) {
            isUseExternalCache = useExternalCache;
            return this;
        }

        public ButtonStyleBuilder setCameraFront(boolean mOpenFrontCamera) {
            this.mOpenFrontCamera = mOpenFrontCamera;
            return this;
        }

        /**
         * Each call makes a new dialog, but every dialog shares this same builder. Setter calls
         * made later still show in any dialog whose view is not yet created.
         */
        public LeloanPicGetterDialog create() {
            AppMethodBeat.i(21445);
            LeloanPicGetterDialog dialog = LeloanPicGetterDialog.newInstance();
            dialog.setButtonStyleBuild(this);
            AppMethodBeat.o(21445);
            return dialog;
        }
    }
}
