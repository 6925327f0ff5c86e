package com.ixdevo.unionpayment.merchant.main.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.BaseListFragment;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.base.mvp.BaseListPresenter;
import com.ixdevo.base.mvp.BaseListView;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.ext.ImageLoaderKt;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.FragmentSystemMessageBinding;
import com.ixdevo.unionpayment.merchant.model.MessageInfoBean;
import com.ixdevo.unionpayment.merchant.model.MessageInfoBeanWrapper;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.widget.itemdecoration.ListMarginDecoration;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 系统消息分类列表界面
 */
public class ItemSystemMessageCenterFragment extends
        BaseListFragment<BaseListPresenter, MessageInfoBean>
        implements BaseListView<BaseListPresenter, MessageInfoBean> {

    @Override
    public BaseListPresenter getPresenter() {
        BaseListPresenter presenter = new BaseListPresenter() {
            @Override
            public void loadData() {
                loadMessage();
            }
        };
        presenter.subscribe(getMActivity(), this);
        return presenter;
    }

    FragmentSystemMessageBinding binding;

    public static final String KEY_MESSAGE_TYPE = "key_message_type";
    private int messageType;

    public static ItemSystemMessageCenterFragment newInstance(int messageType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MESSAGE_TYPE, messageType);
        ItemSystemMessageCenterFragment fragment = new ItemSystemMessageCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageType = getArguments().getInt(KEY_MESSAGE_TYPE);

    }

    @Override
    protected View getLayoutView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_system_message, container, false);
        return binding.getRoot();
    }

    @Override
    protected void assignView(@NonNull View view) {

        binding.tvAllRead.setOnClickListener(v -> {
            ApiHelper.batchMessageRead(messageType).subscribe(new ApiObserver<LeposBaseBean>(this) {
                @Override
                public void onSuccess(LeposBaseBean data) {
                    if (data.isSucceed()) {
                        for (int i = 0; i < quickAdapter.getData().size(); i++) {
                            quickAdapter.getData().get(i).setRead(1);
                        }
                        quickAdapter.notifyDataSetChanged();
                        switch (messageType) {
                            case 0:
                                ((SystemMessageCenterActivity) requireActivity()).setUnread1(0);
                                break;
                            case 1:
                                ((SystemMessageCenterActivity) requireActivity()).setUnread2(0);
                                break;
                            case 2:
                                ((SystemMessageCenterActivity) requireActivity()).setUnread3(0);
                                break;
                            case 3:
                                ((SystemMessageCenterActivity) requireActivity()).setUnread4(0);
                                break;
                            default:
                        }
                        enableAllRead(false);
                    }
                }
            });
        });


        binding.recyclerView.addItemDecoration(new ListMarginDecoration(15, 20, 15, 20, 15));
        mCurrentPage = 1;
        setEnableLoadMore(true);
        mPresenter.loadData();
    }

    @Override
    public View getEmptyView(RecyclerView recyclerView) {
        return LayoutInflater.from(getMActivity()).inflate(R.layout.activity_system_message_empty, (ViewGroup) recyclerView.getParent(), false);
    }

    private void loadMessage() {
        mCurrentPage = 1;
        ApiHelper.messageList(messageType, 1, getLoadSize()).subscribe(new ApiObserver<LeposBaseRsp<MessageInfoBeanWrapper>>(this, 0) {
            @Override
            public void onSuccess(LeposBaseRsp<MessageInfoBeanWrapper> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                ArrayList<MessageInfoBean> list = data.getData().getList() == null ? new ArrayList<>() : data.getData().getList();
                handlerResult(list);
                mCurrentPage++;


                switch (messageType) {

                    case 0:
                        if (data.getData() == null) {
                            return;
                        }
                        ((SystemMessageCenterActivity) requireActivity()).setUnread1(data.getData().getUnReadCount());
                        break;
                    case 1:
                        if (data.getData() == null) {
                            return;
                        }
                        ((SystemMessageCenterActivity) requireActivity()).setUnread2(data.getData().getUnReadCount());
                        break;
                    case 2:
                        if (data.getData() == null) {
                            return;
                        }
                        ((SystemMessageCenterActivity) requireActivity()).setUnread3(data.getData().getUnReadCount());
                        break;
                    case 3:
                        if (data.getData() == null) {
                            return;
                        }
                        ((SystemMessageCenterActivity) requireActivity()).setUnread4(data.getData().getUnReadCount());
                        break;
                    default:

                }
                getQuickAdapter().setNewData(data.getData().getList());

                if (data.getData().getUnReadCount() <= 0) {
                    enableAllRead(false);
                } else {
                    enableAllRead(true);
                }
            }
        });


    }


    @Override
    public BaseQuickAdapter<MessageInfoBean, BaseViewHolder> getQuickAdapter() {
        QuickAdapter<MessageInfoBean> adapter = new QuickAdapter<MessageInfoBean>(R.layout.activity_system_message_list_item) {


            @Override
            protected void convert(@NonNull ViewHolder holder, MessageInfoBean item) {
                try {

                    holder.setGone(R.id.ll_container_text, TextUtils.isEmpty(item.getCoverPhoto()));

                    holder.setGone(R.id.ll_container_image, !TextUtils.isEmpty(item.getCoverPhoto()));
                    holder.setText(R.id.tvMsgTitleImage, item.getTitle())
                            .setText(R.id.tvMsgTitleTest, item.getTitle())
                            .setEnabled(R.id.tvDetail, item.isRead() == 1 ? false : true)
                            .setText(R.id.tvMsgTime, DateUtil.formatTodayOrYesterday(item.getSendTime()))
                            .setText(R.id.tvMsgTitleImage, item.getTitle())
                            .setText(R.id.tvMsgSendTime, item.getSendTime())
                            .setText(R.id.tvMsgContent, item.getContent())
                            .setGone(R.id.tvMsgContent, !TextUtils.isEmpty(item.getContent()));
                    // 与上一条消息日期不同时才显示日期
                    if (holder.getLayoutPosition() > 0) {
                        String currentDate = DateUtil.formatTodayOrYesterday(item.getSendTime());
                        String previousDate = DateUtil.formatTodayOrYesterday(getData().get(holder.getLayoutPosition() - 1).getSendTime());
                        holder.setGone(R.id.tvMsgTime, !Objects.equals(previousDate, currentDate));
                    } else {
                        holder.setGone(R.id.tvMsgTime, true);
                    }
                    ImageLoaderKt.loadImage((ImageView) holder.getView(R.id.ivMsgContent), item.getCoverPhoto());
                } catch (Exception e) {
                    LeExceptions.onException(e);
                }
            }
        };

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            try {
                SystemMessageDetailActivity.start(ItemSystemMessageCenterFragment.this, adapter.getItem(position));
                adapter.getItem(position).setRead(1);
                adapter.notifyItemChanged(position);
                int res = 0;
                switch (messageType) {

                    case 0:
                        res = ((SystemMessageCenterActivity) requireActivity()).minusOne1();

                        break;
                    case 1:
                        res = ((SystemMessageCenterActivity) requireActivity()).minusOne2();
                        break;
                    case 2:
                        res = ((SystemMessageCenterActivity) requireActivity()).minusOne3();
                        break;
                    case 3:
                        res = ((SystemMessageCenterActivity) requireActivity()).minusOne4();
                        break;
                    default:

                }
                enableAllRead(res > 0);
            } catch (Exception e) {
                LeExceptions.onException(e);
            }

        });

        return adapter;
    }

    @Override
    public void onLoadMoreRequested() {
        ApiHelper.messageList(messageType, mCurrentPage, getLoadSize()).subscribe(new ApiObserver<LeposBaseRsp<MessageInfoBeanWrapper>>(this, 0) {
            @Override
            public void onSuccess(LeposBaseRsp<MessageInfoBeanWrapper> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                ArrayList<MessageInfoBean> list = data.getData().getList() == null ? new ArrayList<>() : data.getData().getList();
                handlerResult(list);
                mCurrentPage++;


                switch (messageType) {

                    case 0:
                        if (data.getData() == null) {
                            return;
                        }
                        ((SystemMessageCenterActivity) requireActivity()).setUnread1(data.getData().getUnReadCount());
                        break;
                    case 1:
                        if (data.getData() == null) {
                            return;
                        }
                        ((SystemMessageCenterActivity) requireActivity()).setUnread2(data.getData().getUnReadCount());
                        break;
                    case 2:
                        if (data.getData() == null) {
                            return;
                        }
                        ((SystemMessageCenterActivity) requireActivity()).setUnread3(data.getData().getUnReadCount());
                        break;
                    case 3:
                        if (data.getData() == null) {
                            return;
                        }
                        ((SystemMessageCenterActivity) requireActivity()).setUnread4(data.getData().getUnReadCount());
                        break;
                    default:

                }
                if (data.getData().getUnReadCount() <= 0) {
                    enableAllRead(false);
                } else {
                    enableAllRead(true);
                }
            }
        });
    }

    private void enableAllRead(boolean enable) {
        if (enable) {
            binding.tvAllRead.setClickable(true);
            binding.tvAllRead.setTextColor(Color.parseColor("#333333"));
            binding.ivClearALL.setImageResource(R.drawable.ic_message_clear);
        } else {
            binding.tvAllRead.setClickable(false);
            binding.tvAllRead.setTextColor(Color.parseColor("#DDDDDD"));
            binding.ivClearALL.setImageResource(R.drawable.ic_message_clear_un_enable);
        }
    }

    private void handlerResult(ArrayList<MessageInfoBean> list) {

        if (list.size() >= getLoadSize()) {
            setEnableLoadMore(true);
        } else {
            setEnableLoadMore(false);
        }

        if (list.size() < getLoadSize()) {
            loadMoreEnd();
        }

        if (isFirstLoad()) {
            setNewData(list);
        } else {
            addData(list);
        }


    }
}
