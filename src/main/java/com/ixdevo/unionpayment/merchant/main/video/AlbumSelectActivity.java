/*
 * Shows the device's videos in a list and returns the one the user taps to the caller. The view
 * and adapter are built first. An AlbumEngine then scans the media store on its own worker thread,
 * and its success callback switches to the UI thread to refresh the adapter. Tapping an item
 * finishes with RESULT_OK and the chosen AlbumInfo under EXTRA_ALBUM_SELECT. The cancel button
 * finishes with no result set, and destroying the activity stops the engine's worker.
 */
package com.ixdevo.unionpayment.merchant.main.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.main.video.album.AlbumDataListener;
import com.ixdevo.unionpayment.merchant.main.video.album.AlbumEngine;
import com.ixdevo.unionpayment.merchant.main.video.album.AlbumInfo;
import com.ixdevo.unionpayment.merchant.main.video.album.adapter.AlbumAdapter;

import java.util.ArrayList;

public class AlbumSelectActivity extends BaseCompatActivity<BasePresenter> implements View.OnClickListener {


    /**
     * Intent extra key under which the selected AlbumInfo, a Serializable, is put into the result.
     */
    public static final String EXTRA_ALBUM_SELECT = "extra_album_select";

    private RecyclerView mAlbumRecycleView;

    private TextView mCancelTv;

    private AlbumEngine mAlbumEngine;

    private AlbumAdapter mAlbumAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_soc_album_select;
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // Views and the adapter are set up before loading starts, so initFolderList has an adapter
        // to refresh when the list arrives.
        initView();
        initData();
    }

    private void initData() {
        mAlbumEngine = new AlbumEngine();
        // The application context is handed over, so the engine keeps it for its queries without
        // holding a reference to this activity.
        mAlbumEngine.init(this.getApplicationContext());
        mAlbumEngine.loadAlbumInfo(new AlbumDataListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadEnd() {

            }

            @Override
            public void onEmpty() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onLoadError(int id) {

            }

            @Override
            public void onLoadVideoSuccess(final ArrayList<AlbumInfo> list) {
                // Engine callbacks run on its worker thread, so the adapter update is posted to
                // the UI thread. A null or empty list leaves the adapter unchanged.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != list && !list.isEmpty()) {
                            initFolderList(list);
                        }
                    }
                });
            }
        });
    }


    private void initView() {

        mAlbumRecycleView = findViewById(R.id.rv_album);
        mCancelTv = findViewById(R.id.soc_profile_dialog_photo_btn_cancel);
        mAlbumAdapter = new AlbumAdapter(this);
        mAlbumAdapter.setOnItemClickListener(new AlbumAdapter.onItemClickListener() {
            @Override
            public void onItemClick(AlbumInfo info) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_ALBUM_SELECT, info);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mAlbumRecycleView.setAdapter(mAlbumAdapter);
        mCancelTv.setOnClickListener(this);
    }


    private void initFolderList(ArrayList<AlbumInfo> list) {
        if (list != null) {
            if (mAlbumAdapter != null) {
                mAlbumAdapter.refresh(list);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mAlbumEngine) {
            mAlbumEngine.quit();
        }
    }

    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.soc_profile_dialog_photo_btn_cancel) {
            // No result is set here, so the caller receives the default canceled result.
            finish();
        }
    }

}
