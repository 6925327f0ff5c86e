/*
 * A bottom sheet offering camera, album or cancel. onCreate inflates the content and routes the
 * three options and the root layout to onClick, which calls the matching OnItemClickListener
 * method before dismissing. dismiss clears mContext, and show returns early while mContext is
 * null. An instance can therefore be shown until its first dismissal and never again after it.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;

public class PhotoSelectDialog extends BottomSheetDialog implements View.OnClickListener {
    private TextView mCameraTv;
    private TextView mChooseFromAlbumTv;
    private TextView mCancelTv;
    private ViewGroup mRootLayout;
    private OnItemClickListener mListener;
    private Context mContext;

    /**
     * The listener may be null, in which case onClick only dismisses.
     */
    public PhotoSelectDialog(Context context, OnItemClickListener listener) {
        super(context, R.style.AppThemeOverlay_Dialog);
        mListener = listener;
        this.mContext = context;
    }

    @Override
    public void show() {
        // 已关闭或正在显示时不再显示
        if (mContext == null || this.isShowing()) {
            return;
        }
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.dialog_photo_select);
        initView();
        setOnKeyListener(onKeyListener);
    }

    /**
     *  初始化控件
     */
    private void initView() {
        mCameraTv = (TextView) findViewById(R.id.tv_camera);
        mChooseFromAlbumTv = (TextView) findViewById(R.id.tv_choose_from_Album);
        mCancelTv = (TextView) findViewById(R.id.tv_cancel);
        // The root view also dismisses when tapped, so a tap on the sheet anywhere outside the
        // three texts closes it.
        mRootLayout = (ViewGroup) findViewById(R.id.rl_dialog);
        mCameraTv.setOnClickListener(this);
        mChooseFromAlbumTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);
        mRootLayout.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // Clearing the context here makes show reject later calls, whether dismissal came from an
        // option, the Back key or a tap on the root.
        mContext = null;
        super.dismiss();
    }

    /**
     * 按键监听事件，监听物理按钮事件
     */
    private OnKeyListener onKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the key-down of Back is handled. Returning false still lets the dialog's own
            // key handling run afterwards.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                PhotoSelectDialog.this.dismiss();
            }
            return false;
        }
    };

    @Override
    public void onClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        if (view.getId() == R.id.tv_camera) {
            if (mListener != null) {
                // The listener runs before dismiss, while the dialog is still showing.
                mListener.jumpToTakePhoto();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_choose_from_Album) {
            if (mListener != null) {
                mListener.jumpToAlbum();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.rl_dialog) {
            dismiss();
        }
    }

    public interface OnItemClickListener {

        /**
         * 跳转拍照
         */
        void jumpToTakePhoto();

        /**
         * 跳转相册
         */
        void jumpToAlbum();

    }
}
