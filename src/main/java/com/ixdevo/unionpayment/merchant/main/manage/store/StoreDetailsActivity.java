/*
 * Shows one store's details passed in by the launching screen and lets the user edit the manager
 * name, the manager phone, the login password and the store management password. A toolbar action
 * switches between the read-only and edit layouts through modify. confirm checks the inputs, then
 * asks for the merchant admin password in a dialog, and commit sends the update with the passwords
 * MD5-hashed. Password fields start out holding the STAR_11 placeholder, and any field that still
 * holds it is sent as null, meaning unchanged. After a successful update, pressing back returns
 * RESULT_OK so the caller can reload.
 */
package com.ixdevo.unionpayment.merchant.main.manage.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityStoreDetailsBinding;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.utils.bank.RegexHelper;
import com.ixdevo.util.ButtonEnableUtils;
import com.ixdevo.window.BaseDialog;

public class StoreDetailsActivity extends BaseCompatActivity {

    /**
     * Placeholder shown in password fields; a trimmed value equal to it counts as "not changed" in
     * confirm and getStrMd5CheckStar.
     */
    public static final String STAR_11 = "***********";

    protected ShopDataBean mTargetShop; //当前选中的门店

    private ActivityStoreDetailsBinding dataBinding;

    /**
     * Whether the edit layout is showing; it changes only through modify.
     */
    private boolean isEditing = false;

    /**
     * Set after a successful update and read by onBackPressed to decide whether to report
     * RESULT_OK.
     */
    protected boolean isModifySucc;

