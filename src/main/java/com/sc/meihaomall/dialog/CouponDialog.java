/*
 * Builds a centered popup from the dialog_coupon layout and fills it in onStart from the
 * HomeCouponBean stored as the serializable "bean" argument. The image and the confirm button
 * share one handler. With a listener set, a tap is only reported and the dialog stays open, so
 * closing it is up to the caller; without a listener, the tap just dismisses. The close frame
 * always dismisses without a callback. The window is the screen width less 80dp.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.HomeCouponBean;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.StringUtil;

/**
 * Home page coupon popup. Shows the coupon activity ("bean", a HomeCouponBean) as its image with
 * name and description; tapping the image or the button reports onConfirm, and the caller opens
 * the activity page and dismisses.
 */
public class CouponDialog extends DialogFragment {
    ImageView img;
    TextView tvName, tvDesc, tvConfirm;
    FrameLayout flClose;
    private OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_coupon, container);
        img = view.findViewById(R.id.img);
        tvName = view.findViewById(R.id.tv_name);
        tvDesc = view.findViewById(R.id.tv_desc);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        flClose = view.findViewById(R.id.fl_close);
        // One listener instance serves both img and tvConfirm, so both taps behave the same way.
        View.OnClickListener confirm = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no dismiss on this branch, so the caller must call dismiss itself if it
                // wants the popup gone after handling onConfirm.
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    dismiss();
                }
            }
        };
        img.setOnClickListener(confirm);
        tvConfirm.setOnClickListener(confirm);
        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing never reaches the listener.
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
            // The margin is 80dp here versus 100dp in the other centered prompts; for example, if
            // dip2px gives 240px on a 1080px screen, the window is 840px wide.
            int width = dm.widthPixels - RxScreenTool.dip2px(getActivity(), 80);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getArguments() != null) {
                // The cast expects a HomeCouponBean; a missing key yields null and leaves the
                // layout's default content untouched.
                HomeCouponBean bean = (HomeCouponBean) getArguments().getSerializable("bean");
                if (bean != null) {
                    // The name is set as-is even when empty, while the description and image hide
                    // their views when empty.
                    tvName.setText(bean.getbName());
                    if (!TextUtils.isEmpty(bean.getbDes())) {
                        tvDesc.setText(bean.getbDes());
                        tvDesc.setVisibility(View.VISIBLE);
                    } else {
                        // GONE rather than INVISIBLE, so an empty description takes no space.
                        tvDesc.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getbImg())) {
                        img.setVisibility(View.VISIBLE);
                        // The stored image value goes through StringUtil.getImageUrl before Glide
                        // loads it, and Glide.with(activity) ties the request to the activity's
                        // lifecycle.
                        Glide.with(getActivity()).load(StringUtil.getImageUrl(bean.getbImg())).into(img);
                    } else {
                        img.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Called for a tap on the image or the confirm button, never for close.
     */
    public interface OnSuccessListener {
        void onConfirm();
    }
}
