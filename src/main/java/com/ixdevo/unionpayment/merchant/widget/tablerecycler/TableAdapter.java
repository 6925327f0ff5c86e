/*
 * Shows a table in a RecyclerView as a flat, row-major run of cells: first one header cell per
 * column, then getBodyRowNum() body rows. Each column has its own TableColumnAdapter, chosen by
 * position modulo the column count, which creates the cell views and binds them through data
 * binding. Subclasses register columns with addColumn inside initColumnAdapter.
 * generateLayoutManager hands the column count to the layout manager.
 */
package com.ixdevo.unionpayment.merchant.widget.tablerecycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class TableAdapter extends RecyclerView.Adapter<TableAdapter.BaseViewHolder> {

    public List<TableColumnAdapter> columnAdapters = new ArrayList<>();

    public TableAdapter() {
        // This runs during the superclass constructor, before the subclass's field initializers
        // and constructor body, so initColumnAdapter cannot rely on them. Every index computation
        // divides by the column count, so at least one column must be added here.
        initColumnAdapter();
    }

    // Header cells get negative view types, body cells their column index
    @Override
    public int getItemViewType(int position) {
        if (position < columnAdapters.size()) {
            return -(1 + position);
        }

        return position % columnAdapters.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean isHeader;
        if (viewType < 0) {
            isHeader = true;
            // Undoes the header encoding from getItemViewType, so view type -2 becomes column 1.
            viewType = -(viewType) - 1;
        } else {
            isHeader = false;
        }
        TableColumnAdapter columnAdapter = getTableColumnAdapter(viewType);
        if (isHeader) {
            return columnAdapter.onCreateHeader(parent, viewType);
        } else {
            return columnAdapter.onCreateBody(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TableAdapter.BaseViewHolder holder, int position) {
        TableColumnAdapter columnAdapter = getTableColumnAdapter(position);
        int row = getRowIndex(position);
        int column = getColumnIndex(position);
        if (isHeader(position)) {
            // DataBindingUtil.bind needs the views from onCreateHeader and onCreateBody to be
            // inflated from data-binding layouts.
            columnAdapter.onBindHeader(DataBindingUtil.bind(holder.itemView), row, column);
        } else {
            columnAdapter.onBindBody(DataBindingUtil.bind(holder.itemView), row, column);
        }

    }

    @Override
    public int getItemCount() {
        // Counts one header row plus the body rows; 3 columns and 4 body rows give 15 cells.
        return (getBodyRowNum() + 1) * columnAdapters.size();
    }

    private TableColumnAdapter getTableColumnAdapter(int position) {

        return columnAdapters.get(position % columnAdapters.size());
    }

    protected int getRowIndex(int position) {
        if (isHeader(position)) {
            return -1;
        }
        // Row 0 is the first body row: with 3 columns, position 7 gives row 7 / 3 - 1 = 1 and
        // column 7 % 3 = 1.
        int rowIndex = position / columnAdapters.size() - 1;
        return rowIndex;
    }

    protected int getColumnIndex(int position) {
        return position % columnAdapters.size();

    }

    private boolean isHeader(int position) {
        return position >= 0 && position < columnAdapters.size();
    }


    public TableLayoutManager generateLayoutManager(Context context) {
        return new TableLayoutManager(context, columnAdapters.size());
    }


    public abstract int getBodyRowNum();


    public abstract void initColumnAdapter();


    public abstract static class TableColumnAdapter<HDB extends ViewDataBinding, BDB extends ViewDataBinding> {

        public abstract BaseViewHolder onCreateHeader(ViewGroup parent, int viewType);

        public abstract BaseViewHolder onCreateBody(ViewGroup parent, int viewType);


        public abstract void onBindHeader(HDB binding, int row, int column);


        public abstract void onBindBody(BDB binding, int row, int column);

    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public <HDB extends ViewDataBinding, BDB extends ViewDataBinding>
    void addColumn(TableColumnAdapter<HDB, BDB> columnAdapter) {
        columnAdapters.add(columnAdapter);
    }


}
