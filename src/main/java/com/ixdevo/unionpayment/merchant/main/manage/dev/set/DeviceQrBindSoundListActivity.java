/*
 * Shows the device names linked to one QR code id. open() puts the id under "qrCodeId" and
 * initBase reads it back. assignView runs initEvent, which binds the list adapter to the recycler
 * view and then requests the device list. A successful response replaces the adapter's data with
 * the returned list. The adapter is created once and shared between binding and the response
 * handler.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityDevConnToSoundListBinding;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceListByQrCodeRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;

import java.util.List;

public class DeviceQrBindSoundListActivity extends BaseCompatActivity {

    private String qrCodeId;
    private ActivityDevConnToSoundListBinding dataBinding;
    private QuickAdapter<DeviceListByQrCodeRsp.DataBean> mDevicesAdapter;

    public static void open(Context context, String qrCodeId) {
        Intent intent = new Intent(context, DeviceQrBindSoundListActivity.class);
        intent.putExtra("qrCodeId", qrCodeId);
        context.startActivity(intent);
    }

    @Override
    protected void initBase() {
        super.initBase();
        qrCodeId = getIntent().getStringExtra("qrCodeId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dev_conn_to_sound_list;
    }


    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        setTitle("已连接设备");

        //初始化一些东西
        initEvent();

    }

    private void initEvent() {

        dataBinding.recyclerView.setAdapter(getAdapter());
        getDevListByQrCode(qrCodeId);
    }

    /**
     * Creates the adapter on the first call and returns the same instance afterwards, so initEvent
     * and the success callback both work on the adapter attached to the recycler view. Each row
     * shows only the item's device name.
     */
    private QuickAdapter<DeviceListByQrCodeRsp.DataBean> getAdapter() {
        if (mDevicesAdapter == null) {
            mDevicesAdapter = new QuickAdapter<DeviceListByQrCodeRsp.DataBean>(R.layout.item_qrcode_bind_dev_list) {
                @Override
                protected void convert(@NonNull ViewHolder helper, DeviceListByQrCodeRsp.DataBean item) {
                    helper.setText(R.id.tvDeviceName, item.getDeviceName());
                }
            };

        }
        return mDevicesAdapter;
    }

    private void getDevListByQrCode(String qrCodeId) {
        // A null or empty id shows an error toast and sends no request, so the list stays empty.
        if (TextUtils.isEmpty(qrCodeId)) {
            showErrorToast("非法码牌sn，请重试！");
            return;
        }

        ApiHelper.getDevListByQrCode(qrCodeId).subscribe(new ApiObserver(this, true) {
            @Override
            public void onSuccess(Object o) {
                // The observer hands over an untyped Object, so it is cast to
                // DeviceListByQrCodeRsp, and its data list goes straight to the adapter.
                DeviceListByQrCodeRsp data = (DeviceListByQrCodeRsp) o;

                List<DeviceListByQrCodeRsp.DataBean> list = data.getData();
                getAdapter().setNewData(list);

            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
