/*
 * Builds a centred dialog that shows a rule text under a heading with a confirm button, and serves
 * as the base that subclasses reuse by overriding the layout resource. Views are looked up once in
 * onCreateView. The window size and the argument texts are applied in onStart, so the arguments
 * are read again on every start. A missing or empty "title" or "rule" leaves whatever text the
 * view already holds.
 */
package com.sc.meihaomall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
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
 * Rule text of the points list and of the pay-code page. The text comes from "rule"; an optional
 * "title" replaces the default heading.
 */
public class PointRuleDialog extends DialogFragment {
    TextView tvTitle, tvRule, tvConfirm;

    /**
     * Subclasses return their own layout, which must still contain tv_title, tv_rule and
     * tv_confirm, because onCreateView looks up all three by id.
     */
    protected int layout() {
        return R.layout.dialog_point_rule;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container);
        tvTitle = view.findViewById(R.id.tv_title);
        tvRule = view.findViewById(R.id.tv_rule);
        // Long rules scroll inside the text view, which is capped at 360dp.
        tvRule.setMovementMethod(ScrollingMovementMethod.getInstance());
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
            // The dialog is the screen width less 100dp as converted by dip2px, e.g. 1080px at
            // density 3 gives 1080 − 300 = 780px, and its height follows the content.
            int width = dm.widthPixels - RxScreenTool.dip2px(getActivity(), 100);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background means only the layout's own background shows around
            // the content, not the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getArguments() != null) {
                String title = getArguments().getString("title");
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                String rule = getArguments().getString("rule");
                if (!TextUtils.isEmpty(rule)) {
                    tvRule.setText(rule);
                }
            }
        }
    }
}
