package com.ixdevo.base.loading;

import android.content.Context;
import android.view.View;

/**
 * @desc 对View的改变帮助类
 */
public interface IVaryViewHelper {
    //接入host的展示，属于同级的view切换
    void showLayout(View view);
    //传入资源,构造layout
    View inflate(int resLayout);

    //获取中心展示的view
    View getView();
    //返回context
    Context getContext();
    //获取当前展示中的view
    View getCurrentLayout();
    //还原为原始view
    void restoreView();
}
