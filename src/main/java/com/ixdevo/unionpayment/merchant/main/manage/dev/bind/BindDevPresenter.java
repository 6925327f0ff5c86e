/*
 * Runs the bind request that bind() selects. Bind type 1 first calls the cash-point endpoint; if
 * that reports the device as not bound to the merchant, it either asks the page to start the
 * treaty flow or falls through to the normal device bind. Other bind types go straight to that
 * same treaty-or-bind choice. Outcomes reach the page through mView, and each failure runs the
 * base observer's handling before onBindFailure.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType;
import com.ixdevo.unionpayment.merchant.model.dev.BindDeviceRsp;
import com.ixdevo.unionpayment.merchant.model.merchant.BindDeviceBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;

import io.reactivex.Observable;

/**
 * 设备绑定
 */
public class BindDevPresenter extends BindDevContract.Presenter {

    /**
     * On the normal path, a scan with the treaty flag set makes no server call here; the page
     * receives the serial instead.
     */
    @Override
    public void bind(int bindType, CashDeviceType cashDeviceType, BindDeviceBean bindDeviceBean, int bindMethod) {
        AppMethodBeat.i(7913);
        //针对指尖 按收银点绑定
        if (bindType == BindDevContract.BindType.BIND_FOR_POINT) {
            bindChainForPoint(bindType, cashDeviceType, bindDeviceBean, bindMethod);
        } else {
            //扫码绑定且需跳转签约时 回调至界面处理跳转至签约流程
            if (bindMethod == BindDevContract.BindMethod.BIND_SCAN && Repository.getInstance().isJump2Treaty()) {
                mView.OnUnbindToMerchant(bindDeviceBean.getSn());
            } else {
                doBind(bindType, cashDeviceType, bindDeviceBean);
            }
        }
        AppMethodBeat.o(7913);
    }

    private void bindChainForPoint(int bindType, CashDeviceType cashDeviceType, BindDeviceBean bindDeviceBean, int bindMethod) {
        AppMethodBeat.i(7915);
        // Sends the area number, the device type string, the serial and the zfbPid; the reply is
        // handled by the onNext override below, which does not call super.
        ApiHelper.bandDeviceByCashPoint(
                bindDeviceBean.getCashierAreaNo(),
                cashDeviceType.getTypeStr(),
                bindDeviceBean.getSn(),
                bindDeviceBean.getZfbPid())
                .subscribe(new ApiObserver<BindDeviceRsp>(this, "正在绑定中...") {
                    @Override
                    public void onSuccess(BindDeviceRsp bindDeviceRsp) {

                    }

                    @Override
                    protected void onFailure(BaseView view, String errMsg) {
                        AppMethodBeat.i(8008);
                        super.onFailure(view, errMsg);
                        mView.onBindFailure(bindType, cashDeviceType, errMsg);
                        AppMethodBeat.o(8008);
                    }

                    @Override
                    public void onNext(BindDeviceRsp deviceRsp) {
                        AppMethodBeat.i(8003);
                        //如果接口返回未绑定的话 回调至界面处理跳转至签约流程
                        if (deviceRsp.isUnbindToMerchant()) {
                            if (bindMethod == BindDevContract.BindMethod.BIND_SCAN && Repository.getInstance().isJump2Treaty()) {
                                mView.OnUnbindToMerchant(bindDeviceBean.getSn());
                            } else {
                                doBind(bindType, cashDeviceType, bindDeviceBean);
                            }
                        } else {
                            bindResult(bindType, cashDeviceType, deviceRsp, bindDeviceBean.getSn());
                        }
                        AppMethodBeat.o(8003);
                    }
                });
        AppMethodBeat.o(7915);
    }

    private void doBind(int bindType, CashDeviceType cashDeviceType, BindDeviceBean bindDeviceBean) {
        AppMethodBeat.i(7916);
        ApiHelper.bindDevice(cashDeviceType, bindDeviceBean).subscribe(new ApiObserver<BindDeviceRsp>(this, "正在绑定中...") {
            @Override
            public void onSuccess(BindDeviceRsp bindDeviceRsp) {
                AppMethodBeat.i(8005);
                // A non-empty deposit amount marks a deposit bind, but the page receives the
                // description as its info text.
                if (bindDeviceRsp.getData() != null && !TextUtils.isEmpty(bindDeviceRsp.getData().getDepositAmount())) {
                    mView.onBindWithDeposit(bindType, cashDeviceType, bindDeviceRsp, bindDeviceRsp.getData().getDescription());
                } else {
                    mView.onBindSucceed(bindType, cashDeviceType, bindDeviceRsp);
                }
                AppMethodBeat.o(8005);
            }

            @Override
            protected void onFailure(BaseView view, String errMsg) {
                AppMethodBeat.i(8007);
                super.onFailure(view, errMsg);
                mView.onBindFailure(bindType, cashDeviceType, errMsg);
                AppMethodBeat.o(8007);
            }
        });
        AppMethodBeat.o(7916);
    }

    /**
     * Wraps the reply already received in Observable.just, so it passes through the same
     * ApiObserver handling as a network reply before onBindSucceed.
     */
    private void bindResult(int bindType, CashDeviceType cashDeviceType, BindDeviceRsp bindDeviceRsp, String cashId) {
        AppMethodBeat.i(7917);
        Observable.just(bindDeviceRsp).subscribe(new ApiObserver<BindDeviceRsp>(this, "正在绑定中...") {
            @Override
            public void onSuccess(BindDeviceRsp result) {
                AppMethodBeat.i(7997);
                mView.onBindSucceed(bindType, cashDeviceType, result);
                AppMethodBeat.o(7997);
            }

            @Override
            protected void onFailure(BaseView view, String errMsg) {
                AppMethodBeat.i(7998);
                super.onFailure(view, errMsg);
                mView.onBindFailure(bindType, cashDeviceType, errMsg);
                AppMethodBeat.o(7998);
            }
        });
        AppMethodBeat.o(7917);
    }
}
