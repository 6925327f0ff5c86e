/*
 * Shows a list of IItemList items in a full-width dialog, with each row labelled by toItemShowStr
 * and an optional toolbar above. setData, setGravity and setClickCallback take effect at once. The
 * toolbar setters only store values, which onCreate copies into the toolbar, so they must be
 * called before the dialog is first shown. Tapping a row passes its item to the callback, puts the
 * returned text in the toolbar title and dismisses the dialog.
 */
package com.ixdevo.unionpayment.merchant.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.constant.IItemList;

import java.util.ArrayList;
import java.util.List;

public class CustomListDialog<T extends IItemList> extends AppCompatDialog {

    private CustomTitleView mToolbar;
    private String mRigthTxt;
    private String mTitleTxt;
    /**
     * The toolbar stays hidden unless setToolbarVisible is called before the first show.
     */
    private int mToolbarVisible = View.GONE;
    private ListView mListview;
    private CustomListDialog.ListAdapter<T> listAdapter;

    public CustomListDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_list_layout);
        setCancelable(true);

        listAdapter = new ListAdapter<>(context);
        mListview = findViewById(R.id.listView);
        mListview.setAdapter(listAdapter);
        // Width fills the screen while height follows the list content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mToolbar = findViewById(R.id.toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, so toolbar values stored after that are not applied.
        mToolbar.setRightText(mRigthTxt);
        mToolbar.setVisibility(mToolbarVisible);
        mToolbar.setOnClickListener(v -> dismiss());
        mToolbar.setOnRightClickListener(v -> dismiss());

        // The arrow drawable is added only when a title was given; the title otherwise comes from
        // a click callback.
        if (!TextUtils.isEmpty(mTitleTxt)) {
            mToolbar.setTitleDrawable(R.mipmap.icon_toolbar_up_arrow);
            mToolbar.setTitle(mTitleTxt);
        }
        mToolbar.setNavigationIcon(R.mipmap.ic_back);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public CustomListDialog<T> setToolbarVisible(int visible) {
        this.mToolbarVisible = visible;

        return this;
    }

    public CustomListDialog<T> setTitleTxt(@Nullable String titleTxt) {
        this.mTitleTxt = titleTxt;
        return this;
    }

    /**
     * The list must be non-null, because the adapter calls size and get on it. The adapter keeps
     * this list reference.
     */
    public CustomListDialog<T> setData(List<T> data) {
        listAdapter.setListData(data);

        return this;
    }

    public CustomListDialog<T> setGravity(int gravity) {
        this.getWindow().setGravity(gravity);

        return this;
    }

    public CustomListDialog<T> setRightTxt(@Nullable String text) {
        this.mRigthTxt = text;

        return this;
    }

    /**
     * Until this is called, rows ignore taps. With a null callback a tap only dismisses. Otherwise
     * the tapped item is passed in, and the returned string becomes the toolbar title before the
     * dialog is dismissed.
     */
    public CustomListDialog<T> setClickCallback(ItemClickCallback<T> callback) {
        mListview.setOnItemClickListener((parent, view, position, id) -> {

            if (callback != null) {
                String title = callback.onClick(listAdapter.listData.get(position));

                mToolbar.setTitle(title);
            }

            dismiss();
        });
        return this;
    }

    /**
     * Holds the current items and builds one single-text row for each of them.
     */
    private static class ListAdapter<K extends IItemList> extends BaseAdapter {

        private List<K> listData = new ArrayList<>();
        LayoutInflater mInflater;
        private Context context;

        ListAdapter(Context context) {
            this.context = context;
            this.mInflater = LayoutInflater.from(context);
        }

        void setListData(List<K> data) {
            this.listData = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int i) {
            return listData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id, since the items carry no ids of their own.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder viewHolder;
            // Recycles row views: a new row stores its holder as the view tag so that later reuse
            // skips findViewById.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_default_layout, null);
                viewHolder.tvName = view.findViewById(R.id.tv_name);
                view.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) view.getTag();

            viewHolder.tvName.setText(listData.get(i).toItemShowStr());

            return view;
        }

        private class ViewHolder {

            private TextView tvName;

        }
    }

    public interface ItemClickCallback<S> {
        /**
         * 点了此项的回调函数
         * @return 显示在标题栏上的文字
         */
        String onClick(S s);
    }
}
