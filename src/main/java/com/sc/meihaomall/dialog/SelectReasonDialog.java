/*
 * Builds a full-width bottom sheet listing ReasonBean rows decoded from the "data" JSON argument,
 * and hands the picked bean to OnSuccessListener. Two tap paths, the row itself and its fl_cb
 * child, both go through select, which reads the bean, dismisses and then reports. Data is loaded
 * in onStart, so the list is rebuilt from the arguments on each start. A missing or empty "data"
 * keeps the current rows.
 */
package com.sc.meihaomall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.meihaomall.R;
import com.sc.meihaomall.adapter.ReasonAdapter;
import com.sc.meihaomall.net.bean.ReasonBean;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.RxScreenTool;

import java.util.ArrayList;

/**
 * Bottom sheet for the after-sale reason. "data" is the reason list as JSON. A tap on a row (or
 * its check box) closes the sheet and reports that reason.
 */
public class SelectReasonDialog extends DialogFragment {
    RecyclerView recyclerView;
    FrameLayout flClose;
    private ReasonAdapter mAdapter;
    private OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_reason, container);
        recyclerView = view.findViewById(R.id.recyclerView);
        flClose = view.findViewById(R.id.fl_close);
        // A vertical LinearLayoutManager stacks the reasons one per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReasonAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                select(position);
            }
        });
        // Child clicks reach this listener only for child views the adapter registers, and the id
        // check ignores every child except fl_cb.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fl_cb) {
                    select(position);
                }
            }
        });
        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Reads the bean before dismissing, so the listener gets the reason object itself and not a
     * position the caller would have to look up again.
     */
    private void select(int position) {
        // The position is the adapter index from the click callback and indexes getData()
        // directly.
        ReasonBean bean = mAdapter.getData().get(position);
        dismiss();
        if (listener != null) {
            listener.onConfirm(bean);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = RxScreenTool.getDisplayMetrics(getActivity());
            dialog.getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getArguments() != null) {
                String data = getArguments().getString("data");
                if (!TextUtils.isEmpty(data)) {
                    // The decoded list replaces the previous one as a whole.
                    mAdapter.setNewData(FJsonUtils.fromJsonList(data, ReasonBean.class));
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Without a listener, picking a reason only closes the sheet.
     */
    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        void onConfirm(ReasonBean bean);
    }
}
