/*
 * Shows picked album items as thumbnail rows in a RecyclerView, with a trailing add tile while
 * there are fewer than four. refresh copies in a new list and redraws; getItemCount and
 * getItemViewType decide how many rows exist and which one is the add tile, and onCreateViewHolder
 * inflates the matching layout. Add, play and delete taps are tracked, then passed to the
 * OnVideoClickListener.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.unionpayment.ext.ImageLoaderKt;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.video.album.AlbumInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FixVideoAdapter extends RecyclerView.Adapter<FixVideoAdapter.BaseViewHolder> {
    /**
     * Every click handler calls this directly, so it must be set through setOnVideoClickListener
     * before a bound row is tapped.
     */
    private OnVideoClickListener onVideoClickListener;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ADD = 1;
    private List<AlbumInfo> list;


    public FixVideoAdapter() {
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_add, parent, false);
            return new AddViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_layout, parent, false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Branches on the holder class, which onCreateViewHolder already matched to the view type
        // and its layout.
        if (holder instanceof AddViewHolder) {
            //添加视屏点击事情
            ((AddViewHolder) holder).llAdd.setOnClickListener(view -> {
                YkAutoTrackHelper.trackViewOnClick(view);
                onVideoClickListener.onAddListener();
            });
        } else if (holder instanceof NormalViewHolder) {
            NormalViewHolder viewHolder = (NormalViewHolder) holder;
            //展示视屏点击事情
            viewHolder.ivPlay.setOnClickListener(view ->{
                YkAutoTrackHelper.trackViewOnClick(view);

                onVideoClickListener.onPlayListener(list.get(position));
            });
            if (list.get(position).getThumbBitmap() == null){
                ImageLoaderKt.loadImage(viewHolder.ivThumb, list.get(position).getPath());
            }else{
                String thumb = "file://" + new File(list.get(position).getThumbBitmap()).getPath();
                ImageLoaderKt.loadImage(viewHolder.ivThumb, thumb);
            }
            //删除视屏点击事情
            viewHolder.ivDelete.setOnClickListener(view ->{
                YkAutoTrackHelper.trackViewOnClick(view);

                // Only the index is reported; this adapter does not remove the item itself.
                onVideoClickListener.onDeleteListener(position);
            });
        }
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the items are copied into the
     * adapter's own list and all rows redraw.
     */
    public void refresh(List<AlbumInfo> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the item count are items and any other position is the add tile. With 2
        // items, positions 0 and 1 are items and 2 is the add tile; an empty list gives only an
        // add tile.
        if (list.size() == 0) {
            return TYPE_ADD;
        } else if (list.size() > position) {
            return TYPE_NORMAL;
        } else {
            return TYPE_ADD;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add tile while there are fewer than four items, and caps the total
        // at four rows. For example, 3 items give 3 rows plus the add tile, while 5 items give 4
        // item rows and no add tile, so the fifth is not shown.
        if (list.size() < 4) {
            return list.size() + 1;
        } else {
            return 4;
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class AddViewHolder extends BaseViewHolder {
        private LinearLayout llAdd;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            llAdd = itemView.findViewById(R.id.llAddVideoPanel);
        }
    }

    public static class NormalViewHolder extends BaseViewHolder {
        private ImageView ivPlay;
        private ImageView ivDelete;
        private ImageView ivThumb;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPlay = itemView.findViewById(R.id.iv_play);
            ivDelete = itemView.findViewById(R.id.iv_video_delete);
            ivThumb = itemView.findViewById(R.id.iv_thumb);
        }
    }


    public interface OnVideoClickListener {
        void onAddListener();

        void onPlayListener(AlbumInfo albumInfo);

        void onDeleteListener(int index);
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }
}
