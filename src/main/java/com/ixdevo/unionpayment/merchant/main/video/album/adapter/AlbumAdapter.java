/*
 * Lists album videos in a RecyclerView, one row per AlbumInfo. refresh() replaces the whole list
 * and rebinds every row. onBindViewHolder picks the row's image, formats its duration and sets a
 * click handler. The handler passes the row's AlbumInfo to the listener set through
 * setOnItemClickListener.
 */
package com.ixdevo.unionpayment.merchant.main.video.album.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.merchant.databinding.ItemSocAlbumVideoBinding;
import com.ixdevo.unionpayment.merchant.main.video.album.AlbumInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 相册视频列表
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {

    public interface onItemClickListener {
        void onItemClick(AlbumInfo info);
    }

    private final LayoutInflater mInflater;
    /**
     * refresh clears this list and copies the given items into it, so later changes to the
     * caller's list are not seen; a null argument empties the adapter.
     */
    private final List<AlbumInfo> mList = new ArrayList<>();
    private onItemClickListener mListener;

    public AlbumAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public void refresh(List<AlbumInfo> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumHolder(ItemSocAlbumVideoBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHolder holder, int position) {
        AlbumInfo info = mList.get(position);
        // The image is chosen in this order: the in-memory cover drawable, then the thumbnail
        // decoded from its file path, otherwise cleared so a recycled row does not keep another
        // video's image.
        if (info.getCoverBitmap() != null) {
            holder.binding.ivVideo.setImageDrawable(info.getCoverBitmap());
        } else if (!TextUtils.isEmpty(info.getThumbBitmap())) {
            // decodeFile returns null for a path it cannot decode, which clears the image.
            holder.binding.ivVideo.setImageBitmap(BitmapFactory.decodeFile(info.getThumbBitmap()));
        } else {
            holder.binding.ivVideo.setImageDrawable(null);
        }
        // 时长(毫秒) 显示为 分:秒
        int seconds = info.getDuration() / 1000;
        // Integer division drops the fraction, so 125400 ms gives 125 s and shows "02:05"; minutes
        // are not carried into hours, so 3725 s shows "62:05".
        holder.binding.tvDuration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        // The listener is read at click time, so one set after binding still applies.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class AlbumHolder extends RecyclerView.ViewHolder {
        final ItemSocAlbumVideoBinding binding;

        AlbumHolder(ItemSocAlbumVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
