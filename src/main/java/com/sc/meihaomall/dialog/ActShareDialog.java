/*
 * Bottom dialog that shows a share card: a top banner, two optional product images on a tinted
 * background, and a QR code built from the cached user's code. onCreateView only looks up views.
 * onStart does all sizing and loading from the arguments bundle (keys topImg, color, img1, img2),
 * then wires the close control and the two share rows. Each share row dismisses the dialog,
 * captures cardView as a bitmap through createBitmap and hands it to the listener, with index 0
 * for ll_wx and 1 for ll_pengyouquan.
 */
package com.sc.meihaomall.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.sc.meihaomall.R;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.util.BitmapUtil;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.RxScreenTool;
import com.sc.meihaomall.util.SharedPreferencesUtil;
import com.sc.meihaomall.util.StringUtil;

public class ActShareDialog extends DialogFragment {
    ImageView imgBar,imgQrcode,imgOne,imgTwo;
    FrameLayout flClose;
    LinearLayout llWx, llPengyouquan,llOne,llTwo;
    /**
     * Set from outside through setListener. If it stays null, the share rows only dismiss the
     * dialog.
     */
    private ShareGoodDialog.OnSuccessListener listener;
    CardView cardView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_act_share, container);
        imgBar=view.findViewById(R.id.img_bar);
        flClose = view.findViewById(R.id.fl_close);
        llWx = view.findViewById(R.id.ll_wx);
        llPengyouquan = view.findViewById(R.id.ll_pengyouquan);
        cardView = view.findViewById(R.id.cardView);
        imgQrcode=view.findViewById(R.id.img_qrcode);
        llOne=view.findViewById(R.id.ll_one);
        llTwo=view.findViewById(R.id.ll_two);
        imgOne=view.findViewById(R.id.img_one);
        imgTwo=view.findViewById(R.id.img_two);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The full screen width is used for the window and as the base of every size computed
            // below.
            DisplayMetrics dm = RxScreenTool.getDisplayMetrics(getActivity());
            int width = dm.widthPixels;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Without arguments, none of the images, colors or the QR code are set, but the click
            // handlers below are still attached.
            if (getArguments() != null) {
                String topImg = getArguments().getString("topImg");
                String color = getArguments().getString("color");
                String img1 = getArguments().getString("img1");
                String img2 = getArguments().getString("img2");
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgBar.getLayoutParams();
                // The banner spans the width minus 80dp. For example, 1080px at density 3 gives
                // 1080 - 240 = 840px, and the height is that width times the fixed factor,
                // truncated to int.
                linearParams.width = width - RxScreenTool.dip2px(getActivity(), 80);
                linearParams.height = (int) ((width - RxScreenTool.dip2px(getActivity(), 80)) * 0.4115226337448559);
                imgBar.setLayoutParams(linearParams);
                // Any exception here is swallowed. A color that Color.parseColor rejects is logged
                // and skipped, and the image setup below still runs.
                try{
                    Glide.with(getActivity()).load(StringUtil.getImageUrl(topImg)).into(imgBar);
                    if(!TextUtils.isEmpty(color)){
                        // Accepts colors written with a 0x prefix by turning it into the # form
                        // that Color.parseColor expects, so 0xFF8800 becomes #FF8800.
                        String changeColor = color.replace("0x", "#");
                        try{
                            llOne.setBackgroundColor(Color.parseColor(changeColor));
                            llTwo.setBackgroundColor(Color.parseColor(changeColor));
                        }catch (IllegalArgumentException e){
                            Log.w("ActShareDialog", "Unparseable color: " + color, e);
                        }
                    }
                    // Both images are sized and loaded only when img1 is non-empty; img2 is loaded
                    // within the same branch.
                    if(!TextUtils.isEmpty(img1)){
                        // Each square takes half of the width minus 130dp, with 10dp above and
                        // below. At 1080px and density 3 that is (1080 - 390) / 2 = 345px.
                        int w =(width - RxScreenTool.dip2px(getActivity(), 130))/2;
                        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) imgOne.getLayoutParams();
                        linearParams1.width = w;
                        linearParams1.height = w;
                        linearParams1.topMargin=RxScreenTool.dip2px(getActivity(),10);
                        linearParams1.bottomMargin=RxScreenTool.dip2px(getActivity(),10);
                        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) imgTwo.getLayoutParams();
                        linearParams2.width = w;
                        linearParams2.height = w;
                        linearParams2.topMargin=RxScreenTool.dip2px(getActivity(),10);
                        linearParams2.bottomMargin=RxScreenTool.dip2px(getActivity(),10);
                        imgOne.setLayoutParams(linearParams1);
                        imgTwo.setLayoutParams(linearParams2);
                        Glide.with(getActivity()).load(StringUtil.getImageUrl(img1)).into(imgOne);
                        Glide.with(getActivity()).load(StringUtil.getImageUrl(img2)).into(imgTwo);
                    }
                }catch (Exception e){}
                LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) imgQrcode.getLayoutParams();
                // The division happens before the multiply. With 840px available, 840 / 5 = 168,
                // and times 2 gives a 336px square.
                linearParams1.width = (width - RxScreenTool.dip2px(getActivity(), 80))/5*2;
                linearParams1.height = (width - RxScreenTool.dip2px(getActivity(), 80))/5*2;
                imgQrcode.setLayoutParams(linearParams1);
                // Reads the user JSON saved under userCache, with an empty string as the default.
                // The QR content appends that user's code to a fixed register address.
                UserBean userBean = FJsonUtils.fromJson(SharedPreferencesUtil.getData("userCache","").toString(),UserBean.class);
                // The code is generated at 200 by 200 pixels, and the decoded launcher icon is
                // passed along as the extra bitmap argument.
                Bitmap bitmap=BitmapUtil.createQRImage("http://shop.example/profile/upload/20210430/app/h5/#/register?userCode="+userBean.getUserCode(), 200, 200, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                imgQrcode.setImageBitmap(bitmap);
            }
            // Listeners are set on each onStart, replacing those from earlier starts, and only
            // when a dialog exists.
            flClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            llWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        // Index 0 identifies this row to the listener; the other row sends 1.
                        listener.onConfirm(createBitmap(cardView),0);
                    }
                }
            });
            llPengyouquan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm(createBitmap(cardView),1);
                    }
                }
            });
        }
    }

    /**
     * Builds the view's drawing cache and returns that cached bitmap. getDrawingCache can return
     * null, for example when the view has not been laid out.
     */
    private Bitmap createBitmap(View view){
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Expects a ShareGoodDialog.OnSuccessListener, whose onConfirm receives the captured card and
     * the row index.
     */
    public void setListener(ShareGoodDialog.OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        void onConfirm(Bitmap bitmap,int position);
    }
}
