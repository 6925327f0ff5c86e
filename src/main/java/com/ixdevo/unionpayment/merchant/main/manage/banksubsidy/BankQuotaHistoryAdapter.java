/*
 * Builds a scrollable table of bank subsidy quota history rows on top of TransactionAdapter.
 * initColumnAdapter registers four columns: subsidy time, transaction amount, subsidy amount, and
 * a status column whose wording depends on proxy-pay mode. When not in proxy-pay mode, the
 * constructor also inserts a quota-balance column before the last one. Each column is an anonymous
 * TableColumnAdapter that creates cells from the shared header and body layouts, fills their text
 * from that row's QuotaHistory entry, then calls the outer onBindHeader or onBindBody to colour
 * the cell by column index. The row count comes from the data list, and the field mapping and
 * index bounds reach the base class through overrides.
 */
package com.ixdevo.unionpayment.merchant.main.manage.banksubsidy;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ItemTradeDetailBody1Binding;
import com.ixdevo.unionpayment.merchant.databinding.ItemTradeDetailHeader1Binding;
import com.ixdevo.unionpayment.merchant.model.bank.BankQuotaHistoryResponse;
import com.ixdevo.unionpayment.merchant.widget.tablerecycler.TableAdapter;

import java.util.List;

public class BankQuotaHistoryAdapter extends TransactionAdapter {

    /**
     * Handed to the base class through getIndexQueryFieldMapping; keys 0 to 4 map to 1, 2, 3, 4
     * and 9, filled by an instance initializer on an anonymous SparseArray subclass.
     */
    private final SparseArray<Integer> indexQueryFieldMapping = new SparseArray<Integer>() {
        {
            put(0, 1); put(1, 2); put(2, 3); put(3, 4); put(4, 9);
        }
    };

    @NonNull
    private final List<BankQuotaHistoryResponse.QuotaHistory> data;
    /**
     * The status column's bind methods read this field each time they run rather than capturing
     * it, so they see the value assigned in the constructor.
     */
    private boolean isProxyPay;

