/*
 * Shows a dialog with three buttons (camera, gallery and cancel) and turns a tap into a camera or
 * gallery request, or into a cancel. The buttons are restyled in onViewCreated from an optional
 * ButtonStyleBuilder, so the builder has to be attached before the view is created. A camera or
 * gallery tap first goes to whichever permission listener is set, and only without one does the
 * dialog call openCamera or openGallery itself. Both the cancel button and a dialog cancel report
 * onCancel to the OnPicGetterListener.
 */
package com.ixdevo.android.libpicgetter;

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
import com.ixdevo.android.libpicgetter.listener.OnPicGetterListener;
import com.ixdevo.android.libpicgetter.listener.PermissionCheckListener;
import com.ixdevo.android.libpicgetter.listener.PermissionCheckListener2;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * 获取图片对话框
 * 
 */
public class PicGetterDialog extends BasePicGetterDialog
		implements View.OnClickListener {

	/**
	 * When this is non-null it takes precedence over permissionCheckListener2, and the dialog
	 * hands the whole camera or gallery opening over to it.
	 */
	public PermissionCheckListener permissionCheckListener;
	/**
	 * This is consulted only when permissionCheckListener is null; the dialog then opens the
	 * camera or gallery itself once this listener's callback reports that permission was granted.
	 */
	public PermissionCheckListener2 permissionCheckListener2;

	public static PicGetterDialog newInstance() {
		return new PicGetterDialog();
	}
	
	@Deprecated
	public static PicGetterDialog newInstance(PermissionCheckListener permissionCheckListener) {
		return new PicGetterDialog(permissionCheckListener);
	}


	@Deprecated
	public void setPermissionCheckListener(PermissionCheckListener permissionCheckListener) {
		this.permissionCheckListener = permissionCheckListener;
	}

	public void setPermissionCheckListener2(PermissionCheckListener2 permissionCheckListener2) {
		this.permissionCheckListener2 = permissionCheckListener2;
	}

	public PicGetterDialog(PermissionCheckListener permissionCheckListener) {
		this.permissionCheckListener = permissionCheckListener;
	}

	/**
	 * The no-argument paths all end in the other constructor with a null first listener.
	 */
	public PicGetterDialog() {
		this(null);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// DialogFragment needs setStyle before its dialog is built, so it is called here in
		// onCreate.
		setStyle(STYLE_NO_FRAME, R.style.PicGetterDialog);
		Bundle args = getArguments();
		// Arguments are optional; when the key is missing, getInt returns the photoSizeLimit value
		// already held, so it stays unchanged.
		if (args != null) {
			photoSizeLimit = args.getInt("photoSizeLimit", photoSizeLimit);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.picgetter_dialog_pic_getter_default,
				container, false);

		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Button btn1 = view.findViewById(R.id.button1);
		Button btn2 = view.findViewById(R.id.button2);
		Button btnCancel = view.findViewById(R.id.buttonCancel);
		View splitLine = view.findViewById(R.id.splitLine);
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		// The style is read only once, here. A builder set after the view exists does not restyle
		// the buttons.
		if (mButtonStyleBuilder != null) {
			// -1 marks a color as unset, so a requested color whose int value is -1 (opaque white,
			// 0xFFFFFFFF) is skipped and the layout's color stays.
			if (mButtonStyleBuilder.mColorBtn1Text != -1){
				btn1.setTextColor(mButtonStyleBuilder.mColorBtn1Text);
			}
			if (mButtonStyleBuilder.mColorBtn2Text != -1){
				btn2.setTextColor(mButtonStyleBuilder.mColorBtn2Text);
			}
			if (mButtonStyleBuilder.mColorBtnCancelText != -1){
				btnCancel.setTextColor(mButtonStyleBuilder.mColorBtnCancelText);
			}
			if (mButtonStyleBuilder.mDrawableBtn1 != null) {
				btn1.setBackground(mButtonStyleBuilder.mDrawableBtn1);
			}
			if (mButtonStyleBuilder.mDrawableBtn2 != null) {
				btn2.setBackground(mButtonStyleBuilder.mDrawableBtn2);
			}
			if (mButtonStyleBuilder.mDrawableBtnCancel != null) {
				btnCancel.setBackground(mButtonStyleBuilder.mDrawableBtnCancel);
			}
			// TextUtils.isEmpty treats null and "" alike, so either keeps the label from the
			// layout.
			if (!TextUtils.isEmpty(mButtonStyleBuilder.mTextBtn1)){
				btn1.setText(mButtonStyleBuilder.mTextBtn1);
			}
			if (!TextUtils.isEmpty(mButtonStyleBuilder.mTextBtn2)){
				btn2.setText(mButtonStyleBuilder.mTextBtn2);
			}
			if (!TextUtils.isEmpty(mButtonStyleBuilder.mTextBtnCancel)){
				btnCancel.setText(mButtonStyleBuilder.mTextBtnCancel);
			}
			// This runs after the drawable checks, so a camera-only dialog replaces any
			// mDrawableBtn1 with the rounded white background. It also hides the gallery button
			// and the divider.
			if (mButtonStyleBuilder.mIsCameraOnly){
				btn2.setVisibility(View.GONE);
				splitLine.setVisibility(View.GONE);
				btn1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.picgetter_bg_common_corner_button_white, null));
			}
			if (mButtonStyleBuilder.mTypeface != null){
				btn1.setTypeface(mButtonStyleBuilder.mTypeface);
				btn2.setTypeface(mButtonStyleBuilder.mTypeface);
				btnCancel.setTypeface(mButtonStyleBuilder.mTypeface);
			}
		}
	}

	/**
	 * This fires when the dialog is cancelled, for example by back or by an outside touch. The
	 * cancel button reports through doBack instead, so the listener hears onCancel once per path.
	 */
	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		if (getOnPicGetterListener() != null) {
			getOnPicGetterListener().onCancel();
		}
	}

	@Override
	public void onClick(View v) {
		// The click is tracked before dispatch, so every button tap is recorded, including cancel.
		YkAutoTrackHelper.trackViewOnClick(v);
		int id = v.getId();
		if (id == R.id.button1) {
			if (permissionCheckListener != null) {
				permissionCheckListener.openCameraProxy();
			} else if (permissionCheckListener2 != null){
				// The callback may arrive later. When permission is denied nothing happens and the
				// dialog stays open.
				permissionCheckListener2.checkCamera((boolean hasPermission) -> {
					if(hasPermission){
						openCamera();
					}
				});
			} else {
				// 打开照相机
				openCamera();
			}
		} else if (id == R.id.button2) {
			if (permissionCheckListener != null) {
				permissionCheckListener.openGalleryProxy();
			} else if (permissionCheckListener2 != null){
				permissionCheckListener2.checkGallery((boolean hasPermission) -> {
					if(hasPermission){
						openGallery();
					}
				});
			} else {
				// 从相册选择
				openGallery();
			}
		} else if (id == R.id.buttonCancel) {
			doBack();
		}
	}

	@Override
	public void setOnPicGetterListener(OnPicGetterListener onPicGetterListener) {
		super.setOnPicGetterListener(onPicGetterListener);
	}

	/**
	 * The listener is told before the dismiss. dismissAllowingStateLoss lets this run even after
	 * the host's state was saved, where a plain dismiss would throw.
	 */
	protected void doBack() {
		if (getOnPicGetterListener() != null) {
			getOnPicGetterListener().onCancel();
		}
		dismissAllowingStateLoss();
	}

	/**
	 * This stores the reference rather than a copy, so changes made to the builder before the view
	 * is created still take effect.
	 */
	public void setButtonStyleBuild(ButtonStyleBuilder buttonStyleBuild) {
		this.mButtonStyleBuilder = buttonStyleBuild;
	}

	/**
	 * Collects optional styling through chained setters. Unset drawables, texts and the typeface
	 * stay null and colors stay -1, which onViewCreated treats as "keep the layout default".
	 */
	public static class ButtonStyleBuilder{
		Drawable mDrawableBtn1;
		Drawable mDrawableBtn2;
		Drawable mDrawableBtnCancel;

		/**
		 * Each -1 here means "not set"; see the check in onViewCreated.
		 */
		int mColorBtn1Text = -1;
		int mColorBtn2Text = -1;
		int mColorBtnCancelText = -1;

		String mTextBtn1;
		String mTextBtn2;
		String mTextBtnCancel;
		int mToolbarColor = -1;
		int mStatusBarColor = -1;

		boolean mIsCameraOnly = false;
		boolean mOpenFrontCamera = false;

		Typeface mTypeface = null;
		/**
		 * Unlike the other flags this one defaults to true.
		 */
		boolean hideBottomBar = true;

		boolean isUseExternalCache = false;

		/**
		 * Each call creates a new dialog bound to this same builder instance, so dialogs made from
		 * one builder share its later changes.
		 */
		public PicGetterDialog create(){
			PicGetterDialog ret = PicGetterDialog.newInstance();
			ret.setButtonStyleBuild(this);
			return ret;
		}
		public ButtonStyleBuilder setDrawableBtn1(Drawable sDrawableBtn1) {
			this.mDrawableBtn1 = sDrawableBtn1;
			return this;
		}

		public ButtonStyleBuilder setDrawableBtn2(Drawable sDrawableBtn2) {
			this.mDrawableBtn2 = sDrawableBtn2;
			return this;
		}

		public ButtonStyleBuilder setDrawableBtnCancel(Drawable sDrawableBtnCancel) {
			this.mDrawableBtnCancel = sDrawableBtnCancel;
			return this;
		}
		public ButtonStyleBuilder setColorBtn1Text(int sColorBtn1Text) {
			this.mColorBtn1Text = sColorBtn1Text;
			return this;
		}

		public ButtonStyleBuilder setColorBtn2Text(int sColorBtn2Text) {
			this.mColorBtn2Text = sColorBtn2Text;
			return this;
		}

		public ButtonStyleBuilder setColorBtnCancelText(int sColorBtnCancelText) {
			this.mColorBtnCancelText = sColorBtnCancelText;
			return this;
		}

		public ButtonStyleBuilder setTextBtn1(String sTextBtn1) {
			this.mTextBtn1 = sTextBtn1;
			return this;
		}

		public ButtonStyleBuilder setTextBtn2(String sTextBtn2) {
			this.mTextBtn2 = sTextBtn2;
			return this;
		}

		public ButtonStyleBuilder setTextBtnCancel(String sTextBtnCancel) {
			this.mTextBtnCancel = sTextBtnCancel;
			return this;
		}

		public ButtonStyleBuilder isCameraOnly(boolean sIsCameraOnly) {
			this.mIsCameraOnly = sIsCameraOnly;
			return this;
		}
		public ButtonStyleBuilder setToolbarColor(int sToolbarColor) {
			this.mToolbarColor = sToolbarColor;
			return this;
		}

		public ButtonStyleBuilder setStatusBarColor(int sStatusBarColor) {
			this.mStatusBarColor = sStatusBarColor;
			return this;
		}

		public ButtonStyleBuilder setBtnTypeface(Typeface sTypeface){
			this.mTypeface = sTypeface;
			return this;
		}
		
		/**
		 * 隐藏底部工具条
		 */
		public ButtonStyleBuilder setHideBottomBar(boolean hideBottomBar){
			this.hideBottomBar = hideBottomBar;
			return this;
		}
		

		/**
		 * 使用外部缓存路径
		 */
		public ButtonStyleBuilder setUseExternalCache(boolean is){
			this.isUseExternalCache = is;
			return this;
		}

		public ButtonStyleBuilder setCameraFront(boolean sOpenFrontCamera){
			this.mOpenFrontCamera = sOpenFrontCamera;
			return this;
		}
	}
}
