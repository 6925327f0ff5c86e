/*
 * Lets a user create a cash point for a store or edit an existing one, and choose which of the
 * store's cashiers are bound to it. openForAdd and openForEdit put the mode, the store and, for
 * edit, the cash point into the intent, and initBase reads them back. assignView builds the form
 * and asks the presenter for the store's cashiers, which arrive in onLoadListSuccess and fill the
 * picker pool and the bound rows. doCommit then sends the name and the bound user names, through
 * the presenter for add or straight to ApiHelper for edit.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashsite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.BaseListCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityAddCashPointInputBinding;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean;
import com.ixdevo.unionpayment.merchant.model.store.Cashier;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomListDialogV1;
import com.ixdevo.util.ButtonEnableUtils;
import com.ixdevo.window.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加/编辑收银点的页面
 */
public class CashSiteInputActivity extends BaseListCompatActivity<CashSiteInputContract.Presenter, Cashier> implements CashSiteInputContract.View {

    /**
     * TYPE_* picks add or edit mode. STATE_EDIT is the toolbar-toggled mode in which row taps are
     * ignored and the row icon removes a binding.
     */
    public static String INPUT_TYPE_KEY = "INPUT_TYPE_KEY";
    public static int TYPE_ADD = 0;
    public static int TYPE_EDIT = 1;
    public static int STATE_EDIT = 1;
    public static int STATE_NORMAL = 0;

    /**
     * mTargetSite is null when the screen is opened through openForAdd, because that opener puts
     * no cash point extra.
     */
    protected ShopDataBean mTargetShop;
    protected CashSiteBean mTargetSite;
    //新增或编辑
    protected int mInputType = TYPE_ADD;

    private int editState = STATE_NORMAL;

    /**
     * cashPointNameBefore is only set in edit mode, where getUpdateCashPointName compares the
     * field against it.
     */
    private String cashPointNameUpdate;//收银点名称当前值
    private String cashPointNameBefore;//收银点名称原始值

    private ActivityAddCashPointInputBinding dataBinding;

    /**
     * cashiers is the adapter's data, one entry per row, and a blank Cashier is a row with no
     * choice yet; showCashiers is the store's full cashier list from the server and is the pool
     * the picker draws from.
     */
    private List<Cashier> cashiers = new ArrayList<Cashier>();
    private List<Cashier> showCashiers = new ArrayList<Cashier>();

    /**
     * Both openers key the store and cash point extras by their class simple names, the same keys
     * initBase reads, and both start for result with request code 0.
     */
    public static void openForAdd(Activity activity, ShopDataBean targetShopDataBean) {
        Intent intent = new Intent(activity, CashSiteInputActivity.class);

        intent.putExtra(CashSiteInputActivity.INPUT_TYPE_KEY, CashSiteInputActivity.TYPE_ADD);
        intent.putExtra(ShopDataBean.class.getSimpleName(), targetShopDataBean);
        activity.startActivityForResult(intent, 0);
    }

