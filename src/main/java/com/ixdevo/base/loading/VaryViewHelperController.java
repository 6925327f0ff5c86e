/*
 * Switches a host view between loading, network-error and empty state layouts and back to its
 * original content. Each show method inflates a layout resource through the IVaryViewHelper and
 * passes it to showLayout, and restore() returns to the original view. The retry button in the
 * error layout reports its clicks to this object. The click is first recorded with the tracking
 * helper and then forwarded to the subclass's setOnErrorClick hook.
 */
package com.ixdevo.base.loading;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixdevo.android.sdk.R;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public abstract class VaryViewHelperController implements View.OnClickListener{

    private IVaryViewHelper helper;


    public VaryViewHelperController(View view){
        // Wraps the view in a VaryViewHelper, so both constructors end up with the same kind of
        // helper in the field.
        this(new VaryViewHelper(view));
    }
    public VaryViewHelperController(IVaryViewHelper helper){
        this.helper = helper;
    }

    /**
     * 显示网络异常
     */
    public void showNetworkError(){
        View layout = helper.inflate(R.layout.page_state_net_error);
        TextView retryBtn = layout.findViewById(R.id.bt_page_retry);
        retryBtn.setOnClickListener(this);
        helper.showLayout(layout);
    }

    /**
     * 显示网络异常
     */
    public void showNetworkError(String message){
        // Inflates a fresh error layout on each call, so the retry listener has to be attached
        // again every time.
        View layout = helper.inflate(R.layout.page_state_net_error);
        TextView retryBtn = layout.findViewById(R.id.bt_page_retry);
        retryBtn.setOnClickListener(this);
        // The only difference from the no-argument version is that the caller's message is placed
        // in tv_page_content.
        TextView textView = layout.findViewById(R.id.tv_page_content);
        textView.setText(message);
        helper.showLayout(layout);
    }
    //显示loading
    public void showLoading(){
        View layout = helper.inflate(R.layout.page_state_loading);
        helper.showLayout(layout);
    }

    /**
     * 显示空页面
     * @param message
     * @param onclick
     */
    public void showEmpty(final String message, @Nullable View.OnClickListener onclick) {
        View layout = helper.inflate(R.layout.page_state_empty);
        TextView textView = layout.findViewById(R.id.tv_page_state_content);
        // With a null listener the empty layout's add button gets no handler here and keeps
        // whatever the inflated layout gives it.
        if (onclick != null) {
            layout.findViewById(R.id.btn_page_empty_add).setOnClickListener(onclick);
        }
        textView.setText(message);
        helper.showLayout(layout);
    }

    /**
     * 还原界面
     */
    public void restore(){
        helper.restoreView();
    }

    /**
     * 重试
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Tracking runs before the retry hook, so a click is still recorded even if the subclass
        // hook throws.
        YkAutoTrackHelper.trackViewOnClick(v);
        setOnErrorClick();
    }

    protected abstract void setOnErrorClick();
}
