/*
 * Shows a payment barcode and QR code for one of the user's pay accounts and polls the server for
 * the code's payment status. onCreate requests the account list. When the list arrives, a daemon
 * timer starts that calls refreshInfo on the UI thread every 3 seconds while isShowing is true,
 * and refreshCode shows the first account. refreshCode marks the selected account and calls
 * getCode, which records the code in currentCode, fetches a new pay code, draws it as barcode and
 * QR images and wires their taps. refreshInfo opens a success or failure dialog from the status
 * reply, onStop pauses the polling and onDestroy cancels the timer.
 */
package com.sc.meihaomall.ui.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;
import com.sc.meihaomall.databinding.ActivityUserCodeBinding;
import com.sc.meihaomall.dialog.PayFailedDialog;
import com.sc.meihaomall.dialog.PayQrcodeDialog;
import com.sc.meihaomall.dialog.PaySuccessDialog;
import com.sc.meihaomall.dialog.PointRuleDialog;
import com.sc.meihaomall.dialog.SelectPayTypeDialog;
import com.sc.meihaomall.net.base.PayResBean;
import com.sc.meihaomall.net.base.ResponseListener;
import com.sc.meihaomall.net.bean.PayAccountBean;
import com.sc.meihaomall.net.bean.PayCodeBean;
import com.sc.meihaomall.net.bean.RuleBean;
import com.sc.meihaomall.net.bean.UserBean;
import com.sc.meihaomall.net.common.BaseUrlConfig;
import com.sc.meihaomall.net.subscribe.ApiSubscribe;
import com.sc.meihaomall.util.BitmapUtil;
import com.sc.meihaomall.util.FJsonUtils;
import com.sc.meihaomall.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UserCodeActivity extends BaseActivity {
    ActivityUserCodeBinding binding;
    /**
     * Index into accountBeanList of the account whose code is on screen; it is reset to 0 when the
     * list loads and changed by the account selection dialog.
     */
    private int currentIndex = 0;
    /**
     * Created when the account list loads; onDestroy cancels the instance held here.
     */
    private Timer timer;
    /**
     * Gates each polling tick. onCreate and onStart set it and onStop clears it; nothing else in
     * this class changes it.
     */
    private boolean isShowing;
    private TimerTask task;
    /**
     * Kept across polls so that repeated paid replies reuse one dialog instead of stacking new
     * ones.
     */
    private PaySuccessDialog successDialog;

    private PayFailedDialog failedDialog;
    /**
     * Stays null until the list request succeeds; refreshCode does nothing while it is null or
     * empty.
     */
    private List<PayAccountBean> accountBeanList;
    /**
     * Account code last passed to getCode; every status poll sends it under the "payCode" key.
     */
    private String currentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_code);
        getSupportActionBar().hide();
        init();
        initEvent();
        isShowing=true;
        getAccountList();
    }

    private void init() {
        initBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .keyboardEnable(true).init();

    }

    private void initEvent() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.flRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRule();
            }
        });

        binding.llAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the list as JSON, including each entry's check flag set by
                // refreshCode, and reports a position that becomes currentIndex before a fresh
                // code is requested.
                SelectPayTypeDialog dialog = new SelectPayTypeDialog();
                Bundle bundle = new Bundle();
                bundle.putString("data", FJsonUtils.toJson(accountBeanList));
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "typeDialog");
                dialog.setListener(new SelectPayTypeDialog.OnSuccessListener() {
                    @Override
                    public void onSelect(int position) {
                        currentIndex = position;
                        refreshCode();
                    }
                });

            }
        });

    }

    /**
     * Fetches the usage rules and shows them in a dialog, or shows a toast when the server returns
     * no rule text.
     */
    private void getRule(){
        ApiSubscribe apiSubscribe=new ApiSubscribe(mConetxt);
        apiSubscribe.getPayRule(BaseUrlConfig.BASE_PAY_API + "payCode/rule", this, SharedPreferencesUtil.getData("token", "").toString(), new ResponseListener<RuleBean>() {
            @Override
            public void onNetFault(String msg, int tag) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataFault(String msg, int tag) {
                Log.v("zzz", "onNetFault" + msg);
                Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataSuccess(RuleBean data, String tag) {
                // A null or empty rule stops here, so the dialog is never opened with blank
                // content.
                if (TextUtils.isEmpty(data.getRule())){
                    Toast.makeText(mConetxt,"暂时规则说明",Toast.LENGTH_SHORT).show();
                    return;
                }
                PointRuleDialog dialog = new PointRuleDialog();
                Bundle bundle = new Bundle();
                bundle.putString("rule",data.getRule());
                bundle.putString("title","使用说明");
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "dialog");
            }
        });

    }

    private void getAccountList() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(mConetxt);
        apiSubscribe.getPayCodeList(BaseUrlConfig.BASE_PAY_API + "payCode/list", this, SharedPreferencesUtil.getData("token", "").toString(),
                new ResponseListener<List<PayAccountBean>>() {
                    @Override
                    public void onNetFault(String msg, int tag) {
                        Log.v("zzz", "onNetFault" + msg);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                        
                    }

                    @Override
                    public void onDataFault(String msg, int tag) {
                        Log.v("zzz", "onNetFault" + msg);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataSuccess(List<PayAccountBean> data, String tag) {
                        accountBeanList = data;
                        currentIndex = 0;
                        // Passing true makes the timer thread a daemon, so it does not keep the
                        // process alive by itself.
                        timer = new Timer(true);
                        task = new TimerTask() {
                            @Override
                            public void run() {
                                // The task runs on the timer's thread, so the work is posted to
                                // the UI thread. isShowing is read there at each tick, so ticks
                                // while the screen is stopped are skipped but the timer keeps
                                // firing.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isShowing){
                                            refreshInfo();
                                        }

                                    }
                                });

                            }
                        };
                        // First tick with no delay, then one every 3000 ms until the timer is
                        // cancelled.
                        timer.schedule(task, 0, 3000);
                        refreshCode();
                    }
                });
    }

    /**
     * Shows the account at currentIndex, picks its icon by account name and requests a code for
     * it. A null or empty list makes this a no-op.
     */
    private void refreshCode() {
        if (accountBeanList != null && accountBeanList.size() > 0) {
            binding.tvAccountName.setText(accountBeanList.get(currentIndex).getAccountName());
            // Calling equals on the literal means a null account name falls through to the final
            // else and gets the same default icon as the first case.
            if ("购物积分".equals(accountBeanList.get(currentIndex).getAccountName())){
                binding.imgPay.setImageResource(R.drawable.icon_jf);
            }else if ("会员余额".equals(accountBeanList.get(currentIndex).getAccountName())){
                binding.imgPay.setImageResource(R.drawable.icon_hy);
            }else if ("购物余额".equals(accountBeanList.get(currentIndex).getAccountName())){
                binding.imgPay.setImageResource(R.drawable.icon_tx);
            }else {
                binding.imgPay.setImageResource(R.drawable.icon_jf);
            }
            // Clears every entry first so that exactly one account, the current one, ends up
            // checked.
            for (PayAccountBean bean : accountBeanList){
                bean.setCheck(false);
            }
            accountBeanList.get(currentIndex).setCheck(true);
            getCode(accountBeanList.get(currentIndex).getAccountCode());
        }
    }

    private void getCode(String accountCode) {
        // Set before the request is made, so the status polls follow the newly chosen account even
        // if creating its code fails.
        currentCode = accountCode;
        ApiSubscribe apiSubscribe = new ApiSubscribe(mConetxt);
        Map<String, String> map = new HashMap<>();
        UserBean currentBean = FJsonUtils.fromJson(SharedPreferencesUtil.getData("userCache","").toString(),UserBean.class);
        map.put("accountCode", accountCode);

        apiSubscribe.getPayCode(BaseUrlConfig.BASE_PAY_API + "payCode/create", this, map, SharedPreferencesUtil.getData("token", "").toString()
                , new ResponseListener<PayCodeBean>() {
                    @Override
                    public void onNetFault(String msg, int tag) {
                        Log.v("zzz", "onNetFault" + msg);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataFault(String msg, int tag) {
                        Log.v("zzz", "onNetFault" + msg);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataSuccess(PayCodeBean data, String tag) {
                        // A barcode failure is swallowed and the barcode image is cleared. The
                        // QR code is still updated.
                        try {
                            binding.imgCode.setImageBitmap(BitmapUtil.CreateOneDCode(mConetxt, data.getPayCode()));
                        } catch (Exception e) {
                            binding.imgCode.setImageBitmap(null);
                        }
                        // Draws a 200 by 200 QR image and passes the launcher icon as the extra
                        // bitmap argument.
                        binding.imgQrcode.setImageBitmap(BitmapUtil.createQRImage(data.getPayCode(), 200, 200,
                                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));

                        // The listeners are replaced on every new code, so taps always open the
                        // most recently fetched code.
                        binding.imgQrcode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PayQrcodeDialog dialog = new PayQrcodeDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("no",data.getPayCode());
                                dialog.setArguments(bundle);
                                dialog.show(getFragmentManager(), "codeDialog");
                            }
                        });

                        binding.imgCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mConetxt, OneCodeActivity.class);
                                intent.putExtra("code", data.getPayCode());
                                startActivity(intent);
                            }
                        });
                    }
                });
    }

    /**
     * Polls the status of currentCode. A dialog appears only when the status is "1" and a result
     * is present: the success dialog shows the paid amount and the failure dialog has no
     * arguments.
     */
    private void refreshInfo() {
        ApiSubscribe apiSubscribe = new ApiSubscribe(mConetxt);
        Map<String, String> map = new HashMap<>();
        map.put("payCode", currentCode);
        String url = BaseUrlConfig.BASE_PAY_API + "payCode/status";
        apiSubscribe.getPayStatus(url, this, map, SharedPreferencesUtil.getData("token", "").toString()
                , new ResponseListener<PayResBean>() {
                    @Override
                    public void onNetFault(String msg, int tag) {
                        Log.v("zzz", "onNetFault" + msg);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataFault(String msg, int tag) {
                        Log.v("zzz", "onNetFault" + msg);
                        Toast.makeText(mConetxt, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataSuccess(PayResBean data, String tag) {
                        Log.i("TAG", FJsonUtils.toJson(data));
                        // Any exception while reading the reply, such as a null status string, is
                        // caught and ignored, so a bad reply just skips this tick.
                        try {
                            if (data.getPayCodeStatus().equals("1")){
                                if (data.getResult() == null){
                                    return;
                                }
                                if (data.getResult().isSuccess()){
                                    // The dialog is created once and shown again only while it is
                                    // not visible. Polls every 3 seconds that keep returning the
                                    // paid status therefore do not stack dialogs, but the dialog
                                    // reappears on the next such poll after it is dismissed.
                                    if (successDialog == null){
                                        successDialog = new PaySuccessDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title","成功支付"+data.getResult().getPayMoney()+"元");
                                        successDialog.setArguments(bundle);
                                        successDialog.show(getFragmentManager(),"successDialog");
                                    }else {
                                        if (!successDialog.isVisible()){
                                            // The title is rebuilt from the current reply, so a
                                            // reshown dialog carries the latest amount.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title","成功支付"+data.getResult().getPayMoney()+"元");
                                            successDialog.setArguments(bundle);
                                            successDialog.show(getFragmentManager(),"successDialog");
                                        }
                                    }
                                }else {
                                    // Follows the same create-once and reshow-if-hidden rule as
                                    // the success dialog, without a title argument.
                                    if (failedDialog == null){
                                        failedDialog  = new PayFailedDialog();
                                        failedDialog.show(getFragmentManager(),"failedDialog");
                                    }else {
                                        if (!failedDialog.isVisible()){
                                            failedDialog.show(getFragmentManager(),"failedDialog");
                                        }
                                    }

                                }
                            }
                        }catch (Exception e){

                        }

                    }
                });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the gated polling when the screen becomes visible again, matching the clear in
        // onStop.
        isShowing = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShowing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops all later ticks; any exception thrown by cancel is ignored so that
        // teardown goes on.
        try {
            if (timer != null){
                timer.cancel();
            }
        }catch (Exception e){

        }
    }
}