    public BankQuotaHistoryAdapter(Context context, @NonNull QueryOption queryOption, @NonNull List<BankQuotaHistoryResponse.QuotaHistory> data, boolean isProxyPay, @NonNull View.OnClickListener clickListener) {
        super(context, queryOption, clickListener);
        this.data = data;
        this.isProxyPay = isProxyPay;
        if (!isProxyPay) {
            // Balance column is inserted before the last column when not in proxy-pay mode
            List<TableAdapter.TableColumnAdapter> recyclerAdapters = super.columnAdapters;
            // The index size()-1 puts the balance column ahead of whatever column is last in
            // columnAdapters when the constructor body runs. This relies on the list already being
            // filled; on an empty list the index would be -1 and List.add throws
            // IndexOutOfBoundsException.
            recyclerAdapters.add(recyclerAdapters.size()-1,new TableAdapter.TableColumnAdapter() {
                @Override
                public void onBindBody(ViewDataBinding binding, int row, int column) {
                    // Generic entry from TableAdapter: casts to the binding type of
                    // item_trade_detail_body_1, the layout onCreateBody inflates, then dispatches
                    // to the typed overload further down.
                    onBindBody((ItemTradeDetailBody1Binding) binding, row, column);
                }

                @Override
                public void onBindHeader(ViewDataBinding binding, int row, int column) {
                    onBindHeader((ItemTradeDetailHeader1Binding) binding, row, column);
                }

                @SuppressWarnings({"unchecked", "rawtypes", "UnnecessaryLocalVariable", "CodeBlock2Expr"})
                @Override
                public TableAdapter.BaseViewHolder onCreateHeader(ViewGroup parent, int viewType) {
                    // The click handler passes the holder's adapter position at click time as the
                    // column position to onHeaderClicked, which does nothing in this class.
                    TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_1, column1Width);
                    holder.itemView.setOnClickListener((View v) ->
                    {
                        onHeaderClicked(holder.itemView, holder.getAdapterPosition());
                    });
                    return holder;
                }

                @Override
                public TableAdapter.BaseViewHolder onCreateBody(ViewGroup parent, int viewType) {
                    return createViewHolder(parent, R.layout.item_trade_detail_body_1, column2Width);
                }

                public void onBindHeader(ItemTradeDetailHeader1Binding binding, int row, int column) {
                    binding.textView.setText("额度包余额");
                    // Qualified with BankQuotaHistoryAdapter.this because the anonymous class
                    // declares its own onBindHeader overloads, which would hide the outer (int,
                    // TextView) method from an unqualified call.
                    BankQuotaHistoryAdapter.this.onBindHeader(column, binding.textView);
                }

                public void onBindBody(ItemTradeDetailBody1Binding binding, int row, int column) {
                    // TextUtils.isEmpty treats both null and "" as missing, and either shows as
                    // "-".
                    if (!TextUtils.isEmpty(data.get(row).getBalance()))
                        binding.textView.setText(data.get(row).getBalance());
                    else
                        binding.textView.setText("-");
                    BankQuotaHistoryAdapter.this.onBindBody(column, binding.textView);
                }
            });
        }
    }

    @Override
    protected SparseArray<Integer> getIndexQueryFieldMapping() {
        return indexQueryFieldMapping;
    }

    @SuppressWarnings({"unchecked", "rawtypes", "UnnecessaryLocalVariable", "CodeBlock2Expr"})
    @Override
    public void initColumnAdapter() {
        // Subsidy-time column. Unlike the other columns, its header gets no click listener, and it
        // sets gravity explicitly on both header and body.
        super.addColumn(new TableAdapter.TableColumnAdapter() {
            @Override
            public void onBindBody(ViewDataBinding binding, int row, int column) {
                onBindBody((ItemTradeDetailBody1Binding) binding, row, column);
            }

            @Override
            public void onBindHeader(ViewDataBinding binding, int row, int column) {
                onBindHeader((ItemTradeDetailHeader1Binding) binding, row, column);
            }

            @Override
            public TableAdapter.BaseViewHolder onCreateHeader(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_header_1, column1Width);
            }

            @Override
            public TableAdapter.BaseViewHolder onCreateBody(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_1, column2Width);
            }

            public void onBindHeader(ItemTradeDetailHeader1Binding binding, int row, int column) {
                binding.textView.setText("补贴时间");
                binding.textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                BankQuotaHistoryAdapter.this.onBindHeader(column, binding.textView);
            }

            public void onBindBody(ItemTradeDetailBody1Binding binding, int row, int column) {
                // Both branches set gravity because a reused holder keeps whatever gravity its
                // previous row left. An empty date shows a centred "-"; otherwise the yyyyMMdd
                // string is reformatted to yyyy.MM.dd, turning eight digits into year, month and
                // day separated by dots.
                if (TextUtils.isEmpty(data.get(row).getDate())) {
                    binding.textView.setText("-");
                    binding.textView.setGravity(Gravity.CENTER);
                } else {
                    binding.textView.setText(DateUtil.transformDate(data.get(row).getDate(), "yyyyMMdd", "yyyy.MM.dd"));
                    binding.textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                BankQuotaHistoryAdapter.this.onBindBody(column, binding.textView);
                }
        });
        super.addColumn(new TableAdapter.TableColumnAdapter() {
            @Override
            public void onBindBody(ViewDataBinding binding, int row, int column) {
                onBindBody((ItemTradeDetailBody1Binding) binding, row, column);
            }

            @Override
            public void onBindHeader(ViewDataBinding binding, int row, int column) {
                onBindHeader((ItemTradeDetailHeader1Binding) binding, row, column);
            }

            @Override
            public TableAdapter.BaseViewHolder onCreateHeader(ViewGroup parent, int viewType) {
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_1, column1Width);
                holder.itemView.setOnClickListener((View v) ->
                {
                    onHeaderClicked(holder.itemView, holder.getAdapterPosition());
                });
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder onCreateBody(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_1, column2Width);
            }

            public void onBindHeader(ItemTradeDetailHeader1Binding binding, int row, int column) {
                binding.textView.setText("交易金额");
                BankQuotaHistoryAdapter.this.onBindHeader(column, binding.textView);
            }

            public void onBindBody(ItemTradeDetailBody1Binding binding, int row, int column) {
                // The total is shown as-is with no empty check, unlike the date and balance
                // columns.
                binding.textView.setText(data.get(row).getTotal());
                BankQuotaHistoryAdapter.this.onBindBody(column, binding.textView);
            }
        });
        super.addColumn(new TableAdapter.TableColumnAdapter() {
            @Override
            public void onBindBody(ViewDataBinding binding, int row, int column) {
                onBindBody((ItemTradeDetailBody1Binding) binding, row, column);
            }

            @Override
            public void onBindHeader(ViewDataBinding binding, int row, int column) {
                onBindHeader((ItemTradeDetailHeader1Binding) binding, row, column);
            }

            @Override
            public TableAdapter.BaseViewHolder onCreateHeader(ViewGroup parent, int viewType) {
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_1, column1Width);
                holder.itemView.setOnClickListener((View v) ->
                {
                    onHeaderClicked(holder.itemView, holder.getAdapterPosition());
                });
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder onCreateBody(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_1, column2Width);
            }

            public void onBindHeader(ItemTradeDetailHeader1Binding binding, int row, int column) {
                binding.textView.setText("补贴金额");
                BankQuotaHistoryAdapter.this.onBindHeader(column, binding.textView);
            }

            public void onBindBody(ItemTradeDetailBody1Binding binding, int row, int column) {
                // The subsidy amount is also set directly, with no "-" fallback for an empty
                // value.
                binding.textView.setText(data.get(row).getAmount());
                BankQuotaHistoryAdapter.this.onBindBody(column, binding.textView);
            }
        });
        super.addColumn(new TableAdapter.TableColumnAdapter() {
            @Override
            public void onBindBody(ViewDataBinding binding, int row, int column) {
                onBindBody((ItemTradeDetailBody1Binding) binding, row, column);
            }

            @Override
            public void onBindHeader(ViewDataBinding binding, int row, int column) {
                onBindHeader((ItemTradeDetailHeader1Binding) binding, row, column);
            }

            @Override
            public TableAdapter.BaseViewHolder onCreateHeader(ViewGroup parent, int viewType) {
                TableAdapter.BaseViewHolder holder = createViewHolder(parent, R.layout.item_trade_detail_header_1, column1Width);
                holder.itemView.setOnClickListener((View v) ->
                {
                    onHeaderClicked(holder.itemView, holder.getAdapterPosition());
                });
                return holder;
            }

            @Override
            public TableAdapter.BaseViewHolder onCreateBody(ViewGroup parent, int viewType) {
                return createViewHolder(parent, R.layout.item_trade_detail_body_1, column2Width);
            }

            public void onBindHeader(ItemTradeDetailHeader1Binding binding, int row, int column) {
                // The header label is chosen per bind from isProxyPay: issue status in proxy-pay
                // mode, whether credited otherwise.
                if (isProxyPay)
                    binding.textView.setText("发放状态");
                else
                    binding.textView.setText("是否入账");
                BankQuotaHistoryAdapter.this.onBindHeader(column, binding.textView);
            }

            public void onBindBody(ItemTradeDetailBody1Binding binding, int row, int column) {
                // In proxy-pay mode, states 0 and 1 get their own labels and any other value, such
                // as 2 or -1, falls through to 无补贴. Otherwise only state 3 reads 是, and every
                // other value, including 0 and 1, reads 否.
                int state = data.get(row).getState();
                if (isProxyPay) {
                    if (state == 0)
                        binding.textView.setText("待发放");
                    else if (state == 1) {
                        binding.textView.setText("已发放");
                    } else
                        binding.textView.setText("无补贴");
                } else {
                    binding.textView.setText(state == 3 ? "是" : "否");
                }
                BankQuotaHistoryAdapter.this.onBindBody(column, binding.textView);
            }
        });


    }

    @Override
    protected void onHeaderClicked(View headerView, int columnPosition) {

    }

    @Override
    protected void onBindHeader(int column, TextView textView) {
        // Runs after each header cell's text is set: the column at index 2 gets colorPrimary and
        // every other column gets color_FF141938. onBindBody uses the same rule, so a column's
        // header and body cells share a colour.
        if (column==2){
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            textView.setTextColor(context.getResources().getColor(R.color.color_FF141938));
        }
    }

    @Override
    protected void onBindBody(int column, TextView textView) {
        if (column==2){
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            textView.setTextColor(context.getResources().getColor(R.color.color_FF141938));
        }
    }

    @Override
    protected int criticalMinimumIndex() {
        return 0;
    }

    @Override
    protected int criticalMaximumIndex() {
        return 6;
    }

    @Override
    public int getBodyRowNum() {
        return data.size();
    }
}
