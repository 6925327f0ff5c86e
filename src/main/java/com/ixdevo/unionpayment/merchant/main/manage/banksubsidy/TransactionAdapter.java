/*
 * Base class for load-more table adapters that share one column width and highlight the sorted
 * column. The constructor sets the width by inflating sample header and body cells and measuring
 * them. Subclasses supply a map from column index to QueryOption sort field, plus header index
 * bounds. Binding colours each cell by comparing its field with queryOption.sortField. A header
 * click updates that shared QueryOption before calling the listener.
 */
package com.ixdevo.unionpayment.merchant.main.manage.banksubsidy;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixdevo.base.utils.ViewUtils;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.widget.tablerecycler.TableAdapter;
import com.ixdevo.unionpayment.merchant.widget.tablerecycler.TableLoadMoreAdapter;

import java.util.Objects;

public abstract class TransactionAdapter extends TableLoadMoreAdapter {

    protected final Context context;
    protected final QueryOption queryOption;
    protected int column1Width;
    protected int column2Width;
    protected final View.OnClickListener onHeaderClickListener;

    public TransactionAdapter(Context context, @NonNull QueryOption queryOption, @NonNull View.OnClickListener onHeaderClickListener) {
        this.context = context;
        // Example: if the header sample measures 120px and the amount sample 100px, column1Width
        // starts at 120.
        column1Width = Math.max(getColumnWidth(R.layout.item_trade_detail_header_1, " 额度包余额 "), getColumnWidth(R.layout.item_trade_detail_body_1, " 100000.00 "));
        int dateWidth = getColumnWidth(R.layout.item_trade_detail_body_1, " 2021.09.30 ");
        // The chained assignment gives both columns the same width, the largest of the header,
        // amount and date samples; with a 110px date both stay at 120.
        column2Width = column1Width = Math.max(column1Width, dateWidth);
        this.queryOption = queryOption;
        this.onHeaderClickListener = onHeaderClickListener;
    }


    protected abstract int criticalMinimumIndex();

    protected abstract int criticalMaximumIndex();


    /**
     * Inflates the layout without a parent, fills its R.id.text_view with the sample text and
     * returns the width ViewUtils measures.
     */
    protected int getColumnWidth(int layout, String sampleText) {
        View view = LayoutInflater.from(context).inflate(layout, null, false);
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(sampleText);
        return ViewUtils.getViewWidth(view);
    }

    protected TableAdapter.BaseViewHolder createViewHolder(ViewGroup parent, int resId, int width) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        // Each cell gets the width passed by the caller and a fixed height of 55dp.
        view.setLayoutParams(new RecyclerView.LayoutParams(width, SizeUtils.dp2px(55)));
        return new TableAdapter.BaseViewHolder(view);
    }

    protected abstract SparseArray<Integer> getIndexQueryFieldMapping();

    protected void onBindBody(int position, TextView textView) {
        // Columns missing from the mapping keep whatever colour they already have.
        Integer field = getIndexQueryFieldMapping().get(position);
        if (field == null) return;
        if (field == queryOption.sortField) {
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_FF4D5C6D));
        }
    }

    protected void onBindHeader(int position, TextView textView) {
        // The bounds are strict: indexes equal to either limit, or outside them, are not coloured
        // and have their compound drawables cleared.
        if (position > criticalMinimumIndex() && position < criticalMaximumIndex()) {
            int field = getIndexQueryFieldMapping().get(position);
            if (field == queryOption.sortField) {
                textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_FF141938));
            }
        } else {
            textView.setCompoundDrawablesRelative(null, null, null, null);
        }
    }

    protected void onHeaderClicked(View v, int position) {
        // Header clicks convert the adapter position to a column index with getColumnIndex before
        // the mapping lookup; the bind methods use the position they receive.
        int colIndex = getColumnIndex(position);
        Integer field = getIndexQueryFieldMapping().get(colIndex);
        if (field == null) return;
        // Example: with sortField 1 in descending order, clicking the same column gives ascending.
        // Clicking a column mapped to 2 sets field 2 and descending.
        if (field == queryOption.sortField) {
            queryOption.sortOrder = Objects.equals(QueryOption.SORT_ORDER_ASCENDING, queryOption.sortOrder) ?
                    QueryOption.SORT_ORDER_DESCENDING : QueryOption.SORT_ORDER_ASCENDING;
        } else {
            queryOption.sortOrder = QueryOption.SORT_ORDER_DESCENDING;
            queryOption.sortField = field;
        }
        // The listener runs after QueryOption is updated, so it sees the new sort field and order.
        onHeaderClickListener.onClick(v);
    }

}
