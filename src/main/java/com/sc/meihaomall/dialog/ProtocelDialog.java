/*
 * Builds the centred agreement dialog and passes the user's choice to OnSuccessListener. The two
 * document rows start WebViewActivity with a fixed "url" extra and leave the dialog open
 * underneath it. A listener must be set with setListener before a tap for the caller to hear
 * anything. Without one, agree just dismisses and disagree only dismisses. The width is applied in
 * onStart, once the view exists.
 */
package com.sc.meihaomall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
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
import com.sc.meihaomall.ui.mine.WebViewActivity;
import com.sc.meihaomall.util.RxScreenTool;

/**
 * User agreement and privacy policy shown on first start. The two titles open the documents in
 * WebViewActivity. Agree reports onConfirm (the caller records it and dismisses); disagree closes
 * the dialog and reports onCancel. Back and outside taps do not close it.
 */
public class ProtocelDialog extends DialogFragment {
    TextView tvUser, tvPrivacy, tvCancel, tvConfirm;
    /**
     * Set through setListener and may stay null, so each handler checks it before calling.
     */
    private OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_protocel, container);
        tvUser = view.findViewById(R.id.tv_user);
        tvPrivacy = view.findViewById(R.id.tv_privacy);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        setCancelable(false);
        //用户协议
        tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "http://app.example/profile/upload/20210427/cms/text.html?id=4598B42427554F81B064B5D0D9161A55");
                startActivity(intent);
            }
        });
        //隐私协议
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "http://app.example/profile/upload/20210427/cms/text.html?id=F8F40FBE4A6F4A3197BB2CBD524B754C");
                startActivity(intent);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss is requested first, so onCancel runs while the dialog is already
                // closing.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This branch never calls dismiss itself, so the dialog stays open unless
                // onConfirm closes it.
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    dismiss();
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
            // Only 60dp is taken off the screen width, so this dialog is wider than the
            // 100dp-margin ones, e.g. 1080 − 180 = 900px at density 3.
            int width = dm.widthPixels - RxScreenTool.dip2px(getActivity(), 60);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The listener is read when a button is clicked, so setting it after show still applies to
     * later taps.
     */
    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        void onConfirm();

        void onCancel();
    }
}
