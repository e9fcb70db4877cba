package com.sc.meihaomall.dialog;

import com.sc.meihaomall.R;

/**
 * Shown by the pay-code page when the status poll reports a failed payment. Confirm closes it.
 */
public class PayFailedDialog extends PaySuccessDialog {

    @Override
    protected int layout() {
        return R.layout.dialog_pay_failed;
    }
}
