/*
 * Shows a full-screen Dialog that lists candidate users in a RecyclerView and reports the one the
 * user taps. init must run first: it builds the dialog, list and adapter in initView, wires the
 * row click in initEvent, registers a login-center life callback that dismisses and drops the
 * dialog, and adds a lifecycle observer that logs at destroy. The base class calls notifyMultiUser
 * once the user array has passed its checks; that shows the dialog and fills the adapter. A tap
 * dismisses the dialog and passes the chosen bean to onAction, which forwards it to the stored
 * action.
 */
package com.ixdevo.android.login.core.trigger.multiuser;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.utils.Utils;
import com.ixdevo.android.login.widget.CustomRecyclerViewItemDecoration;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * 多用户选择，基于Dialog展示
 */
public class MultiUserDialogTrigger extends MultiUserTrigger {

    /**
     * Built in initView; the login center life callback dismisses it and sets it to null.
     */
    protected Dialog dialog;
    protected RecyclerView rvMultiUser;
    protected MultiUserAdapter adapter;

    private int triggerSource;

    /**
     * Order matters here: initView must run before initEvent, because initEvent registers the
     * click handler on the adapter that initView creates.
     */
    @Override
    public void init(LoginCenter loginSdkLoginCenter) {
        super.init(loginSdkLoginCenter);
        initView();
        initEvent();


        // When the login center fires its life callback, a visible dialog is dismissed and the
        // reference is dropped so this trigger no longer holds it.
        loginSdkLoginCenter.addLifeCallback(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        });

        // Only an activity that implements LifecycleOwner gets the observer. At ON_DESTROY the
        // observer removes itself and logs whether the dialog is null and whether it is still
        // showing.
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this);
                        LogUtils.dTag("MultiUserDialogTrigger", "ON_DESTROY", dialog == null, Boolean.toString(dialog != null && dialog.isShowing()));
                    }
                }
            });
        }
    }

    @Override
    public void notifyMultiUser(MultiUserBean[] multiUserBeans) {
        // Shows the dialog first, then posts setUsers to the list's message queue, so the adapter
        // is filled on a later pass of the UI thread after show() has returned.
        dialog.show();
        rvMultiUser.post(() -> adapter.setUsers(multiUserBeans));
    }

    public void initView() {
        dialog = new Dialog(getActivity(), R.style.Dialog_FullScreen);
        dialog.setContentView(R.layout.dialog_multi_user);
        dialog.setCancelable(true);

        // The list is looked up in the dialog's window, which holds dialog_multi_user after
        // setContentView.
        rvMultiUser = dialog.getWindow().findViewById(R.id.rv_multi_user);
        rvMultiUser.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiUserAdapter(getActivity());
        rvMultiUser.setAdapter(adapter);
        CustomRecyclerViewItemDecoration decoration = new CustomRecyclerViewItemDecoration(new CustomRecyclerViewItemDecoration.LinearItemDecoration() {
            @Override
            public Rect getItemOffsetRect(int position) {
                // Row 0 gets a 1dp gap above and below it, and every later row gets one only
                // below. With three users, the offsets give four 1dp gaps: one on top and one
                // after each row.
                if (position == 0) {
                    return new Rect(0, Utils.dp2Px(getActivity(), 1), 0, Utils.dp2Px(getActivity(), 1));
                }
                return new Rect(0, 0, 0, Utils.dp2Px(getActivity(), 1));
            }

            @Override
            public Drawable getItemDecorationDrawable() {
                // The decoration's drawable is a ColorDrawable whose color is parsed from a fixed
                // hex string.
                ColorDrawable colorDrawable = new ColorDrawable();
                colorDrawable.setColor(Color.parseColor("#e7e7e7"));
                return colorDrawable;
            }
        });
        rvMultiUser.addItemDecoration(decoration);
    }

    public void initEvent() {
        // A tap dismisses the dialog if it is showing, then hands the chosen bean to onAction in
        // the base class, which passes it to the stored action or reports an error.
        adapter.setOnItemClick(multiUserBean -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            onAction(multiUserBean);
        });
    }


    /**
     * Binds an array of users to rows of item_recycle_multi_user, showing each username. The array
     * is replaced whole through setUsers, and the click callback is set through setOnItemClick.
     */
    public static class MultiUserAdapter extends RecyclerView.Adapter<MultiUserAdapter.ViewHolder> {

        private Activity activity;
        private MultiUserBean[] users;
        private OnItemClick itemClick;

        interface OnItemClick {
            void onClick(MultiUserBean multiUserBean);
        }

        public MultiUserAdapter(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_recycle_multi_user, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Clearing the listener first matters because holders are recycled: without it, a
            // reused row would keep a listener from an earlier bind even when itemClick is null.
            holder.itemView.setOnClickListener(null);

            String username = users[position].getUsername();
            holder.tvUser.setText(username);

            if (itemClick != null) {
                holder.itemView.setOnClickListener(view -> {
                    YkAutoTrackHelper.trackViewOnClick(view);
                    itemClick.onClick(users[position]);
                }
                );
            }
        }

        @Override
        public int getItemCount() {

            // Before setUsers is called, users is null, so the count is 0 rather than a
            // NullPointerException.
            if (users == null || users.length == 0) {
                return 0;
            }

            return users.length;
        }

        public void setUsers(MultiUserBean[] multiUserBeans) {
            this.users = multiUserBeans;
            // Every row is rebound, since the whole array has been replaced.
            notifyDataSetChanged();
        }

        public void setOnItemClick(OnItemClick itemClick) {
            this.itemClick = itemClick;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tvUser;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvUser = itemView.findViewById(R.id.tv_user);
            }
        }
    }
}
