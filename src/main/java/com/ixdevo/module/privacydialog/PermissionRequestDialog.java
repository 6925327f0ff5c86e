/*
 * Non-cancelable dialog that lists permission title/description pairs in a RecyclerView between a
 * header row and a footer row, with a primary-color confirm button and a deny button. The adapter
 * maps list positions onto the data with a one-row offset for the header. The header and footer
 * texts come from fields that must be set before show(), since the rows are built after onCreate.
 * Button clicks are tracked and then passed to the two listeners with this dialog and
 * BUTTON_POSITIVE or BUTTON_NEGATIVE; dismissing is left to the listeners.
 */
package com.ixdevo.module.privacydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestDialog extends Dialog {

    private final int primaryColor;
    @NonNull
    private final List<Pair<String, String>> data;
    @NonNull
    private final DialogInterface.OnClickListener positionListener;
    @NonNull
    private final DialogInterface.OnClickListener negativeListener;
    private String topText;
    private String tipText;

    public PermissionRequestDialog(@NonNull Context context, String name, int primaryColor, @Nullable List<Pair<String, String>> data, @NonNull DialogInterface.OnClickListener positionListener, @NonNull DialogInterface.OnClickListener negativeListener) {
        super(context, R.style.customDialog);
        AppMethodBeat.i(10326);
        this.primaryColor = primaryColor;
        // A null list becomes an empty one, so the adapter can always call size(), and the dialog
        // then shows only the header and footer.
        this.data = data == null ? new ArrayList<>(0) : data;
        this.positionListener = positionListener;
        this.negativeListener = negativeListener;
        AppMethodBeat.o(10326);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(10346);
        super.onCreate(savedInstanceState);
        // The layout must provide recyclerView, tvConfirm and tvDeny. setCancelable below also
        // blocks the back key and outside taps, so only the two button listeners can close the
        // dialog.
        setContentView(R.layout.module_permission_dialog_permission_request);
        //点击空白处不消失
        setCancelable(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new PermissionAdapter());
        // Same rounded primary-color background as MessageDialog's positive button, built inline
        // here.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(primaryColor);
        gradientDrawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.dimen_6dp));
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setBackground(gradientDrawable);
        tvConfirm.setOnClickListener(v -> {
            AppMethodBeat.i(10348);
            YkAutoTrackHelper.trackViewOnClick(v);
            positionListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            AppMethodBeat.o(10348);
        });
        findViewById(R.id.tvDeny).setOnClickListener(v -> {
            AppMethodBeat.i(10347);
            YkAutoTrackHelper.trackViewOnClick(v);
            negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            AppMethodBeat.o(10347);
        });
        AppMethodBeat.o(10346);
    }

    /**
     * Read only when the header row is bound. A null or empty value leaves the header layout's own
     * text in place.
     */
    public void setTopText(String topText) {
        this.topText = topText;
    }

    /**
     * Read only when the footer holder is created. A null or empty value falls back to the
     * permission_request_tips string.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    private static class PermissionViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TextView tvDescription;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(10287);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            AppMethodBeat.o(10287);
        }
    }

    //尾部
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(10239);
            tvContent = itemView.findViewById(R.id.tvContent);
            AppMethodBeat.o(10239);
        }
    }

    //头部
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(10254);
            tvContent = itemView.findViewById(R.id.tvContent);
            AppMethodBeat.o(10254);
        }
    }

    /**
     * An inner class, so it can read the enclosing dialog's data, primaryColor, topText and
     * tipText. Rows are laid out as position 0 for the header, positions 1 to size for the data,
     * and size+1 for the footer. For example, with 3 pairs getItemCount is 5, position 2 shows
     * data.get(1), and position 4 is the footer.
     */
    private class PermissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_HEADER = 1;
        private static final int TYPE_DATA = 0;
        private static final int TYPE_FOOTER = 2;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AppMethodBeat.i(10261);
            RecyclerView.ViewHolder viewHolder;
            if (viewType == TYPE_HEADER) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.module_permission_item_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
            } else if (viewType == TYPE_FOOTER) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.module_permission_item_footer, parent, false);
                FooterViewHolder footerViewHolder = new FooterViewHolder(view);
                // The footer text is set when the holder is created rather than when it is bound,
                // so a setTipText call after creation does not change a footer that already
                // exists.
                footerViewHolder.tvContent.setText(TextUtils.isEmpty(tipText) ? getContext().getString(R.string.permission_request_tips) : tipText);
                viewHolder = footerViewHolder;
            } else {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.module_permission_item_permission, parent, false);
                PermissionViewHolder permissionViewHolder = new PermissionViewHolder(view);
                // The title color is applied once per holder at creation, since every data row
                // uses the same primaryColor.
                permissionViewHolder.tvTitle.setTextColor(primaryColor);
                viewHolder = permissionViewHolder;
            }
            AppMethodBeat.o(10261);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(10279);
            if (holder instanceof PermissionViewHolder) {
                PermissionViewHolder viewHolder = (PermissionViewHolder) holder;
                // Subtracting one skips the header row: position 1 reads data.get(0).
                viewHolder.tvTitle.setText(data.get(position - 1).first);
                viewHolder.tvDescription.setText(data.get(position - 1).second);
            } else if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                if (!TextUtils.isEmpty(topText)) {
                    viewHolder.tvContent.setText(topText);
                }
            }
            AppMethodBeat.o(10279);
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(10281);
            // Two extra rows for the header and footer, so an empty list still gives a count of 2.
            int count = data.size() + 2;
            AppMethodBeat.o(10281);
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            AppMethodBeat.i(10282);
            if (position == 0) {
                AppMethodBeat.o(10282);
                return TYPE_HEADER;
            } else if (position == data.size() + 1) {
                AppMethodBeat.o(10282);
                return TYPE_FOOTER;
            } else {
                AppMethodBeat.o(10282);
                return TYPE_DATA;
            }
        }
    }
}
