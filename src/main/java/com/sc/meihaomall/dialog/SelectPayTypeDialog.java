/*
 * Builds a full-width bottom sheet whose RecyclerView lists PayAccountBean rows decoded from the
 * "data" JSON argument, and reports the tapped row's position through OnSuccessListener. The
 * adapter starts empty in onCreateView and is filled in onStart, so the list is rebuilt from the
 * arguments each time the sheet starts. The reported position indexes the decoded list, so it
 * matches the caller's own list only while both keep the same order.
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
import com.sc.meihaomall.adapter.PayTypeAdapter;
import com.sc.meihaomall.net.bean.PayAccountBean;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.RxScreenTool;

import java.util.ArrayList;

/**
 * Bottom sheet listing the pay accounts ("data", the list as JSON, the current one flagged as
 * checked). Tapping a row closes the sheet and reports its position.
 */
public class SelectPayTypeDialog extends DialogFragment {
    RecyclerView recyclerView;
    FrameLayout flClose;
    private PayTypeAdapter mAdapter;
    private OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_pay_type, container);
        recyclerView = view.findViewById(R.id.recyclerView);
        flClose = view.findViewById(R.id.fl_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list so the adapter exists before onStart supplies the data.
        mAdapter = new PayTypeAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismiss is requested before onSelect, so the caller's handler runs while the
                // sheet is closing. The position is the adapter index of the tapped row.
                dismiss();
                if (listener != null) {
                    listener.onSelect(position);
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

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = RxScreenTool.getDisplayMetrics(getActivity());
            // Full screen width and bottom gravity place the window as a sheet along the lower
            // edge of the screen.
            dialog.getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getArguments() != null) {
                String data = getArguments().getString("data");
                if (!TextUtils.isEmpty(data)) {
                    // The decoded list replaces the current rows as a whole. An empty or missing
                    // "data" keeps the current rows, which on a first start is the empty list.
                    mAdapter.setNewData(FJsonUtils.fromJsonList(data, PayAccountBean.class));
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A tap reports something only when a listener is set. Without one, a tap only closes the
     * sheet.
     */
    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        void onSelect(int position);
    }
}
