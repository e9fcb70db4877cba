/*
 * Starts a QR-code scan as a test. The button requests camera and storage-read permissions with
 * request code 101, and the permission callback launches the HMS scanner with
 * REQUEST_CODE_SCAN_ONE once the camera is granted. onActivityResult then reads the decoded text
 * and shows it in a toast.
 */
package com.sc.meihaomall.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sc.meihaomall.R;
import com.sc.meihaomall.common.BaseActivity;

public class TestActivity extends BaseActivity {
    /**
     * Tags the scanner's result in onActivityResult; it is unrelated to the permission request
     * code 101.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission(101);
            }
        });
    }

    /**
     * 动态申请所需权限
     */
    private void requestPermission(int requestCode) {
        Log.i("TAG", requestCode + "-----");
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE }, requestCode);
    }

    /**
     * 权限申请回调处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Two permissions are requested, so a result with fewer than two entries, such as an
        // interrupted request, is ignored.
        if (permissions == null || grantResults == null || grantResults.length < 2) {
            return;
        }

        // Only the first entry, the camera, decides whether scanning starts; storage-read may
        // still be denied.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only request code 101 starts a scan, and the options limit it to QR codes.
            switch (requestCode) {
                case 101:
                    //扫码
                    ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator()
                            .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 扫码结果处理
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing intent ends here without any message.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
            if (hmsScan != null) {
                // originalValue holds the raw decoded text of the code.
                String result = hmsScan.originalValue;
                //这里获取到扫码结果
                Toast.makeText(mConetxt, result + "-----", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
