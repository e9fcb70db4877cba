/*
 * Shows the member page: on view creation it tells whichever of the two main activities hosts it
 * to mark tab 3, then fetches the user's info with the stored token. The response fills the phone
 * label and the avatar, and draws a one-dimensional barcode and a QR code, both from the user
 * code. Tapping the amount area opens the wallet screen.
 */
package com.sc.meihaomall.ui.member;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sc.meihaomall.MainActivity;
import com.sc.meihaomall.R;
import com.sc.meihaomall.StoreMainActivity;
import com.sc.meihaomall.common.BaseFragment;
import com.sc.meihaomall.databinding.FragmentMemberBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.UserInfoBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.ui.mine.WalletActivity;
import com.sc.meihaomall.util.BitmapUtil;
import com.sc.meihaomall.util.SharedPreferencesUtil;

public class MemberFragment extends BaseFragment {
    FragmentMemberBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_member, container, false);
        // The binding must be assigned first, because init starts the request whose callback
        // writes into it.
        init();
        initEvent();

        // Any other host activity gets no tab update.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onTabChanged(3);
        } else if (getActivity() instanceof StoreMainActivity) {
            ((StoreMainActivity) getActivity()).onTabChanged(3);
        }

        return binding.getRoot();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色
                //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .statusBarColor(R.color.top_color)
                .keyboardEnable(true)
                .init();
        // Runs on every onCreateView, so each time the view is rebuilt the user info is fetched
        // again.
        getUserInfo();
    }

    private void initEvent() {
        binding.llAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mConetxt, WalletActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Only passes the call on; nothing is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void getUserInfo() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(getActivity());
        // Reads "token" from preferences with "" as default, so without a stored token an empty
        // string is sent and the server's reply decides which callback runs.
        apiSubscribe.getUserInfo(getActivity(), SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<UserInfoBean>() {
            @Override
            public void onNetFault(String message, int status) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String message, int code) {
                Log.v("zzz", "onNetFault" + message);
                Toast.makeText(mConetxt, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(UserInfoBean beans, String message) {
                // A null or empty mobile shows fixed placeholder text instead.
                if (TextUtils.isEmpty(beans.getUserMobile())) {
                    binding.tvPhone.setText("暂时手机号码");
                } else {
                    binding.tvPhone.setText(beans.getUserMobile());
                }
                if (!TextUtils.isEmpty(beans.getUserPhoto())) {
                    // The photo value is appended to BASE_IMG_UPLOAD_URL as a relative path; with
                    // no photo the layout's default image stays.
                    Glide.with(MemberFragment.this.getActivity())
                            .load(BaseUrlConfig.BASE_IMG_UPLOAD_URL + beans.getUserPhoto())
                            .into(binding.imgHead);
                }
                // If the barcode cannot be built, the exception is dropped and imgCode keeps its
                // previous image, while the QR code below is still drawn.
                try {
                    Bitmap f = BitmapUtil.CreateOneDCode(mConetxt, beans.getUserCode());
                    binding.imgCode.setImageBitmap(f);
                } catch (Exception exception) {
                }
                //生成二维码
                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                // Builds the QR image at 200 by 200 from the same user code as the barcode.
                binding.imgQrcode.setImageBitmap(BitmapUtil.createQRImage(beans.getUserCode(), 200, 200, bm));
            }
        });
    }
}
