/*
 * Shows a bottom sheet from dialog_invite_share with a card holding the title and content of the
 * ResInviteBean from the "bean" argument. When that bean's URL is non-empty, the card also holds a
 * QR code of the URL, built by BitmapUtil.createQRImage with the launcher icon. Tapping the
 * friends or moments entry first checks that the shared WeChat API in AppContext exists and
 * reports WeChat installed. It then snapshots the card, dismisses, and passes the bitmap and the
 * SendMessageToWX scene constant to a listener typed as ShareGoodDialog.OnSuccessListener. The
 * close frame dismisses without sharing.
 */
package com.sc.meihaomall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.net.bean.ResInviteBean;
import com.sc.meihaomall.util.BitmapUtil;
import com.sc.meihaomall.util.RxScreenTool;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Share sheet of the invite page ("bean", a ResInviteBean): a card with the invite title, text and
 * the QR code of its link. WeChat friends or moments snapshot the card and hand it with the
 * WeChat scene (0 session, 1 timeline) to the listener, which shares the link page.
 */
public class InviteShareDialog extends DialogFragment {
    ImageView imgQrcode;
    TextView tvTitle, tvContent;
    FrameLayout flClose;
    LinearLayout llWx, llPengyouquan;
    CardView cardView;
    /**
     * Reuses ShareGoodDialog's listener type, whose onConfirm takes the card bitmap and the scene.
     */
    private ShareGoodDialog.OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invite_share, container);
        cardView = view.findViewById(R.id.cardView);
        imgQrcode = view.findViewById(R.id.img_qrcode);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        flClose = view.findViewById(R.id.fl_close);
        llWx = view.findViewById(R.id.ll_wx);
        llPengyouquan = view.findViewById(R.id.ll_pengyouquan);
        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WXSceneSession is passed through unchanged as the flag handed to the listener.
                share(SendMessageToWX.Req.WXSceneSession);
            }
        });
        llPengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SendMessageToWX.Req.WXSceneTimeline);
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
            // The sheet uses the full screen width with BOTTOM gravity, unlike the centered
            // prompts.
            int width = dm.widthPixels;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getArguments() != null) {
                ResInviteBean bean = (ResInviteBean) getArguments().getSerializable("bean");
                if (bean != null) {
                    tvTitle.setText(bean.getTitle());
                    tvContent.setText(bean.getContent());
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        // The code is two fifths of the card width (screen minus 80dp).
                        int size = (width - RxScreenTool.dip2px(getActivity(), 80)) * 2 / 5;
                        // The cast requires imgQrcode's parent to be a LinearLayout, and both
                        // sides get the same size so the code stays square. For example, with a
                        // 1080px screen and 80dp equal to 240px, (1080 - 240) * 2 / 5 = 336px.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imgQrcode.getLayoutParams();
                        lp.width = size;
                        lp.height = size;
                        imgQrcode.setLayoutParams(lp);
                        // The code bitmap is requested at 200 by 200 and the ImageView scales it
                        // to the size set above; the launcher icon decoded from mipmap is the last
                        // argument.
                        imgQrcode.setImageBitmap(BitmapUtil.createQRImage(bean.getUrl(), 200, 200,
                                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
                    }
                }
            }
        }
    }

    private void share(int flag) {
        // AppContext.api is shared app state. If it was never set or WeChat is missing, only a
        // toast appears, and nothing is captured or dismissed.
        if (AppContext.api == null || !AppContext.api.isWXAppInstalled()) {
            Toast.makeText(getActivity(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The snapshot is taken before dismiss, while the card is still laid out at its real size.
        Bitmap bitmap = createBitmap(cardView);
        dismiss();
        if (listener != null) {
            // The bitmap is created even with no listener, in which case it is simply dropped.
            listener.onConfirm(bitmap, flag);
        }
    }

    /**
     * Draws the view into a new bitmap of its size; the caller may recycle it.
     */
    private Bitmap createBitmap(View view) {
        // This uses the view's current size, which is zero before layout, so it must run on a card
        // that has been shown.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first, so transparent parts of the card come out white in the
        // shared image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public void setListener(ShareGoodDialog.OnSuccessListener listener) {
        this.listener = listener;
    }
}
