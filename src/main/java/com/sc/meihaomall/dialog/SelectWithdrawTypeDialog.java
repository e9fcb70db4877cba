/*
 * Builds a full-width bottom sheet with two choice rows and a cancel button, and reports the
 * choice as an int through OnSuccessListener. Each row dismisses first and then calls onSelect
 * with its fixed code. Cancel only dismisses and reports nothing, so the caller learns of a choice
 * only from onSelect. The sheet reads no arguments.
 */
package com.sc.meihaomall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.meihaomall.R;
import com.sc.meihaomall.util.RxScreenTool;

/**
 * Bottom sheet choosing where a withdrawal goes: type 1 is WeChat, type 2 Alipay.
 */
public class SelectWithdrawTypeDialog extends DialogFragment {
    LinearLayout llWx, llAli;
    TextView tvCancel;
    private OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_withdraw_type, container);
        llWx = view.findViewById(R.id.ll_wx);
        llAli = view.findViewById(R.id.ll_ali);
        tvCancel = view.findViewById(R.id.tv_cancel);
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because dismiss comes before the callback, the caller's onSelect runs after the
                // sheet has been asked to close.
                dismiss();
                if (listener != null) {
                    listener.onSelect(1);
                }
            }
        });
        llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onSelect(2);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sends no callback, so the caller sees the same result as a back press or
                // an outside tap.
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
            // The sheet spans the full screen width, unlike the centred dialogs that subtract a
            // margin.
            dialog.getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        /**
         * type is the fixed code of the tapped row; this class only ever sends 1 or 2.
         */
        void onSelect(int type);
    }
}
