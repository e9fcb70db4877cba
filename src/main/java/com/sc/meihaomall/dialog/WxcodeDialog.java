/*
 * Shows one image, loaded from the "url" argument, in a centred dialog with a transparent
 * background that is narrower than the screen by the pixel value dip2px returns for 100. Tapping
 * the close area dismisses the dialog. onCreateView inflates the layout and binds both views, and
 * onStart, which the fragment lifecycle runs after it, sizes the window and starts the image load,
 * so imgCode is already bound when Glide draws into it.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.util.RxScreenTool;

/**
 * Customer service WeChat QR code. "url" is the full image address of the code.
 */
public class WxcodeDialog extends DialogFragment {
    /**
     * Both views stay null until onCreateView binds them.
     */
    ImageView imgCode;
    FrameLayout flClose;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wxcode, container);
        imgCode = view.findViewById(R.id.img_code);
        flClose = view.findViewById(R.id.fl_close);
        // The close area is the only view given a listener; dismiss() closes the dialog and
        // removes the fragment.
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
        // getDialog() returns null when the fragment is not shown as a dialog, and then neither
        // the sizing nor the image load runs.
        if (dialog != null) {
            DisplayMetrics dm = RxScreenTool.getDisplayMetrics(getActivity());
            // Example: if dip2px returns 300 on a 1080 px wide screen, the window is 1080 - 300 =
            // 780 px wide.
            int width = dm.widthPixels - RxScreenTool.dip2px(getActivity(), 100);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With no arguments or an empty url, imgCode keeps whatever the layout gives it.
            if (getArguments() != null) {
                String url = getArguments().getString("url");
                if (!TextUtils.isEmpty(url)) {
                    // The load sits in onStart, so it runs again each time the fragment starts,
                    // for example when the app returns from the background.
                    Glide.with(getActivity()).load(url).into(imgCode);
                }
            }
        }
    }
}
