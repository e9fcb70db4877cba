/*
 * Builds a centred dialog that renders a string as a QR bitmap sized to the dialog width, with a
 * caption under it. Subclasses change the layout through layout() and the caption text through
 * caption(), while the sizing and encoding in onStart stay shared. The bitmap is built from the
 * "no" argument on each start. An empty or missing value leaves the image and caption as the
 * layout defines them.
 */
package com.sc.meihaomall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.meihaomall.R;
import com.sc.meihaomall.util.BitmapUtil;
import com.sc.meihaomall.util.RxScreenTool;

/**
 * Pickup QR of an order: encodes the order number passed as "no", shown below the code.
 */
public class QrcodeDialog extends DialogFragment {
    ImageView imgQrcode;
    TextView tvNo;
    LinearLayout llContent;

    /**
     * Overrides must keep ll_content, img_qrcode and tv_no, and img_qrcode's parent must be a
     * LinearLayout, because onStart casts its layout params.
     */
    protected int layout() {
        return R.layout.dialog_qrcode;
    }

    /** The text below the code. */
    protected String caption(String no) {
        return "订单号: " + no;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container);
        llContent = view.findViewById(R.id.ll_content);
        imgQrcode = view.findViewById(R.id.img_qrcode);
        tvNo = view.findViewById(R.id.tv_no);
        // A tap anywhere on the code closes it.
        llContent.setOnClickListener(new View.OnClickListener() {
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
            // The card is the screen width less 80dp. At 1080px and density 3 that is 840px, and
            // the code below then becomes 840 − 120 = 720px square.
            int width = dm.widthPixels - RxScreenTool.dip2px(getActivity(), 80);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getArguments() != null) {
                String no = getArguments().getString("no");
                if (!TextUtils.isEmpty(no)) {
                    // The code fills the card width less its 20dp padding on each side.
                    int size = width - RxScreenTool.dip2px(getActivity(), 40);
                    // Width and height are set equal to the size the bitmap is built with, so the
                    // view shows it at its own size.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imgQrcode.getLayoutParams();
                    lp.width = size;
                    lp.height = size;
                    imgQrcode.setLayoutParams(lp);
                    // The launcher icon goes to BitmapUtil.createQRImage together with the text
                    // and size, and a new bitmap is made on every onStart.
                    imgQrcode.setImageBitmap(BitmapUtil.createQRImage(no, size, size,
                            BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
                    tvNo.setText(caption(no));
                }
            }
        }
    }
}
