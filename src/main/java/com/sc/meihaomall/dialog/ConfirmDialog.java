/*
 * Shows a centered cancel/confirm prompt from the dialog_confirm layout whose heading can be
 * replaced per use. Both buttons dismiss, but only confirm reaches the listener. onStart reads the
 * heading from the "title" argument after onCreateView has found tvTitle. With no arguments or an
 * empty string, the layout's own text stays. The window is sized like the other centered prompts:
 * screen width less 100dp, with a transparent background.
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
 * Centered question with cancel and confirm. The question comes from the "title" argument.
 */
public class ConfirmDialog extends DialogFragment {
    /**
     * tvTitle is written in onStart; the other two only receive click handlers.
     */
    TextView tvTitle, tvCancel, tvConfirm;
    private OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closing.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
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
            // The title lookup is inside the dialog null check, so a dialog-less embedded use
            // never applies it.
            if (getArguments() != null) {
                String title = getArguments().getString("title");
                // isEmpty covers both a missing key, which returns null, and an empty string.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        }
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Cancel has no callback; only confirm is reported.
     */
    public interface OnSuccessListener {
        void onConfirm();
    }
}
