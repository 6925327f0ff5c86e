/*
 * Lets the user tick device problems from the list held by Repository and returns the ticked ones
 * to the caller. open starts it for a result. assignView loads the list first and only then builds
 * the adapter, because initRecyclerView reads that list. Row taps flip each ProblemBean's selected
 * flag and keep chooseList in step, cancel clears both, and confirm sends chooseList back under
 * DEV_QES with RESULT_OK before finishing.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityQuestionListChooseBinding;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.model.fix.ProblemBean;
import com.ixdevo.unionpayment.merchant.model.fix.ProblemListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QesChooseActivity extends BaseCompatActivity {
    private List<ProblemBean> list;
    /**
     * Holds the ticked problems in tap order and mirrors the selected flags on the items in list.
     */
    private List<ProblemBean> chooseList = new ArrayList<>();

    private ActivityQuestionListChooseBinding dataBinding;

    public static final String DEV_QES = "dev_qes";

    public static void open(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, QesChooseActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        queryQesList();
        initRecyclerView(newQesListAdapter());

        dataBinding.buttonConfirm.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);

            Intent intent = new Intent();
            // The list goes into the Intent as a Serializable extra; the caller reads it back
            // under the DEV_QES key in onActivityResult.
            intent.putExtra(DEV_QES, (Serializable) chooseList);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 查询问题
     */
    private void queryQesList() {
        ProblemListBean problemListBean = Repository.getInstance().getProblemList();
        List<ProblemBean> data = null;
        // A missing bean and missing data both fall back to an empty list, so the adapter and
        // click handlers never see a null list.
        if (problemListBean != null && (data = problemListBean.getData()) != null) {
            list = data;
        } else {
            list = new ArrayList<>(0);
        }
    }

    private void initRecyclerView(QuickAdapter<ProblemBean> quickAdapter) {
        quickAdapter.setData(list);
        quickAdapter.bindToRecyclerView(dataBinding.recyclerView);

        quickAdapter.setOnItemClickListener((adapter, view, position) -> {

            // A tap toggles the item. Deselecting removes it from chooseList and disables both
            // buttons once nothing remains; selecting adds it and enables both buttons. Every tap
            // redraws the whole list so the check icons follow the flags.
            if (list.get(position).isSelected()) {
                list.get(position).setSelected(false);
                chooseList.remove(list.get(position));
                if (chooseList.size() == 0) {
                    dataBinding.buttonCancel.setEnabled(false);
                    dataBinding.buttonConfirm.setEnabled(false);
                }
            } else {
                list.get(position).setSelected(true);
                chooseList.add(list.get(position));
                dataBinding.buttonCancel.setEnabled(true);
                dataBinding.buttonConfirm.setEnabled(true);
            }
            quickAdapter.notifyDataSetChanged();
        });

        dataBinding.buttonCancel.setOnClickListener(v -> {
            YkAutoTrackHelper.trackViewOnClick(v);

            // Cancel clears every flag and the chosen list together, which keeps the two in
            // agreement.
            chooseList.clear();
            for (ProblemBean problemBean : list) {
                problemBean.setSelected(false);
            }
            dataBinding.buttonCancel.setEnabled(false);
            dataBinding.buttonConfirm.setEnabled(false);
            quickAdapter.notifyDataSetChanged();
        });
    }

    private QuickAdapter<ProblemBean> newQesListAdapter() {
        return new QuickAdapter<ProblemBean>(R.layout.item_dev_problem_choose) {
            @Override
            protected void convert(@NonNull ViewHolder viewHolder, ProblemBean item) {
                viewHolder.setText(R.id.tv_qes_msg, item.getProblem());
                ImageView imageView = viewHolder.getView(R.id.cb_qes);
                // The check icon only reflects item.isSelected(), and its selected state is set
                // again on each bind.
                imageView.setEnabled(false);
                imageView.setSelected(item.isSelected());
            }
        };
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_question_list_choose;
    }
}
