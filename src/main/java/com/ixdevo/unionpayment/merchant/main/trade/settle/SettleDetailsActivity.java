/*
 * Screen that shows one settlement's progress and its per-store breakdown. open packs the query
 * type, bill id, settle time and merchant id into the intent, and initBase reads them back,
 * keeping only the date part of the time. assignView asks the presenter to load, which calls back
 * onShowParticulars or onHideParticulars and then showSummary. onShowParticulars maps the pay
 * state to the status header and a three-step progress bar built by step1 to step3, with step
 * times shortened by getStepTime. The inner adapter renders each store row with its amount and
 * status.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.BaseListCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.constant.SettleStatus;
import com.ixdevo.unionpayment.merchant.databinding.ActivityTradeSettleDetailsListBinding;
import com.ixdevo.unionpayment.merchant.model.settle.SettleDetailsRsp;
import com.ixdevo.unionpayment.merchant.model.settle.SettleParticularsRsp;
import com.ixdevo.util.FormatUtil;

public class SettleDetailsActivity extends BaseListCompatActivity<SettleDetailsListContract.Presenter, SettleDetailsRsp.SettleDetailsItem> implements SettleDetailsListContract.View {
    /**
     * Intent extra keys shared by open and initBase; a key changed in only one of them makes the
     * other read null or the default.
     */
    interface ParamsKey{
        String START_TIME = "EXTRA_START_TIME";
        String BILL_ID = "EXTRA_BILL_ID";
        String MERCHANT_ID = "MERCHANT_ID";
        String QUERY_TYPE = "query_type";

    }

    private ActivityTradeSettleDetailsListBinding dataBinding;

    private String billId;
    private String startTime;

    private String merchantId;
    private int queryType;


    /**
     * The settle time may carry a clock part; initBase trims it to the date.
     */
    public static void open(Activity activity, int query_type, String bill, String settleTime, String merchantId){
        Intent intent = new Intent(activity,SettleDetailsActivity.class);
        intent.putExtra(ParamsKey.BILL_ID,bill);
        intent.putExtra(ParamsKey.START_TIME,settleTime);
        intent.putExtra(ParamsKey.MERCHANT_ID,merchantId);
        intent.putExtra(ParamsKey.QUERY_TYPE,query_type);
        activity.startActivity(intent);
    }

    @Override
    public BaseQuickAdapter<SettleDetailsRsp.SettleDetailsItem, BaseViewHolder> getAdapter() {
        BaseQuickAdapter mAdapter = new SettleDetailStoreListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        return mAdapter;
    }

    @Override
    protected void initBase() {
        super.initBase();

        billId = getIntent().getStringExtra(ParamsKey.BILL_ID);
        startTime = getIntent().getStringExtra(ParamsKey.START_TIME);

        merchantId = getIntent().getStringExtra(ParamsKey.MERCHANT_ID);
        // A missing query type is read as 1.
        queryType = getIntent().getIntExtra(ParamsKey.QUERY_TYPE, 1);

        // Only the first 10 characters are kept, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd";
        // a null or shorter value falls back to DateUtil's current date string.
        startTime = startTime != null && startTime.length() >= 10 ? startTime.substring(0, 10) : DateUtil.getNowDateStr();
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // Loading starts here, using the fields that initBase has already filled from the intent.
        mPresenter.loadData();
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    public SettleDetailsListContract.Presenter getPresenter() {
        SettleDetailsListContract.Presenter presenter = new SettleDetailListPresenter();
        // The presenter is bound to this activity both as the view and as the second argument
        // before it is returned to the base class.
        presenter.subscribe(this, this);
        return presenter;
    }

    @Override
    public void showSummary(SettleDetailsRsp settleDetailsRsp) {
        // The content area becomes visible once the detail response is delivered.
        dataBinding.svContent.setVisibility(View.VISIBLE);


        if(settleDetailsRsp != null && settleDetailsRsp.getData() != null && settleDetailsRsp.getData().getList() != null){
            if(settleDetailsRsp.getData().getList().size() == 0){
            }
        }
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getBill() {
        return billId;
    }

    @Override
    public String getMerchantId() {
        return merchantId;
    }

    @Override
    public int getQueryType() {
        return queryType;
    }

    @Override
    protected void initQuickAdapter() {

    }

    public class SettleDetailStoreListAdapter extends QuickAdapter<SettleDetailsRsp.SettleDetailsItem> {

        public SettleDetailStoreListAdapter() {
            super(R.layout.item_head_trade_settle_details_list);
        }

        @Override
        protected void convert(@NonNull ViewHolder holder, final SettleDetailsRsp.SettleDetailsItem item) {
            // Any exception while binding a row, such as from a null field or the status lookup,
            // is reported through LeExceptions and leaves that row partly filled.
            try {
                holder
                        .setText(R.id.tv_store_name, item.getName())
                        .setText(R.id.tv_store_numb, item.getShopNo())
                        .setText(R.id.tv_settle_amount, String.format("%s元", FormatUtil.fen2Yuan(item.getAmount())))
                        .setText(R.id.tv_bill_id, item.getBillId())
                        .setText(R.id.tv_settle_state, SettleStatus.of(item.getPayState()).getStatusName())
                        .setTextColor(R.id.tv_settle_state, ContextCompat.getColor(SettleDetailsActivity.this,  SettleStatus.of(item.getPayState()).getColor()))
                ;
            } catch (Exception e) {
                LeExceptions.onException(e);
            }
        }
    }



    @Override
    protected int getLayoutResID() {
        return R.layout.activity_trade_settle_details_list;
    }

    private void help() {

    }

    /**
     * The first step has no background block, so it only takes an icon, a text color and a time.
     */
    private void step1(String time, @DrawableRes int i_res, @ColorRes int pro_res) {
        dataBinding.ivProcessIcon1.setImageDrawable(ContextCompat.getDrawable(this,i_res));
        dataBinding.tvProcessTxt1.setTextColor(ContextCompat.getColor(this,pro_res));
        dataBinding.tvProcessTime1.setText(getStepTime(time));
    }
    private void step2(String time, @ColorRes int bg_res, @DrawableRes int i_res, @ColorRes int pro_res) {

        dataBinding.ivProcessIcon2.setImageDrawable(ContextCompat.getDrawable(this,i_res));
        dataBinding.liProcessIcon2.setBackground(ContextCompat.getDrawable(this,bg_res));
        dataBinding.tvProcessTxt2.setTextColor(ContextCompat.getColor(this,pro_res));
        dataBinding.tvProcessTime2.setText(getStepTime(time));
    }
    /**
     * Only the third step takes a label, which lets it read as success or failure.
     */
    private void step3(String time,@ColorRes int bg_res, @DrawableRes int i_res, @ColorRes int pro_res, String txt) {
        dataBinding.ivProcessIcon3.setImageDrawable(ContextCompat.getDrawable(this,i_res));
        dataBinding.liProcessIcon3.setBackground(ContextCompat.getDrawable(this,bg_res));
        dataBinding.tvProcessTxt3.setTextColor(ContextCompat.getColor(this,pro_res));
        dataBinding.tvProcessTxt3.setText(txt);
        dataBinding.tvProcessTime3.setText(getStepTime(time));
    }


    @Override
    public void onShowParticulars(SettleParticularsRsp.ContentData data) {
        try {
            dataBinding.svContent.setVisibility(View.VISIBLE);
            dataBinding.lnSettleDetails.setVisibility(View.VISIBLE);
            // The header icon and label both follow the pay state, and the amount uses the remit
            // amount converted to yuan.
            dataBinding.ivSettleSuccIcon.setImageDrawable(ContextCompat.getDrawable(this,SettleStatus.of(data.getPayState()).getIcon()));
            dataBinding.ivSettleSuccText.setText(SettleStatus.of(data.getPayState()).getStatusName());
            dataBinding.tvSettleAmount1.setText(FormatUtil.fen2Yuan(data.getRemitAmount()));

            dataBinding.ctProcessLayout.setVisibility(View.VISIBLE);
            dataBinding.ivIconRmbSymbol.setVisibility(View.VISIBLE);
            // Steps 1 and 2 are highlighted in every listed state; IN_SETTLE leaves step 3 grey
            // under the success label, SUCCEED highlights all three, FAILURE and REFUND mark step
            // 3 red with the failure label, and any other state greys out all three.
            switch (SettleStatus.of(data.getPayState())){
                case IN_SETTLE:
                    step1(data.getToBankTime(),R.drawable.ic_process_ok,R.color.color_008CFF);
                    step2(data.getBankReTime(),R.color.color_008CFF,R.drawable.ic_process_ok,R.color.color_008CFF);
                    step3(data.getSuccessTime(),R.color.new_txt_gray17,R.drawable.ic_process_no,R.color.new_txt_gray12,SettleStatus.SUCCEED.getStatusName());
                    break;
                case SUCCEED:
                    step1(data.getToBankTime(),R.drawable.ic_process_ok,R.color.color_008CFF);
                    step2(data.getBankReTime(),R.color.color_008CFF,R.drawable.ic_process_ok,R.color.color_008CFF);
                    step3(data.getSuccessTime(),R.color.color_008CFF,R.drawable.ic_process_ok,R.color.color_008CFF,SettleStatus.SUCCEED.getStatusName());
                    break;
                case FAILURE:
                case REFUND:
                    step1(data.getToBankTime(),R.drawable.ic_process_ok,R.color.color_008CFF);
                    step2(data.getBankReTime(),R.color.color_008CFF,R.drawable.ic_process_ok,R.color.color_008CFF);
                    step3(data.getSuccessTime(),R.color.new_txt_gray17,R.drawable.icon_process_fail,R.color.new_txt_red3,SettleStatus.FAILURE.getStatusName());
                    break;
                default:
                    step1(data.getToBankTime(),R.drawable.ic_process_no,R.color.new_txt_gray12);
                    step2(data.getBankReTime(),R.color.new_txt_gray17,R.drawable.ic_process_no,R.color.new_txt_gray12);
                    step3(data.getSuccessTime(),R.color.new_txt_gray17,R.drawable.ic_process_no,R.color.new_txt_gray12,SettleStatus.SUCCEED.getStatusName());
            }
            dataBinding.otSettleBank.setValue(data.getBankName());
            dataBinding.otSettleCard.setValue(data.getBankAccount());
            dataBinding.otSettleHolder.setValue(data.getBankHolder());
            dataBinding.otRemit.setValue(String.format("%s元", FormatUtil.fen2Yuan(data.getRemitAmount())));
            // An empty remark hides its row. A non-empty remark makes the row visible again.
            if(TextUtils.isEmpty(data.getRemark())){
                dataBinding.otRemark.setVisibility(View.GONE);
            }else{
                dataBinding.otRemark.setVisibility(View.VISIBLE);
                dataBinding.otRemark.setValue(data.getRemark());
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHideParticulars() {
        // Only the particulars block is hidden; the content area and the store list keep their
        // visibility.
        dataBinding.lnSettleDetails.setVisibility(View.GONE);
    }

    /**
     * A time longer than 16 characters keeps characters 5 through 15, e.g. "yyyy-MM-dd HH:mm:ss"
     * becomes "MM-dd HH:mm"; shorter times pass through unchanged and null or empty becomes "".
     */
    private String getStepTime(String time){
        if(TextUtils.isEmpty(time))time = "";
        else{
            if(time.length() > 16){
                time = time.substring(5,16);
            }
        }
        return time;
    }
}