    /**
     * Started for result with request code 0; the caller checks only the result code.
     */
    public static void open(Activity activity, ShopDataBean shopDataBean) {
        Intent intent = new Intent(activity, StoreDetailsActivity.class);
        // The extra key is the bean's simple class name, and initBase reads it back with the same
        // key, so the two must match.
        intent.putExtra(ShopDataBean.class.getSimpleName(), shopDataBean);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void initBase() {
        super.initBase();
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
        isModifySucc = false;
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {

        backWithHideSoftInput();

        // Starts in read-only mode, which also fills the read-only text views from mTargetShop.
        modify(false);

        //修改
        mToolbar.setOnRightClickListener(v -> modify(!isEditing));

        // Only the name and phone fields are passed in, so the password fields play no part in
        // this enable rule.
        new ButtonEnableUtils(dataBinding.buttonConfirm, dataBinding.etManageName, dataBinding.etNewPhoneNo); //监听可编辑内容的格式限制

        dataBinding.etPhoneNoClr.setOnClickListener(v -> dataBinding.etNewPhoneNo.setText(""));

        dataBinding.buttonConfirm.setOnClickListener(v -> confirm());

        dataBinding.imgStoreIcon.setImageDrawable(mTargetShop.isHead() ?
                ContextCompat.getDrawable(this, R.mipmap.img_main_store) :
                ContextCompat.getDrawable(this, R.mipmap.img_subordinate_store));

        mTargetShop.getShopManagerName();
        dataBinding.tvStoreTitle.setText(mTargetShop.getMerchantName());
        dataBinding.tvStoreNumbr.setText(mTargetShop.getShopNo());
        dataBinding.tvMerchantNo.setText(mTargetShop.getMerchantId());
        dataBinding.tvStoreDists.setText(mTargetShop.getArea());
        dataBinding.tvStoreAddrs.setText(mTargetShop.getAddress());
        dataBinding.tvLoginAcct0.setText(mTargetShop.getUserName()); //member_userName
        dataBinding.tvLoginAcct1.setText(mTargetShop.getUserName()); //member_userName

        // Both password fields drop the placeholder when they gain focus; a field never touched
        // keeps STAR_11 and is sent as unchanged.
        onDeleteStar(dataBinding.etLoginPaswd);
        onDeleteStar(dataBinding.etManagerPwd);
    }

    /**
     * Clears the field only when its trimmed text equals STAR_11, so a password the user has
     * already typed is kept when focus returns.
     */
    private void onDeleteStar(EditText editText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (STAR_11.equalsIgnoreCase(editText.getText().toString().trim())) {
                    editText.setText("");
                }
            }
        });
    }

    /**
     * 界面
     */
    private void modify(boolean modify) {
        isEditing = modify;
        mToolbar.setRightText(isEditing ? "取消" : "修改");

        dataBinding.lnModifyClose.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        dataBinding.lnCanModified.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        dataBinding.buttonConfirm.setVisibility(isEditing ? View.VISIBLE : View.GONE);

        String shopManagerName = mTargetShop.getShopManagerName();
        // A null manager name becomes an empty string, so setSelection below gets length 0 instead
        // of failing on null.
        if (shopManagerName == null) {
            shopManagerName = "";
        }
        // Entering edit mode refills the inputs from mTargetShop each time, so cancelling and
        // editing again discards edits that were never saved.
        if (modify) {
            dataBinding.etManageName.setText(shopManagerName);
            dataBinding.etManageName.setSelection(shopManagerName.length());
            dataBinding.etNewPhoneNo.setText(mTargetShop.getPhoneNum());
            // Real passwords are never shown; the placeholder stands in so that an untouched field
            // means no change.
            dataBinding.etLoginPaswd.setText(STAR_11);
            dataBinding.etManagerPwd.setText(STAR_11);

        } else {
            //非编辑状态 UI
            dataBinding.tvManageName.setText(shopManagerName);
            dataBinding.tvOldPhoneNo.setText(mTargetShop.getPhoneNum());

            dataBinding.tvLoginPaswd.setText(STAR_11);
            dataBinding.tvManagerPwd.setText(STAR_11);
        }

        //隐藏输入法
        hideSoftInput();
    }

    private void confirm() {
        final String managerName = dataBinding.etManageName.getText().toString().trim();
        // The checks run in order and the first failure shows a toast and stops, so the admin
        // password dialog appears only after every field passes.
        if (!RegexHelper.isChineseName2To6(managerName)) {
            showErrorToast("请输入2-6个汉字");
            return;
        }
        //校验输入框的内容
        final String phoneNumber = dataBinding.etNewPhoneNo.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            showErrorToast("请输入11位合法手机号");
            return;
        }

        final String loginPasswd = dataBinding.etLoginPaswd.getText().toString().trim();
        // The login password rule applies only once the field no longer holds the placeholder; for
        // example, STAR_11 skips the check, while a typed value must pass isIllegalLoginPwd.
        if (!STAR_11.equalsIgnoreCase(loginPasswd) && RegexHelper.isIllegalLoginPwd(loginPasswd)) {
            showErrorToast("密码应为8～20位数字、大写字母、小写字母、特殊字符3种及以上组合");
            return;
        }

        final String storeMcmPwd = dataBinding.etManagerPwd.getText().toString().trim();
        // A changed store password must be exactly six characters, and clearing the field to empty
        // is rejected rather than treated as unchanged; for example, "12345" fails with the
        // six-digit toast.
        if (!STAR_11.equalsIgnoreCase(storeMcmPwd)
                && (TextUtils.isEmpty(storeMcmPwd) || storeMcmPwd.length() != 6)) {
            showErrorToast("请输入6位数字密码");
            return;
        }

        // This runs only after the length test, so any value other than the placeholder that
        // reaches is6NoContinuousOrRepeat has six characters.
        if (!STAR_11.equalsIgnoreCase(storeMcmPwd) &&
                RegexHelper.is6NoContinuousOrRepeat(storeMcmPwd)) {
            showErrorToast("门店管理密码不能是连续或者重复的数字");
            return;
        }

        //输入管理密码
        BaseDialog dialog = new BaseDialog.Builder(this)
                .title("密码校验")
                .content("请输入您的商家管理密码")
                .inputHint(" ")
                .cancelText("取消")
                .confirmText("确定")
                .onActionListener(new BaseDialog.OnActionListenerAdapter() {
                    @Override
                    public boolean onConfirm(String input) {
                        // The typed admin password goes through along with the values checked in
                        // confirm, which the final locals hold.
                        commit(input, managerName, phoneNumber, loginPasswd, storeMcmPwd);
                        return false;
                    }
                }).build();
        // Masks the admin password while it is typed.
        dialog.getInputEditText().setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
        );
        dialog.show();
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    /**
     * Returns null for empty or placeholder input and the MD5 hex string otherwise; for example,
     * STAR_11 gives null, so the server is told that the password is not changing.
     */
    private String getStrMd5CheckStar(String str) {
        return TextUtils.isEmpty(str) || STAR_11.equalsIgnoreCase(str) ?
                null :
                EncryptUtils.encryptMD5ToString(str);
    }

    //提交资料
    private void commit(String adminPassword, final String managerName, final String phoneNumber,
                        String loginPasswd, String storeMcmPwd) {
        // Checked here rather than in confirm because the admin password is known only once the
        // dialog is confirmed.
        if (TextUtils.isEmpty(adminPassword)) {
            showErrorToast("请输入您的商家管理密码");
            return;
        }
        hideSoftInput();
        // The admin password is always hashed, unlike the two new passwords, which may be null.
        ApiHelper.updateMerchantInfo(mTargetShop.getMerchantId(),
                EncryptUtils.encryptMD5ToString(adminPassword), //商家管理密码
                managerName, //店长姓名
                phoneNumber, //店长手机号
                getStrMd5CheckStar(loginPasswd), //登录密码  不允许修改传空,修改则传MD5
                getStrMd5CheckStar(storeMcmPwd)) //门店管理密码 不允许修改传空,修改则传MD5

                .subscribe(new ApiObserver<LeposBaseBean>(this, true) {
                    @Override
                    public void onSuccess(LeposBaseBean response) {
                        showErrorToast("修改成功");
                        // Only the name and phone go back into the bean, because modify(false)
                        // reads them to refresh the read-only views; the passwords show as STAR_11
                        // either way.
                        mTargetShop.setPhoneNum(phoneNumber);
                        mTargetShop.setShopManagerName(managerName);
                        modify(false);
                        isModifySucc = true;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // After a successful update the caller gets RESULT_OK, which StoreManageActivity uses to
        // reload its list; otherwise the default back behaviour applies.
        if (isModifySucc){
            setResult(RESULT_OK);
            finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_details;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