    public static void openForEdit(Activity activity, ShopDataBean targetShopDataBean, CashSiteBean targetCashSite) {
        Intent intent = new Intent(activity, CashSiteInputActivity.class);

        intent.putExtra(CashSiteInputActivity.INPUT_TYPE_KEY, CashSiteInputActivity.TYPE_EDIT);
        intent.putExtra(ShopDataBean.class.getSimpleName(), targetShopDataBean);
        intent.putExtra(CashSiteBean.class.getSimpleName(), targetCashSite);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 通过DataBinding设置布局
     */
    @Override
    protected void setContentView() {
        // Keeps the binding so that assignView and doCommit can reach the name field, commit
        // button and add row.
        dataBinding = DataBindingUtil.setContentView(CashSiteInputActivity.this, getLayoutResID());
    }

    @Override
    protected void initBase() {
        super.initBase();

        // Falls back to TYPE_ADD when the intent carries no mode.
        mInputType = getIntent().getIntExtra(INPUT_TYPE_KEY, TYPE_ADD);
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
        mTargetSite = (CashSiteBean) getIntent().getSerializableExtra(CashSiteBean.class.getSimpleName());

        LogUtils.d("OkHttp 接收\n mTargetShop = " + mTargetShop + "\n mTargetSite = " + mTargetSite + "\n mInputType = " + (mInputType == TYPE_ADD ? "添加" : "修改"));
    }

    @Override
    public CashSiteInputContract.Presenter getPresenter() {
        // A new presenter is built and subscribed to this view only while mPresenter is still
        // null; otherwise the existing one is returned.
        if (mPresenter == null) {
            CashSiteInputPresenter presenter = new CashSiteInputPresenter();
            presenter.subscribe(this, this);

            return presenter;
        }

        return mPresenter;
    }

    @Override
    public BaseQuickAdapter<Cashier, BaseViewHolder> getAdapter() {
        BaseQuickAdapter baseQuickAdapter = new QuickAdapter<Cashier>(R.layout.item_cashier_list) {
            @Override
            protected void convert(@NonNull ViewHolder viewHolder, Cashier item) {
                // The icon's visibility follows editState, so the toolbar toggle must redraw every
                // row for it to change.
                if (editState == STATE_EDIT) {
                    viewHolder.setGone(R.id.iv_cashier_edit, true);
                } else {
                    viewHolder.setGone(R.id.iv_cashier_edit, false);
                }
                final CustomUniversalLayout cuCashier = viewHolder.getView(R.id.CuCashier);
                // The label is 1-based: position 0 shows "绑定收银员1". A blank placeholder row shows
                // an empty value text.
                cuCashier.setKeyText(String.format("绑定收银员%s", viewHolder.getLayoutPosition() + 1));
                if (item != null && !TextUtils.isEmpty(item.getOperatorName())) {
                    cuCashier.setValueText(item.getOperatorName() + "(" + item.getCashierUserName() + ")");
                } else {
                    cuCashier.setValueText("");
                }

                viewHolder.addOnClickListener(R.id.iv_cashier_edit);
            }
        };

        // In delete mode a row tap does nothing; otherwise the row's position goes to the picker
        // so that the choice replaces that row.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (editState == STATE_EDIT) {
                return;
            }
            showCashiersSelect(position);
        });

        // Removes the binding at that row from cashiers, the list given to setNewData, and
        // redraws; labels renumber because they come from the layout position.
        baseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_cashier_edit) {
                cashiers.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        return baseQuickAdapter;
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        backWithHideSoftInput();
        setEnableLoadMore(false);

        setTitle(mInputType == TYPE_ADD ? "添加收银点" : "编辑收银点");

        // The name field's right button shows only in edit mode; INVISIBLE keeps its space in add
        // mode.
        dataBinding.cuCashPointName.setRightButtonShow(mInputType == TYPE_EDIT ? View.VISIBLE : View.INVISIBLE);

        // In edit mode the form starts from the cash point: its name, its existing bindings copied
        // into cashiers, and the commit button enabled at once.
        if (mInputType == TYPE_EDIT) {
            dataBinding.cuCashPointName.setValueText(mTargetSite.getCashierAreaName());

            if (cashiers != null && mTargetSite.getCashierList() != null) {
                cashiers.addAll(mTargetSite.getCashierList());
            }

            dataBinding.btnCommit.setEnabled(true);

            cashPointNameBefore = mTargetSite != null ? mTargetSite.getCashierAreaName() : "";
        }

        mToolbar.setRightText(editState == STATE_NORMAL ? "编辑" : "完成");
        mToolbar.setOnRightClickListener(new CustomTitleView.OnRightClickListener() {
            @Override
            public void onRightClick(View v) {
                // Flips between normal and delete mode, relabels the toolbar button, and redraws
                // the rows so that the icon and the tap behaviour switch together.
                if (editState == STATE_NORMAL) {
                    editState = STATE_EDIT;
                } else {
                    editState = STATE_NORMAL;
                }
                mToolbar.setRightText(editState == STATE_NORMAL ? "编辑" : "完成");
                adapter.notifyDataSetChanged();
            }
        });

        new ButtonEnableUtils(dataBinding.btnCommit, dataBinding.cuCashPointName.getEditView());
        dataBinding.btnCommit.setOnClickListener(v -> doCommit());
        dataBinding.btnCommit.setText(mInputType == TYPE_ADD ? "添加" : "确定");

        dataBinding.rlAccountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank row may be added only while the store has more cashiers than there are
                // rows. For example, 3 store cashiers and 2 rows allows one more, but at 3 rows
                // the toast shows; an empty pool shows the dialog instead.
                if (showCashiers.size() == 0) {
                    BaseDialog.create(CashSiteInputActivity.this, "温馨提示","您当前门店尚未添加收银员，若要绑定请先添加").show();
                } else if (showCashiers.size() > cashiers.size()) {
                    cashiers.add(new Cashier());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("没有更多收银员可以绑定");
                }
            }
        });


        // The result of this request arrives in onLoadListSuccess.
        mPresenter.loadCashierList();
    }

    private void doCommit() {
        hideSoftInput();

        String cashPointName = dataBinding.cuCashPointName.getEditText();

        // Accepts 1 to 40 characters from ASCII letters, digits, underscore, hyphen, CJK
        // ideographs U+4E00–U+9FA5, and half- or full-width parentheses; a name containing a space
        // or "@" fails.
        if (!RegexUtils.isMatch("^[a-zA-Z0-9_\\u4E00-\\u9FA5()（）_-]{1,40}$", cashPointName)) {
            showErrorToast("请输入1-40位字符，且不能包含特殊符号");
            return;
        }

        // Add goes through the presenter, which calls back onCreateSuccess; edit calls ApiHelper
        // directly and on success returns RESULT_OK and closes. Both send the user names from
        // getCashierUserName.
        if (mInputType == TYPE_ADD) {
            mPresenter.createCashierArea(mTargetShop.getMerchantId(), cashPointName);
        } else {

            ApiHelper.updateCashierArea(mTargetShop.getMerchantId(), getUpdateCashPointName(), mTargetSite.getCashierAreaNo(), getCashierUserName())
                    .subscribe(new ApiObserver<LeposBaseBean>(CashSiteInputActivity.this, false) {
                        @Override
                        public void onSuccess(LeposBaseBean data) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }

    //待更新收银点名称，未改动时返回null
    private String getUpdateCashPointName() {
        cashPointNameUpdate = dataBinding.cuCashPointName.getEditText();
        // TextUtils.equals also counts two nulls as equal; the current text is kept in
        // cashPointNameUpdate as well.
        return TextUtils.equals(cashPointNameBefore, cashPointNameUpdate) ? null : cashPointNameUpdate;
    }


    /**
     * Builds the picker list for row positon. A cashier already bound at this row is included and
     * marked selected, one bound at another row is left out, and an unbound one is included
     * unselected. For example, with pool [A, B, C] and rows [A, blank], tapping row 1 offers B and
     * C, while tapping row 0 offers A (selected), B and C.
     */
    private void showCashiersSelect(int positon) {

        List<Cashier> list = new ArrayList<Cashier>();
        for (Cashier cashier : showCashiers) {

            int i = cashiers.indexOf(cashier);
            if (i == positon) {
                cashier.setSelect(true);
                list.add(cashier);
            } else {
                cashier.setSelect(false);
                if (i > -1) {
                    continue;
                }
                list.add(cashier);
            }
        }

        new CustomListDialogV1<Cashier>(this).setData(list).setGravity(Gravity.BOTTOM).setClickCallback(cashier -> {

            // Picking the row's current cashier, the one marked selected, changes nothing; any
            // other choice replaces that row in cashiers.
            if (!cashier.isSelected()) {
                cashiers.set(positon, cashier);
                adapter.notifyDataSetChanged();
            }
        }).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK coming back to this screen is passed on to its own caller, and this screen
        // closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public String getTargetMerchantId() {
        // The presenter reads this for both loading the list and batch deletion.
        return mTargetShop.getMerchantId();
    }

    @Override
    public void onLoadListSuccess(List<Cashier> dataList) {

        // The server list is appended to the pool. In add mode the rows are cleared, and an empty
        // row list gets one blank Cashier so that there is always a row to tap. The presenter
        // calls this only when the server list is non-empty.
        showCashiers.addAll(dataList);

        if (mInputType != TYPE_EDIT) {
            cashiers.clear();
        }

        if (cashiers.size() == 0) {
            cashiers.add(new Cashier());
        }

        setNewData(cashiers);
    }

    @Override
    public List<String> getCashierUserName() {
        List<String> names = new ArrayList<String>();

        // Blank placeholder rows have no user name and are skipped, so an unchosen row sends
        // nothing.
        if (cashiers == null || cashiers.size() == 0) {
            return names;
        }

        for (Cashier cashier : cashiers) {

            if (!TextUtils.isEmpty(cashier.getCashierUserName())) {
                names.add(cashier.getCashierUserName());
            }
        }
        return names;

    }

    @Override
    public void onCreateSuccess(LeposBaseBean data) {

        // On create success this screen opens the success page rather than closing itself, as the
        // edit path does.
        CashSiteAddSuccActivity.open(this);
    }

    @Override
    protected void initQuickAdapter() {
        // Builds the adapter through getAdapter and attaches it to the list.
        this.adapter = getAdapter();

        RecyclerView rvList = getRecyclerView();
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rvList);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_cash_point_input;
    }
}
