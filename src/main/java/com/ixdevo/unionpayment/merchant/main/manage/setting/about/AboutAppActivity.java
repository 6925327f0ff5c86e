/*
 * Shows the app's version and wires three taps on an about screen: one asks the upgrade helper to
 * check for a newer release, one uploads logs through the tracking helper, and one opens the
 * filing site in a browser. All views come from the view binding that setContentView inflates, so
 * assignView expects that method to have run first.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.about;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAboutAppBinding;
import com.ixdevo.unionpayment.merchant.service.UpgradeHelperV1;

public class AboutAppActivity extends BaseCompatActivity {

    private ActivityAboutAppBinding dataBinding;

    /**
     * Starts the screen for a result with request code 0.
     */
    public static void open(Activity context) {
        Intent intent = new Intent(context, AboutAppActivity.class);
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void setContentView() {
        dataBinding = ActivityAboutAppBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {

        // Both version labels read the same version name. This one adds the "当前版本 V" prefix, while
        // the one below adds only "V", so 1.2.3 shows as "V1.2.3".
        this.dataBinding.tvAppVersionCode.setText(String.format("当前版本 V%s", AppEnvironment.getAppVersionName()));

        this.dataBinding.layoutAction3.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
            this.checkVersion();
        });

        String version = AppEnvironment.getAppVersionName();
        this.dataBinding.tvVersionName.setText("V" + version);
        // The update dot is hidden every time, whatever the version.
        this.dataBinding.versionViewDot.setVisibility(View.GONE);

        this.dataBinding.tvUploadLog.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            YkAutoTrackHelper.uploadData(this);
        });
        this.dataBinding.tvUploadLog.setVisibility(View.VISIBLE);
        dataBinding.tvBeian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YkAutoTrackHelper.trackViewOnClick(view);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn/#/home"));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // NEW_TASK lets the browser open in its own task rather than in this app's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    void checkVersion() {
        UpgradeHelperV1.INSTANCE.checkVersion(this, true, null);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about_app;
    }
}
