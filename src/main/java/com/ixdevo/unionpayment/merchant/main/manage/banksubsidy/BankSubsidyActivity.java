/*
 * Shows the bank subsidy screen. On startup it asks the server whether bank proxy payment applies,
 * then picks one of two layouts, a title and a history endpoint. API responses for the first load
 * go into BankQuotaViewModel, and observers registered in initBase copy them into the binding and
 * into the shared data list. Later pages come from requestHistory, which appends straight to data.
 * mPageNo, isProxyPay and the adapter are state shared by all of these paths. Observers must be
 * registered before fetchData runs.
 */
package com.ixdevo.unionpayment.merchant.main.manage.banksubsidy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.ykedge.EdgePaddingMarginKt;
import com.ixdevo.android.ykedge.YkEdge;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityBankSubsidyBinding;
import com.ixdevo.unionpayment.merchant.model.bank.BankActivityBean;
import com.ixdevo.unionpayment.merchant.model.bank.BankQuotaHistoryResponse;
import com.ixdevo.unionpayment.merchant.model.bank.NoActQuota;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.widget.tablerecycler.TableLayoutManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BankSubsidyActivity extends BaseCompatActivity {

    /**
     * Serves as both the request size and the end-of-list test: a page with fewer than 10 rows
     * switches load-more off.
     */
    private static final int PAGE_SIZE = 10;

    protected ActivityBankSubsidyBinding binding;
    private BankQuotaViewModel mBankQuotaViewModel;
    /**
     * The one row list handed to the adapter in initAdapter; every path appends to it and then
     * notifies the adapter instead of replacing it.
     */
    private final List<BankQuotaHistoryResponse.QuotaHistory> data = new ArrayList<>();
    private TransactionAdapter adapter;
    private QueryOption queryOption;
    /**
     * Next page to request. It starts at 1 and is incremented after each successful page by the
     * first-load and load-more paths alike.
     */
    private int mPageNo = 1;
    /**
     * Position of the last ACTION_DOWN, kept so that ACTION_MOVE can measure the drag distance on
     * each axis.
     */
    private float x = 0;
    private float y = 0;
    /**
     * Set to true only in fetchData's proxy-pay branch; requestHistory reads it to choose the
     * endpoint for later pages.
     */
    private boolean isProxyPay = false;

    public static void open(Context context) {
        context.startActivity(new Intent(context, BankSubsidyActivity.class));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bank_subsidy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YkEdge.setEdgeToEdge(this, false);
        YkEdge.setStatusBarLight(this, false);
        // binding is read right after super.onCreate, so assignView must already have bound it by
        // this point.
        EdgePaddingMarginKt.paddingTopSystemWindowInsets(binding.llContent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initBase() {
        super.initBase();
        // An existing QueryOption is kept; this same instance goes to the adapter, whose header
        // clicks rewrite its sort fields.
        if (queryOption == null) {
            queryOption = new QueryOption();
        }
        mBankQuotaViewModel = new ViewModelProvider(this).get(BankQuotaViewModel.class);
        mBankQuotaViewModel.getBankActivity().observe(this, (info) -> {
            if (info == null || !info.isAccessible()) {
                return;
            }
            binding.tvCountMoney.setText(info.getCurrentQuota());
            binding.tvRemainMoney.setText(info.getBalanceQuota());
            // The null check comes before the comparison so that a missing type does not unbox
            // null; the label is shown only for type 1.
            if (info.getAllowanceType() != null && info.getAllowanceType() == 1) {
                binding.bankSubsidyLabel.setVisibility(View.VISIBLE);
            } else {
                binding.bankSubsidyLabel.setVisibility(View.GONE);
            }
        });
        // Each history value posted to the ViewModel is appended to data. A value delivered before
        // adapter exists is skipped, since fetchData loads the first page again.
        mBankQuotaViewModel.getBankQuotaHistory().observe(this, (response) -> {
            if (adapter == null || response == null || response.getData() == null || response.getData().getList() == null) {
                return;
            }
            data.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
        });
        mBankQuotaViewModel.getNoActQuota().observe(this, noActQuota -> {
            // The period is written as start and end joined by a hyphen, e.g. start A and end B
            // give "A-B".
            binding.tvActTime.setText(noActQuota.getQuotaStartDate() + "-" + noActQuota.getQuotaEndDate());
            binding.tvActMoney.setText(noActQuota.getUsableQuota());
        });

        // Called last so that all three observers exist before any response is handed to the
        // ViewModel.
        fetchData();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initAdapter(boolean isProxyPay) {
        // The adapter field is assigned inline. The header click callback only reports the click
        // for tracking and does not reload data.
        binding.recyclerView.setAdapter(adapter = new BankQuotaHistoryAdapter(this, queryOption, data, isProxyPay, v -> {
            YkAutoTrackHelper.trackViewOnClick(v);
        }));
        // Load-more stays off until the first page's size shows whether more rows exist.
        adapter.setLoadMoreEnd();
        // Scrolling to the end calls requestHistory, which asks for the current mPageNo.
        adapter.setOnLoadMoreListener(this::requestHistory);
        TableLayoutManager layoutManager = adapter.generateLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        //解决滑动冲突问题
        binding.recyclerView.setOnTouchListener((v, event) -> {
            // Every branch returns false, so the RecyclerView still gets each event; the listener
            // only switches which axis the layout manager may scroll.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //为了解决连续的两个事件来解决冲突的问题，利用的是ACTION_DOWN和ACTION_MOVE的事件，
                // 所以我们这里必须先记录 ACTION_DOWN的这个点的位置
                x = event.getX();
                y = event.getY();
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                //x的绝对值
                float absX = Math.abs(x - event.getX());
                //y的绝对值
                float absY = Math.abs(y - event.getY());

                // Example: DOWN at (0,0) and MOVE to (30,10) give absX 30 and absY 10, so
                // horizontal scrolling is allowed. Equal distances count as vertical.
                if (absY >= absX) {
                    //竖向滑动就放开
                    layoutManager.setCanScrollVertical(true);
                    layoutManager.setCanScrollHorizontal(false);
                } else {
                    //横向滑动就放开横向父控件的事件
                    layoutManager.setCanScrollVertical(false);
                    layoutManager.setCanScrollHorizontal(true);
                }
                return false;
            } else {
                return false;
            }
        });
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        binding = ActivityBankSubsidyBinding.bind(findViewById(R.id.llRoot));
    }

    /**
     * 执行请求历史记录
     */
    private void requestHistory() {
        // The two branches differ only in endpoint. Each success advances mPageNo, sets the
        // load-more state from the page size and appends rows directly, not through the ViewModel.
        if (isProxyPay) {
            ApiHelper.getNoActQuotaDetailList(mPageNo, PAGE_SIZE).subscribe(new ApiObserver<BankQuotaHistoryResponse>(this, true) {
                @Override
                public void onSuccess(BankQuotaHistoryResponse response) {
                    if (response == null) return;
                    mPageNo++;
                    adapter.setLoadMoreComplete();
                    // Example: with mPageNo 2, a page of 10 rows keeps load-more on and the next
                    // call asks for page 3; a page of 4 rows ends it.
                    if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() < PAGE_SIZE) {
                        adapter.setLoadMoreEnd();
                    } else {
                        adapter.setLoadMoreEnable();
                    }
                    if (response.getData() != null && response.getData().getList() != null) {
                        data.addAll(response.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            ApiHelper.getHistory(mPageNo, PAGE_SIZE).subscribe(new ApiObserver<BankQuotaHistoryResponse>(this, true) {
                @Override
                public void onSuccess(BankQuotaHistoryResponse response) {
                    if (response == null) return;
                    mPageNo++;
                    adapter.setLoadMoreComplete();
                    if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() < PAGE_SIZE) {
                        adapter.setLoadMoreEnd();
                    } else {
                        adapter.setLoadMoreEnable();
                    }
                    if (response.getData() != null && response.getData().getList() != null) {
                        data.addAll(response.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * 更新数据
     */
    private void fetchData() {
        //银行代付参数设置
        ApiHelper.getNoActQuota().subscribe(new ApiObserver<LeposBaseRsp<NoActQuota>>(this, true) {
            @Override
            public void onSuccess(LeposBaseRsp<NoActQuota> noActQuota) {
                // Proxy-pay branch. It sets the flag, builds the adapter, shows llNormal instead
                // of clNormal, stores the quota data in the ViewModel and requests the first page
                // of the proxy-pay detail list.
                if (noActQuota.getData().isProxyPay()) { // 直接用isProxyPay判断
                    isProxyPay = true;
                    initAdapter(true);
                    binding.llNormal.setVisibility(View.VISIBLE);
                    binding.clNormal.setVisibility(View.GONE);
                    mBankQuotaViewModel.setProxyPay(noActQuota.getData());
                    // The adapter already exists here because initAdapter ran above. The page is
                    // passed to the ViewModel rather than appended here, so the history observer
                    // adds it to data.
                    ApiHelper.getNoActQuotaDetailList(mPageNo, PAGE_SIZE).subscribe(new ApiObserver<BankQuotaHistoryResponse>(BankSubsidyActivity.this, true) {
                        @Override
                        public void onSuccess(BankQuotaHistoryResponse response) {
                            if (response == null) return;
                            mBankQuotaViewModel.setBankQuotaHistory(response);
                            mPageNo++;
                            if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() < PAGE_SIZE) {
                                adapter.setLoadMoreEnd();
                            } else {
                                adapter.setLoadMoreEnable();
                            }
                        }
                    });
                    binding.tvTitleLable.setText("银行补贴明细");
                } else {
                    // Non-proxy branch. isProxyPay stays false, so later pages from requestHistory
                    // use getHistory.
                    initAdapter(false);
                    binding.llNormal.setVisibility(View.GONE);
                    binding.clNormal.setVisibility(View.VISIBLE);
                    fetchOldData();
                    binding.tvTitleLable.setText("额度包补贴明细");
                }
            }
        });
    }

    /**
     * 额度包补贴（老的银行活动明细信息与历史明细信息）
     * 将两个接口返回值聚和为一个结构对象统一处理
     */
    public void fetchOldData() {
        // Requests the first history page at the current mPageNo, which is 1 on the first load.
        Observable<BankQuotaHistoryResponse> historyObservable = ApiHelper.getHistory(mPageNo, PAGE_SIZE);
        ApiHelper.getHistoryStatus()
                .zipWith(historyObservable, (rsp, bankQuotaHistoryResponse) -> {
                    MergeResponse mergeResponse = new MergeResponse();
                    mergeResponse.bankActivityResponse = rsp.getData();
                    mergeResponse.bankQuotaHistoryResponse = bankQuotaHistoryResponse;
                    return mergeResponse;
                })
                .subscribe(new ApiObserver<MergeResponse>(this, true) {
                    @Override
                    public void onSuccess(MergeResponse response) {
                        // Without activity info nothing is stored and mPageNo does not advance.
                        if (response.bankActivityResponse == null) return;
                        mBankQuotaViewModel.setBankActivity(response.bankActivityResponse);
                        mBankQuotaViewModel.setBankQuotaHistory(response.bankQuotaHistoryResponse);
                        mPageNo++;
                        if (response.bankQuotaHistoryResponse.getData() == null || response.bankQuotaHistoryResponse.getData().getList() == null || response.bankQuotaHistoryResponse.getData().getList().size() < PAGE_SIZE) {
                            adapter.setLoadMoreEnd();
                        } else {
                            adapter.setLoadMoreEnable();
                        }
                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes each window focus change on to AppMethodBeat.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Carries the activity info and history page paired by the zip in fetchOldData; its fields are
     * package-private.
     */
    public static class MergeResponse extends LeposBaseBean {
        BankActivityBean.BankActivityInfo bankActivityResponse;
        BankQuotaHistoryResponse bankQuotaHistoryResponse;
    }
}
