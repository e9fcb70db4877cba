/*
 * Builds a centred dialog whose two lines are put together in onStart from the "point1" and
 * "point2" arguments. Each value goes through toPoint before it is joined to fixed text. A missing
 * argument shows 0, so both lines are set whenever arguments exist. Confirm only dismisses.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.meihaomall.R;
import com.sc.meihaomall.util.RxScreenTool;

/**
 * Shown after signing in for the day. "point1" is today's reward and "point2" tomorrow's, both as
 * the sign list gives them (e.g. "5.0").
 */
public class SignSuccessDialog extends DialogFragment {
    TextView tvPoint, tvTomorrow, tvConfirm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_success, container);
        tvPoint = view.findViewById(R.id.tv_point);
        tvTomorrow = view.findViewById(R.id.tv_tomorrow);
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
            // The width is the screen less 100dp, the same as the other centred notice dialogs,
            // and the height wraps the content.
            int width = dm.widthPixels - RxScreenTool.dip2px(getActivity(), 100);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getArguments() != null) {
                // E.g. point1 "5.0" and point2 "10.0" give 恭喜获得5积分 and 明天签到可获得10积分.
                tvPoint.setText("恭喜获得" + toPoint(getArguments().getString("point1")) + "积分");
                tvTomorrow.setText("明天签到可获得" + toPoint(getArguments().getString("point2")) + "积分");
            }
        }
    }

    /**
     * Whole points like the sign list shows them: "5.0" gives "5". Text that is no number is shown
     * as given.
     */
    private String toPoint(String point) {
        // Null and empty both give "0", so a missing argument still produces a complete sentence.
        if (TextUtils.isEmpty(point)) {
            return "0";
        }
        // The cast truncates toward zero, so "5.9" gives "5" and "-1.5" gives "-1". Values past
        // the int range clamp, so "1e10" gives "2147483647".
        try {
            return String.valueOf((int) Float.parseFloat(point));
        } catch (NumberFormatException e) {
            return point;
        }
    }
}
