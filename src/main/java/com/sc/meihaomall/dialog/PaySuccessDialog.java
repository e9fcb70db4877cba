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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.meihaomall.R;
import com.sc.meihaomall.util.RxScreenTool;

/**
 * Shown by the pay-code page when the status poll reports a successful payment. The text, e.g.
 * "成功支付12.5元", comes from the "title" argument. Confirm closes it.
 */
public class PaySuccessDialog extends DialogFragment {
    TextView tvTitle, tvConfirm;

    protected int layout() {
        return R.layout.dialog_pay_success;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container);
        tvTitle = view.findViewById(R.id.tv_title);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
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
            int width = dm.widthPixels - RxScreenTool.dip2px(getActivity(), 100);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Read on every start: the pay-code page reuses one instance and sets new arguments
            // before showing it again.
            if (getArguments() != null) {
                String title = getArguments().getString("title");
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        }
    }
}
