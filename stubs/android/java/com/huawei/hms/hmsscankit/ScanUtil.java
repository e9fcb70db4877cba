/* Stand-in for Huawei Scan Kit's ScanUtil (a device scanner, not served by any registry): only the members this app calls. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Asks for the scanner screen ("com.huawei.hms.hmsscankit.SCAN", for result). This machine has
 * no scanner: whatever answers that intent returns an {@link com.huawei.hms.ml.scan.HmsScan}
 * under {@link #RESULT}, which the caller reads in onActivityResult.
 */
public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";
    public static final String ACTION_SCAN = "com.huawei.hms.hmsscankit.SCAN";
    public static final String EXTRA_SCAN_TYPES = "ScanFormatValue";
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_SCANNER = 1;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(ACTION_SCAN);
        intent.putExtra(EXTRA_SCAN_TYPES, options == null ? 0 : options.mode);
        try {
            activity.startActivityForResult(intent, requestCode);
            return SUCCESS;
        } catch (ActivityNotFoundException e) {
            return ERROR_NO_SCANNER;
        }
    }
}
