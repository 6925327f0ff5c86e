/*
 * Shows a bottom sheet with link sharing, WeChat sharing and cancel, and reports the chosen share
 * option to the OnItemClickListener supplied at construction. Every exit goes through dismiss,
 * which clears mContext. Because show returns early while mContext is null, an instance cannot be
 * shown again once dismissed. For the share options, the listener is called before dismissal.
 */
package com.ixdevo.unionpayment.merchant.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.merchant.R;

public class FaceAuthShareSelectDialog extends BottomSheetDialog implements View.OnClickListener {

    private OnItemClickListener mListener;
    private Context mContext;
    private ViewGroup mRootLayout;
    private LinearLayout mLinkShare;
    private LinearLayout mWxShare;
    private TextView mCancel;

    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
            AppMethodBeat.i(4690);
            // Dismisses on the back key's down event. It returns false, so the event still
            // continues to the dialog's default key handling.
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                dismiss();
            }
            AppMethodBeat.o(4690);
            return false;
        }
    };

    public FaceAuthShareSelectDialog(Context context, OnItemClickListener listener) {
        super(context);
        AppMethodBeat.i(4459);
        mListener = listener;
        mContext = context;
        AppMethodBeat.o(4459);
    }

    @Override
    public void show() {
        AppMethodBeat.i(4462);
        // Skips showing when the dialog is already visible, or when a previous dismiss has cleared
        // mContext.
        if (mContext == null || isShowing()) {
            AppMethodBeat.o(4462);
            return;
        }
        super.show();
        AppMethodBeat.o(4462);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4465);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // The content view must be set before initView, since its findViewById lookups search this
        // layout.
        setContentView(R.layout.dialog_face_auth_share);

        initView();
        this.setOnKeyListener(onKeyListener);
        AppMethodBeat.o(4465);
    }

    private void initView() {
        AppMethodBeat.i(4467);
        mLinkShare = findViewById(R.id.ll_link_share);
        mWxShare = findViewById(R.id.ll_wx_share);
        mCancel = findViewById(R.id.tv_cancel);
        mRootLayout = findViewById(R.id.rl_dialog);

        mLinkShare.setOnClickListener(this);
        mWxShare.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mRootLayout.setOnClickListener(this);
        AppMethodBeat.o(4467);
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(4469);
        // Clearing the context is what makes later show calls return without showing.
        mContext = null;
        super.dismiss();
        AppMethodBeat.o(4469);
    }

    @Override
    public void onClick(View view) {
        AppMethodBeat.i(4474);
        // Every click is passed to YkAutoTrackHelper first. Share options notify the listener, if
        // one was given, and then dismiss; cancel and a tap on the root layout itself only
        // dismiss.
        YkAutoTrackHelper.trackViewOnClick(view);
        if (view.getId() == R.id.ll_link_share) {
            if (mListener != null) {
                mListener.clickLinkShare();
            }
            this.dismiss();
        } else if (view.getId() == R.id.ll_wx_share) {
            if (mListener != null) {
                mListener.clickWxShare();
            }
            this.dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            this.dismiss();
        } else if (view.getId() == R.id.rl_dialog) {
            this.dismiss();
        }
        AppMethodBeat.o(4474);
    }

    public interface OnItemClickListener {

        /**
         * 点击链接分享
         *
         */
        void clickLinkShare();

        /**
         * 点击微信分享
         */
        void clickWxShare();

    }
}
