/*
 * Holder subclass whose setText overloads return ViewHolder, so chained setter calls keep this
 * type.
 */
package com.ixdevo.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * ViewHolder
 */

public class ViewHolder extends BaseViewHolder {

    public ViewHolder(@NonNull View view) {
        super(view);
    }

    @NonNull
    public ViewHolder setText(int viewId, int strId){
        super.setText(viewId, strId);
        return this;
    }

    @NonNull
    public ViewHolder setText(int viewId, CharSequence text){
        super.setText(viewId, text);
        return this;
    }
}
