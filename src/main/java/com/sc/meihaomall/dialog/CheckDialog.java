/*
 * Shows a centered two-button prompt from the dialog_check layout and reports only the confirm
 * choice. Both buttons dismiss the fragment, and confirm then calls the listener if one is set, so
 * the caller acts after the dialog has begun closing. onStart sizes the window to the screen width
 * less 100dp, centered, with a transparent background so the layout's own shape shows.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.meihaomall.R;
import com.sc.meihaomall.util.RxScreenTool;

/**
 * Update prompt shown at start when the server flags a newer version. Cancel only closes it.
 */
public class CheckDialog extends DialogFragment {
    TextView tvCancel, tvConfirm;
    /**
     * This may be null; it is read at click time, so it must be set before the user can tap
     * confirm.
     */
    private OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_check, container);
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
                // Dismissing before the callback means a listener that opens a page or another
                // dialog does so after this one is already going away.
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
        // getDialog is null when the fragment is shown as an embedded view, so the window setup is
        // skipped.
        if (dialog != null) {
            DisplayMetrics dm = RxScreenTool.getDisplayMetrics(getActivity());
            // For example, on a 1080px-wide screen where dip2px gives 300px for 100dp, the window
            // is 780px wide, leaving 150px on each side under CENTER gravity.
            int width = dm.widthPixels - RxScreenTool.dip2px(getActivity(), 100);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Confirm means "update now": the caller opens the download page.
     */
    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Only confirm is reported; cancel has no callback.
     */
    public interface OnSuccessListener {
        void onConfirm();
    }
}
