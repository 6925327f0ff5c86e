/*
 * Shows the cashiers of one store, passed in as a ShopDataBean, and lets the user open, add or
 * batch-delete them. The presenter loads the list, and each load result rebuilds the RecyclerView
 * adapter through initRecyclerView, so a new adapter replaces the old one on every load. A single
 * deleteEnable flag drives the mode: the toolbar's right button toggles it, and onStateChanged
 * pushes it to the toolbar label, the bottom add/delete buttons and the adapter; a back press or a
 * successful delete clears it. Deleting gathers the selected rows' user names in the adapter and
 * hands them to the presenter, whose success callback resets the mode and reloads.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityCashierManagementCentralBinding;
import com.ixdevo.unionpayment.merchant.model.CashierListBean;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.utils.StrUtil;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class CashierCenterActivity extends BaseCompatActivity<CashierCenterContract.Presenter>
        implements CashierCenterContract.View
{

    private ActivityCashierManagementCentralBinding binding;

    /**
     * Store whose cashiers are listed; it is read from the launching intent in initBase and
     * supplies the subtitle, the target merchant id sent with every request, and the argument for
     * opening the add and detail screens.
     */
    private ShopDataBean mTargetShop;

    /**
     * Puts the store in a Serializable extra keyed by the class's simple name, the same key
     * initBase reads back; a launch that skips this key leaves mTargetShop null.
     */
    public static void open(Activity activity, ShopDataBean shopDataBean)
    {
        Intent intent = new Intent(activity, CashierCenterActivity.class);
        intent.putExtra(ShopDataBean.class.getSimpleName(), shopDataBean);
        activity.startActivity(intent);
    }

    @Override
    @Nullable
    protected View getContentView()
    {
        // The binding is kept in a field because every later method reaches views through it, so
        // it must be set before assignView runs.
        binding = ActivityCashierManagementCentralBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initBase()
    {
        super.initBase();
        mTargetShop = (ShopDataBean) getIntent().getSerializableExtra(ShopDataBean.class.getSimpleName());
    }

    @Override
    protected void assignView(Bundle savedInstanceState)
    {
        // The merchant name is wrapped in full-width parentheses, e.g. a name Alpha becomes
        // （Alpha）.
        binding.toolBar.setSubtitle(String.format("（%s）", mTargetShop.getMerchantName()));
        // Each tap on the right text flips between manage mode and delete mode, and onStateChanged
        // then updates the label, the bottom buttons and the adapter together.
        binding.toolBar.setOnRightClickListener(view ->
                                                {
                                                    deleteEnable = !deleteEnable;
                                                    onStateChanged();
                                                });
        // deleteEnable is still false at this point, so the label starts as 管理 until the first
        // toggle.
        binding.toolBar.setRightText(deleteEnable ? "完成" : "管理");
        binding.itemCashierBtnAdd.btnAction.setOnClickListener(view ->
                                                               {
                                                                   YkAutoTrackHelper.trackViewOnClick(view);
                                                                   AddCashierActivity.open(this, mTargetShop);
                                                               });
        binding.itemCashierBtnDelete.btnAction.setOnClickListener(view ->
                                                                  {
                                                                      YkAutoTrackHelper.trackViewOnClick(view);
                                                                      // The confirmation dialog opens only when at least
                                                                      // one row is selected; otherwise a toast asks the
                                                                      // user to pick a cashier, so this button never sends
                                                                      // an empty id list.
                                                                      if (mCashierRecyclerAdapter.canDelete())
                                                                      {
                                                                          new CustomDialog.Builder(this)
                                                                                  .title("是否删除该收银员")
                                                                                  .confirmText("确认删除").cancelText("取消")
                                                                                  .content("删除后，该收银员将不能再登录 你的门店")
                                                                                  .confirmListener((dialog, which) ->
                                                                                                   {
                                                                                                       YkAutoTrackHelper.trackDialog(dialog, which);
                                                                                                       dialog.dismiss();
                                                                                                       // The dialog is dismissed before the request starts;
                                                                                                       // the list reloads only after the presenter reports
                                                                                                       // success through onBatchDeleteSucc.
                                                                                                       mCashierRecyclerAdapter.delete();
                                                                                                   }).build().show();
                                                                      }
                                                                      else
                                                                      {
                                                                          showToast("请选择要删除的收银员");
                                                                      }
                                                                  });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the list has no children or its first
                // laid-out child starts at or below the top edge; for example a first child with
                // top -20 (partly scrolled off) disables it, while top 0 enables it.
                binding.swipeRefreshLayout
                        .setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
        // Requests the cashier list for the target store; the answer arrives through
        // onLoadListSuccess or onLoadListFailure.
        mPresenter.loadData();
    }

    //--------------------------------------------------- DeleteEnable Start -----------------------------------------------//

    //删除状态 true: 删除  false: 管理
    private boolean deleteEnable = false;

    /**
     * Applies the current deleteEnable to every dependent view: the label reads 完成 in delete mode
     * and 管理 otherwise, the delete button takes the add button's place, and the adapter shows or
     * hides its selection marks. It does not check whether the list is empty, unlike
     * initRecyclerView.
     */
    private void onStateChanged()
    {
        binding.toolBar.setRightText(deleteEnable ? "完成" : "管理");
        // The adapter is null until the first load completes, so toggling before then only changes
        // the toolbar and buttons; initRecyclerView later copies the flag into the new adapter.
        if (mCashierRecyclerAdapter != null) mCashierRecyclerAdapter.setDeleteEnable(deleteEnable);
        if (deleteEnable)
        {
            binding.itemCashierBtnAdd.getRoot().setVisibility(View.GONE);
            binding.itemCashierBtnDelete.getRoot().setVisibility(View.VISIBLE);
        }
        else
        {
            binding.itemCashierBtnAdd.getRoot().setVisibility(View.VISIBLE);
            binding.itemCashierBtnDelete.getRoot().setVisibility(View.GONE);
        }
    }

    //--------------------------------------------------- DeleteEnable End -----------------------------------------------//

    //--------------------------------------------------- onActivityResult Start -----------------------------------------------//

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen finishing with RESULT_OK, whatever the request code, triggers a full
        // reload so additions or edits show up.
        if (resultCode == RESULT_OK)
            mPresenter.loadData();
    }

    //--------------------------------------------------- onActivityResult End -----------------------------------------------//

    //--------------------------------------------------- MVPImp Start -----------------------------------------------//

    @Override
    public CashierCenterContract.Presenter getPresenter()
    {
        // A fresh presenter is built and subscribed with this activity passed as both arguments
        // before being handed back.
        CashierCenterContract.Presenter presenter = new CashierCenterPresenter();
        presenter.subscribe(this, this);
        return presenter;
    }

    /**
     * Called by the presenter after the server accepts the batch delete; it leaves delete mode and
     * reloads so removed cashiers disappear.
     */
    @Override
    public void onBatchDeleteSucc()
    {
        // This clears the mode, whatever it was at the moment the response arrives.
        deleteEnable = false;
        onStateChanged();
        mPresenter.loadData();
    }

    @Override
    public String getTargetMerchantId()
    {
        // Merchant id of the store being managed, sent with both the list and the delete requests;
        // the presenter pairs it with the logged-in merchant id it reads from Repository.
        return mTargetShop.getMerchantId();
    }

    @Override
    public void onLoadListSuccess(List<CashierListBean.ListBean> listBeans)
    {
        // Restores the right-hand label, which onLoadListFailure blanks, before rebuilding the
        // list.
        binding.toolBar.setRightText(deleteEnable ? "完成" : "管理");
        initRecyclerView(listBeans);
    }

    @Override
    public void onLoadListFailure(String message)
    {
        // A failed or empty load blanks the toggle label and rebuilds with null, which the adapter
        // turns into an empty list showing the placeholder row; the message itself is not
        // displayed here.
        binding.toolBar.setRightText("");
        initRecyclerView(null);
    }

    @Override
    public void onBackPressed()
    {
        // In delete mode the back key only leaves that mode; the screen closes on the next press.
        if (deleteEnable)
        {
            deleteEnable = false;
            onStateChanged();
        }
        else super.onBackPressed();
    }

    //--------------------------------------------------- MVPImp End -----------------------------------------------//

    //--------------------------------------------------- Adapter Start -----------------------------------------------//

    private CashierRecyclerAdapter mCashierRecyclerAdapter;

    /**
     * Rebuilds the whole adapter from a fresh list. Both bottom buttons are hidden when there is
     * nothing to show, as the placeholder row carries its own add action; otherwise exactly one of
     * them shows, matching deleteEnable.
     */
    private void initRecyclerView(@Nullable List<CashierListBean.ListBean> listBeans)
    {
        if (listBeans == null || listBeans.isEmpty())
        {
            binding.itemCashierBtnAdd.getRoot().setVisibility(View.GONE);
            binding.itemCashierBtnDelete.getRoot().setVisibility(View.GONE);
        }
        else
        {
            if (deleteEnable)
            {
                binding.itemCashierBtnAdd.getRoot().setVisibility(View.GONE);
                binding.itemCashierBtnDelete.getRoot().setVisibility(View.VISIBLE);
            }
            else
            {
                binding.itemCashierBtnAdd.getRoot().setVisibility(View.VISIBLE);
                binding.itemCashierBtnDelete.getRoot().setVisibility(View.GONE);
            }
        }
        mCashierRecyclerAdapter = new CashierRecyclerAdapter(listBeans);
        // Copies the current mode into the new adapter so a reload during delete mode keeps the
        // selection marks visible.
        mCashierRecyclerAdapter.setDeleteEnable(deleteEnable);
        binding.recyclerView.setAdapter(mCashierRecyclerAdapter);
        mCashierRecyclerAdapter.setItemListener(new ItemListener()
        {
            @Override
            public void onActionAddNewClick()
            {
                AddCashierActivity.open(CashierCenterActivity.this, mTargetShop);
            }

            @Override
            public void onItemClick(int position, Object item)
            {
                // Only real cashier rows call onItemClick, and they pass their ListBean, so this
                // cast holds.
                CashierListBean.ListBean listBean = (CashierListBean.ListBean) item;
                CashierDetailActivity.open(CashierCenterActivity.this, listBean, getTargetMerchantId());
            }
        });
    }

    private interface ItemListener
    {
        void onItemClick(int position, Object item);

        void onActionAddNewClick();
    }

    /**
     * Shows one row per cashier, or a single placeholder row when the list is empty. Selection
     * state lives on each ListBean, so delete and canDelete read it straight from the list.
     */
    private class CashierRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {

        private final List<CashierListBean.ListBean> list;
        private       ItemListener                   itemListener;
        private       LayoutInflater                 inflater;
        private       boolean                        deleteEnable = false;

        public CashierRecyclerAdapter(List<CashierListBean.ListBean> list)
        {
            // A null list becomes an empty one, so item count, view type and the delete scans
            // never see null.
            this.list = list == null ? new ArrayList<>(0) : list;
        }

        public boolean isDeleteEnable() { return deleteEnable; }

        /**
         * Rebinds every row so the selection mark and the arrow swap at once.
         */
        public void setDeleteEnable(boolean deleteEnable)
        {
            this.deleteEnable = deleteEnable;
            notifyDataSetChanged();
        }

        public void setItemListener(ItemListener itemListener)
        {
            this.itemListener = itemListener;
        }

        /**
         * -2 marks the placeholder type whenever the list is empty; with data every row uses type
         * 0.
         */
        @Override
        public int getItemViewType(int position)
        {
            //noinspection ConstantConditions
            return list.size() == 0 ? -2 : 0;
        }

        /**
         * Example: 0 cashiers give a count of 1 (the placeholder), 3 cashiers give 3.
         */
        @Override
        public int getItemCount()
        {
            // 数据量
            final int dataSize = list.size();
            // 数据量为0时 显示 占位提示
            //noinspection ConstantConditions
            return dataSize == 0 ? 1 : dataSize;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // The inflater is created once from the first parent's context and reused for later
            // rows.
            if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
            if (viewType == -2) // 数据量为0时 显示 占位提示
            {
                final View view = inflater.inflate(R.layout.layout_not_content_cashier, parent, false);
                return new NoContentHolder(view);
            }
            else
            {
                final View view = inflater.inflate(R.layout.item_cashier_show, parent, false);
                return new ItemCashierHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
        {
            if (viewHolder instanceof ItemCashierHolder)
            {
                ItemCashierHolder itemCashierHolder = (ItemCashierHolder) viewHolder;
                //noinspection ConstantConditions
                final CashierListBean.ListBean bean = list.get(position);
                // Name and phone go through StrUtil masking before display; the account line shows
                // the raw user name, the same value delete sends to the server.
                itemCashierHolder.tv_name.setText(StrUtil.maskName(bean.getOperatorName()));
                itemCashierHolder.tv_belong.setText(String.format("(账号: %s)", bean.getUserName()));
                // An empty bound cashier-point name shows 无 in the brackets instead of a blank.
                itemCashierHolder.bindCashier.setText(String
                                                              .format("(已绑定收银点: %s)", TextUtils.isEmpty(bean.getBindCashierAreaName()) ? "无" : bean
                                                                      .getBindCashierAreaName()));
                itemCashierHolder.tv_phone.setText(String.format("电话: %s", StrUtil.maskPhoneNo(bean.getMobile())));
                // In delete mode the selection mark replaces the navigation arrow, and the mark's
                // selected state mirrors the bean's flag.
                itemCashierHolder.iv_selected.setVisibility(isDeleteEnable() ? View.VISIBLE : View.GONE);
                itemCashierHolder.ic_arrow.setVisibility(isDeleteEnable() ? View.GONE : View.VISIBLE);
                itemCashierHolder.iv_selected.setSelected(bean.isSelected());
                // The click listener is set again on every bind and captures this bind's bean and
                // position.
                itemCashierHolder.ItemCashierRoot.setOnClickListener(view ->
                                                                     {
                                                                         YkAutoTrackHelper.trackViewOnClick(view);
                                                                         if (isDeleteEnable())
                                                                         {
                                                                             // In delete mode a tap flips the bean's selection
                                                                             // and rebinds all rows so the mark redraws; no
                                                                             // navigation happens.
                                                                             bean.updateSelected();
                                                                             notifyDataSetChanged();
                                                                         }
                                                                         else
                                                                         {
                                                                             // Outside delete mode the tap opens the cashier's
                                                                             // detail screen through the listener set in
                                                                             // initRecyclerView.
                                                                             if (itemListener != null)
                                                                                 itemListener.onItemClick(position, bean);
                                                                         }
                                                                     });
            }
            else if (viewHolder instanceof NoContentHolder)
            {
                ((NoContentHolder) viewHolder).btn_action.setOnClickListener(view ->
                                                                             {
                                                                                 // The placeholder's button opens the add-cashier
                                                                                 // screen through the same listener.
                                                                                 YkAutoTrackHelper.trackViewOnClick(view);
                                                                                 itemListener.onActionAddNewClick();
                                                                             });
            }
        }

        /**
         * Collects the user names of all selected rows and sends them as one batch; for example
         * rows A, B, C with B and C selected send [B's name, C's name]. Clearing the mode and
         * reloading happen later in the view callbacks, not here.
         */
        void delete()
        {
            List<String> ids = new ArrayList<>();
            for (CashierListBean.ListBean listBean : list)
            {
                if (listBean.isSelected())
                {
                    listBean.getUserName();
                    ids.add(listBean.getUserName());
                }
            }
            mPresenter.batchDelete(ids);
        }

        /**
         * Returns true at the first selected row and false for an empty list or when nothing is
         * selected; the delete button uses it to choose between the dialog and a toast.
         */
        boolean canDelete()
        {
            for (CashierListBean.ListBean listBean : list)
                if (listBean.isSelected()) return true;
            return false;
        }
    }

    /**
     * Caches the views of one cashier row, looked up once per inflated item layout.
     */
    private static class ItemCashierHolder
            extends RecyclerView.ViewHolder
    {

        public  TextView  tv_name;
        public  TextView  tv_belong;
        public  TextView  tv_phone;
        public  ImageView iv_selected;
        public  ImageView ic_arrow;
        public  View      ItemCashierRoot;
        public  View      ve_divider;
        public  TextView  bindCashier;

        ItemCashierHolder(View inflate)
        {
            super(inflate);
            tv_name = inflate.findViewById(R.id.tv_name);
            tv_belong = inflate.findViewById(R.id.tv_belong);
            tv_phone = inflate.findViewById(R.id.tv_phone);
            iv_selected = inflate.findViewById(R.id.iv_selected);
            ic_arrow = inflate.findViewById(R.id.ic_arrow);
            ItemCashierRoot = inflate.findViewById(R.id.ItemCashierRoot);
            ve_divider = inflate.findViewById(R.id.ve_divider);
            bindCashier = inflate.findViewById(R.id.tv_bind_cashier);
        }
    }

    /**
     * Holds the placeholder row shown when there are no cashiers; only its action button is bound.
     */
    private static class NoContentHolder
            extends RecyclerView.ViewHolder
    {

        View btn_action;

        //占位 视图
        NoContentHolder(View inflate)
        {
            super(inflate);
            btn_action = inflate.findViewById(R.id.btn_action);
        }
    }

    //--------------------------------------------------- Adapter End -----------------------------------------------//

    @Override
    protected int getLayoutResID()
    {
        // Layout resource for the screen; the content view itself comes from the binding in
        // getContentView.
        return R.layout.activity_cashier_management_central;
    }
}
