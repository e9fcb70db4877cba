/*
 * Builds a full-width bottom sheet that lays out a shareable card for one good and, on a share
 * tap, turns the on-screen card into a bitmap for the caller. onStart sizes the image, loads it
 * with Glide and fills in name and price from the "bean" argument. It then builds the invite QR
 * from the user JSON cached under "userCache". share checks the WeChat API and app, snapshots
 * cardView, dismisses and passes the bitmap and scene to OnSuccessListener, which does the
 * sending.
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

import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.common.AppContext;
import com.sc.meihaomall.net.bean.GoodBean;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.util.BitmapUtil;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Share sheet of a good ("bean", a GoodBean): a poster card with the good's image, name, price and
 * the user's invite QR code. Tapping WeChat friends or moments snapshots the card and hands it to
 * the listener with the WeChat scene (0 session, 1 timeline), which the caller sends.
 */
public class ShareGoodDialog extends DialogFragment {
    ImageView img, imgQrcode;
    TextView tvName, tvPrice;
    FrameLayout flClose;
    LinearLayout llWx, llPengyouquan;
    CardView cardView;
    private OnSuccessListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_good, container);
        cardView = view.findViewById(R.id.cardView);
        img = view.findViewById(R.id.img);
        imgQrcode = view.findViewById(R.id.img_qrcode);
        tvName = view.findViewById(R.id.tv_name);
        tvPrice = view.findViewById(R.id.tv_price);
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
            int width = dm.widthPixels;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getArguments() != null) {
                // The good must have been stored with putSerializable. A missing key gives null,
                // and the good's fields are then left unfilled.
                GoodBean bean = (GoodBean) getArguments().getSerializable("bean");
                if (bean != null) {
                    // The image is a square as wide as the card (screen minus 80dp).
                    int w = width - RxScreenTool.dip2px(getActivity(), 80);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
                    lp.width = w;
                    lp.height = w;
                    img.setLayoutParams(lp);
                    String image = bean.getGoodsListImg();
                    // When no list image is set, the first entry of the comma-separated detail
                    // images is used, e.g. "a.jpg,b.jpg" gives "a.jpg". If both are empty, image
                    // stays empty and is still passed to getImageUrl.
                    if (TextUtils.isEmpty(image) && !TextUtils.isEmpty(bean.getGoodsDetailImgs())) {
                        image = bean.getGoodsDetailImgs().split(",")[0];
                    }
                    Glide.with(getActivity()).load(StringUtil.getImageUrl(image)).into(img);
                    tvName.setText(bean.getGoodsName());
                    tvPrice.setText("¥" + StringUtil.save2(bean.getPrice()));
                }
            }
            // The QR is drawn on every start from the cached user, whatever the good is. With no
            // cached user, the image keeps its layout default.
            String user = SharedPreferencesUtil.getData("userCache", "").toString();
            if (!TextUtils.isEmpty(user)) {
                UserBean userBean = FJsonUtils.fromJson(user, UserBean.class);
                // The QR bitmap is a fixed 200 by 200 pixels, unlike the good's image, which
                // scales with the screen.
                imgQrcode.setImageBitmap(BitmapUtil.createQRImage("http://shop.example/profile/upload/20210430/app/h5/#/register?userCode=" + userBean.getUserCode(),
                        200, 200, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
            }
        }
    }

    private void share(int flag) {
        // The shared API object is checked first, so a missing API and a missing WeChat app both
        // stop here with a toast and leave the sheet open.
        if (AppContext.api == null || !AppContext.api.isWXAppInstalled()) {
            Toast.makeText(getActivity(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Snapshot first, while the card is still laid out on screen.
        Bitmap bitmap = createBitmap(cardView);
        // Dismiss comes after the snapshot and before the callback, so the caller gets a finished
        // bitmap whatever happens to the views afterwards.
        dismiss();
        if (listener != null) {
            listener.onConfirm(bitmap, flag);
        }
    }

    /**
     * Draws the view into a new bitmap of its size; the caller may recycle it.
     */
    private Bitmap createBitmap(View view) {
        // ARGB_8888 takes four bytes per pixel, so an 840 by 1200 card uses about 4 MB. A view
        // with zero width or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first, so areas the card leaves transparent come out white in the
        // bitmap.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * flag is SendMessageToWX.Req.WXSceneSession or WXSceneTimeline, depending on the tapped row.
     */
    public interface OnSuccessListener {
        void onConfirm(Bitmap bitmap, int flag);
    }
}
