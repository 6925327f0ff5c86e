// Stand-in for GroupedRecyclerViewAdapter 2.4.x (JitPack only, not served): a RecyclerView.Adapter of groups, each an optional header, children and an optional footer.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    // Internal view type = kind + the subclass's own view type (assumed below 0x10000000); a child keeps
    // its own view type, as callers compare holder.itemViewType with getChildViewType's values.
    private static final int TYPE_HEADER = 0x10000000;
    private static final int TYPE_FOOTER = 0x20000000;
    private static final int TYPE_CHILD = 0;
    private static final int KIND_MASK = 0x70000000;

    protected Context mContext;
    /** The group shapes RecyclerView currently knows: {hasHeader, childrenCount, hasFooter}. */
    private final List<int[]> structures = new ArrayList<>();
    /**
     * In this stub, only notifyDataChanged sets this flag. A plain notifyDataSetChanged or
     * notifyItem call leaves the cached shapes as they were. The library instead registers a data
     * observer that marks the data changed on any such notification.
     */
    private boolean dataChanged = true;

    private OnHeaderClickListener mOnHeaderClickListener;
    private OnFooterClickListener mOnFooterClickListener;
    private OnChildClickListener mOnChildClickListener;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public GroupedRecyclerViewAdapter(Context context) {
        this(context, false);
    }

    /** useBinding is accepted for the signature; layouts are always inflated plainly. */
    public GroupedRecyclerViewAdapter(Context context, boolean useBinding) {
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return 0;
    }

    public int getFooterViewType(int groupPosition) {
        return 0;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return 0;
    }

    // ---- structure ----

    private int[] shapeOf(int groupPosition) {
        return new int[]{hasHeader(groupPosition) ? 1 : 0, getChildrenCount(groupPosition), hasFooter(groupPosition) ? 1 : 0};
    }

    private void ensureStructures() {
        if (!dataChanged) {
            return;
        }
        dataChanged = false;
        structures.clear();
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            structures.add(shapeOf(i));
        }
    }

    private static int sizeOf(int[] shape) {
        return shape[0] + shape[1] + shape[2];
    }

    /** Adapter position of the group's first row. */
    private int groupStart(int groupPosition) {
        ensureStructures();
        int position = 0;
        for (int i = 0; i < groupPosition && i < structures.size(); i++) {
            position += sizeOf(structures.get(i));
        }
        return position;
    }

    /** {kind, groupPosition, childPosition} of an adapter position, or null. */
    private int[] locate(int position) {
        ensureStructures();
        int start = 0;
        for (int g = 0; g < structures.size(); g++) {
            int[] shape = structures.get(g);
            int size = sizeOf(shape);
            if (position < start + size) {
                int offset = position - start;
                if (offset < shape[0]) {
                    return new int[]{TYPE_HEADER, g, -1};
                }
                offset -= shape[0];
                if (offset < shape[1]) {
                    return new int[]{TYPE_CHILD, g, offset};
                }
                return new int[]{TYPE_FOOTER, g, -1};
            }
            start += size;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        ensureStructures();
        int count = 0;
        for (int[] shape : structures) {
            count += sizeOf(shape);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] where = locate(position);
        if (where == null) {
            return TYPE_CHILD;
        }
        switch (where[0]) {
            case TYPE_HEADER:
                return TYPE_HEADER + getHeaderViewType(where[1]);
            case TYPE_FOOTER:
                return TYPE_FOOTER + getFooterViewType(where[1]);
            default:
                return TYPE_CHILD + getChildViewType(where[1], where[2]);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int kind = viewType & KIND_MASK;
        int type = viewType - kind;
        int layoutId;
        if (kind == TYPE_HEADER) {
            layoutId = getHeaderLayout(type);
        } else if (kind == TYPE_FOOTER) {
            layoutId = getFooterLayout(type);
        } else {
            layoutId = getChildLayout(type);
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int[] where = locate(position);
        if (where == null) {
            return;
        }
        int kind = where[0];
        boolean clickable = kind == TYPE_HEADER ? mOnHeaderClickListener != null
                : kind == TYPE_FOOTER ? mOnFooterClickListener != null : mOnChildClickListener != null;
        if (clickable) {
            holder.itemView.setOnClickListener(v -> onRowClick(holder));
        } else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
        if (kind == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, where[1]);
        } else if (kind == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, where[1]);
        } else {
            onBindChildViewHolder(holder, where[1], where[2]);
        }
    }

    private void onRowClick(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int[] where = locate(position);
        if (where == null) {
            return;
        }
        if (where[0] == TYPE_HEADER) {
            if (mOnHeaderClickListener != null) {
                mOnHeaderClickListener.onHeaderClick(this, holder, where[1]);
            }
        } else if (where[0] == TYPE_FOOTER) {
            if (mOnFooterClickListener != null) {
                mOnFooterClickListener.onFooterClick(this, holder, where[1]);
            }
        } else if (mOnChildClickListener != null) {
            mOnChildClickListener.onChildClick(this, holder, where[1], where[2]);
        }
    }

    // ---- listeners ----

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        mOnFooterClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    // ---- notify ----

    public void notifyDataChanged() {
        dataChanged = true;
        notifyDataSetChanged();
    }

    public void notifyChildrenRemoved(int groupPosition) {
        ensureStructures();
        if (groupPosition < 0 || groupPosition >= structures.size()) {
            return;
        }
        int[] shape = structures.get(groupPosition);
        int count = shape[1];
        if (count > 0) {
            int start = groupStart(groupPosition) + shape[0];
            shape[1] = 0;
            notifyItemRangeRemoved(start, count);
        }
    }

    public void notifyChildrenInserted(int groupPosition) {
        ensureStructures();
        if (groupPosition < 0 || groupPosition >= structures.size()) {
            return;
        }
        notifyChildrenRemoved(groupPosition);
        int[] shape = structures.get(groupPosition);
        int count = getChildrenCount(groupPosition);
        if (count > 0) {
            int start = groupStart(groupPosition) + shape[0];
            shape[1] = count;
            notifyItemRangeInserted(start, count);
        }
    }

    public void notifyChildrenChanged(int groupPosition) {
        ensureStructures();
        if (groupPosition < 0 || groupPosition >= structures.size()) {
            return;
        }
        int[] shape = structures.get(groupPosition);
        int count = getChildrenCount(groupPosition);
        if (count == shape[1]) {
            if (count > 0) {
                notifyItemRangeChanged(groupStart(groupPosition) + shape[0], count);
            }
        } else {
            notifyChildrenInserted(groupPosition);
        }
    }

    /** Groups [groupPosition, groupPosition + count) were added to the data; the count is capped at the groups really added. */
    public void notifyGroupRangeInserted(int groupPosition, int count) {
        ensureStructures();
        int added = getGroupCount() - structures.size();
        if (groupPosition < 0 || groupPosition > structures.size() || added <= 0) {
            notifyDataChanged();
            return;
        }
        count = Math.min(count, added);
        if (count != added) {
            notifyDataChanged();
            return;
        }
        int start = groupStart(groupPosition);
        int rows = 0;
        for (int i = 0; i < count; i++) {
            int[] shape = shapeOf(groupPosition + i);
            structures.add(groupPosition + i, shape);
            rows += sizeOf(shape);
        }
        if (rows > 0) {
            notifyItemRangeInserted(start, rows);
        }
    }
}
