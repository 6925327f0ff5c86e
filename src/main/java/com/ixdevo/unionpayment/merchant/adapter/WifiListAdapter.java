/*
 * Binds Wi-Fi scan results into item_wifi rows, showing each network's SSID. When enabled, it also
 * shows a signal icon whose drawable level reflects the network's strength.
 */
package com.ixdevo.unionpayment.merchant.adapter;

import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.unionpayment.merchant.R;

public class WifiListAdapter extends QuickAdapter<ScanResult> {
    private boolean isShowStrong;//是否显示强度

    public WifiListAdapter() {
        super(R.layout.item_wifi);
    }

    /**
     * This applies only to rows bound afterwards; visible rows change only when they are rebound.
     */
    public void setShowStrong(boolean showStrong) {
        isShowStrong = showStrong;
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, ScanResult item) {
        holder.setText(R.id.tv_ssid, item.SSID);
        if (isShowStrong) {
            // This maps the scan's RSSI in dBm onto levels 0 to 3. setLevel then lets the icon's
            // drawable pick the image for that level.
            int level = WifiManager.calculateSignalLevel(item.level, 4);
            holder.setVisible(R.id.iv_strong, true);
            Drawable drawable = ((ImageView) holder.getView(R.id.iv_strong)).getDrawable();
            drawable.setLevel(level);
        } else {
            holder.setVisible(R.id.iv_strong, false);
        }
    }
}
