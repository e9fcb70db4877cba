/*
 * Lets the user top up a card balance by typing or scanning a card number and password, then
 * submits an encrypted recharge order and hands the result to a success screen. The recharge
 * button checks that both fields are filled, serializes them to JSON as a CardNoBean, DES-encrypts
 * that string and passes it to rechargeOrder. The scan button asks for camera and storage
 * permissions. When both are granted for request code 101, onRequestPermissionsResult starts a QR
 * scan, and onActivityResult parses the scanned text as the same JSON shape to fill both fields.
 * On success the screen opens RechargeSuccessActivity, returns the new balance to its caller as
 * RESULT_OK, and finishes.
 */
package com.sc.meihaomall.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityCzkRechargeBinding;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.CardNoBean;
import com.sc.meihaomall.net.bean.RechargeInfoBean;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.DesUtil;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class RechargeCzkActivity extends BaseActivity {

    ActivityCzkRechargeBinding binding;
    private CardNoBean cardNoBean;
    /**
     * Identifies the scanner's result in onActivityResult; it is kept distinct from 101, which
     * tags the permission request instead.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before init and initListener, because both dereference it.
        binding = DataBindingUtil.setContentView(RechargeCzkActivity.this, R.layout.activity_czk_recharge);
        getSupportActionBar().hide();
        init();
        initListener();

    }

    private void init() {
        initBar();
        // Status bar: white with dark icons, content fitted to system windows, and the layout
        // adjusting when the keyboard opens.
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).keyboardEnable(true).init();
        String balance = getIntent().getStringExtra("balance");

    }

    private void initListener() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty does not trim, so input made only of spaces passes this check
                // and is submitted.
                if (TextUtils.isEmpty(binding.etCardno.getText().toString())){
                    Toast.makeText(mConetxt, "请输入卡号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(binding.etPwd.getText().toString())){
                    Toast.makeText(mConetxt, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // This local shadows the field of the same name, so the field stays unset by this
                // handler.
                CardNoBean cardNoBean = new CardNoBean();
                cardNoBean.setCardno(binding.etCardno.getText().toString());
                cardNoBean.setCardpsw(binding.etPwd.getText().toString());
                // The card number and password leave the device only inside this DES-encrypted
                // JSON string, and the scan handler expects the same CardNoBean JSON shape.
                String data = FJsonUtils.toJson(cardNoBean);
                String cardginfo = DesUtil.encrypt("DES_KEY_PLACEHOLDER", data);

                rechargeOrder(cardginfo);
            }
        });

        binding.flScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code 101 lets onRequestPermissionsResult tell this request apart before it
                // launches the scanner.
                requestPermission(101);
            }
        });

    }

    private void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The check below reads indexes 0 and 1, so fewer than two results, for example from a
        // dismissed dialog, ends the flow here.
        if (permissions == null || grantResults == null || grantResults.length < 2) {
            return;
        }
        // Both camera and storage must be granted; if either is denied, nothing happens and no
        // message is shown.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 101) {
                // The scanner is limited to QR codes, and its result arrives in onActivityResult
                // under REQUEST_CODE_SCAN_ONE.
                ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one with no result intent, leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null) {
                CardNoBean cardNoBean = null;
                try {
                    // originalValue is the raw decoded QR text, which must be JSON in CardNoBean's
                    // shape; malformed text is logged and ignored.
                    cardNoBean = FJsonUtils.fromJson(obj.originalValue, CardNoBean.class);
                } catch (Exception e) {
                    Log.v("zzz", "scan parse " + e);
                }
                if (cardNoBean == null) {
                    return;
                }
                // This only fills the fields; the user still has to press the recharge button to
                // submit.
                binding.etCardno.setText(cardNoBean.getCardno());
                binding.etPwd.setText(cardNoBean.getCardpsw());
            }
        }
    }

    /**
     * 创建充值订单
     */
    private void rechargeOrder(String cardginfo){
        final ApiSubscribe apiSubscribe = new ApiSubscribe(this);
        Map map = new HashMap<String, String>();

        //自定义金额支付传空
        map.put("payChannel", "50");
        map.put("orderMoney", "");
        map.put("encryptCardInfo", cardginfo);
        map.put("deviceTag", "android");
        // Passes "" as the default, so a missing token is sent as an empty string.
        String token = SharedPreferencesUtil.getData("token","").toString();
        // The map is sent as a JSON body, and the token travels as a separate argument.
        apiSubscribe.rechargeOrder(this, FJsonUtils.toJson(map), token, new ResponseListener<RechargeInfoBean>() {
            @Override
            public void onNetFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                // Both failure paths show the message as a toast and keep the form filled so the
                // user can retry.
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String s, int i) {
                Log.v("zzz", "onNetFault" + s);
                Toast.makeText(mConetxt, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(RechargeInfoBean rechargeInfoBean, String s) {
                Log.i("TAG",FJsonUtils.toJson(rechargeInfoBean));
                Intent intent = new Intent(RechargeCzkActivity.this, RechargeSuccessActivity.class);
                intent.putExtra("typeName",rechargeInfoBean.getRechargeChannel());
                intent.putExtra("rechargePrice",rechargeInfoBean.getRechargeAmount());
                intent.putExtra("balance",rechargeInfoBean.getUserAmt());
                // The success screen starts first; then the new balance is set as this screen's
                // result, and finish removes the form, so leaving the success screen returns to
                // the caller.
                startActivity(intent);
                setResult(Activity.RESULT_OK,getIntent().putExtra("balance",rechargeInfoBean.getUserAmt()));
                finish();

            }
        });
    }

}
