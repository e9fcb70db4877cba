package com.sc.meihaomall.dialog;

import com.sc.meihaomall.R;

/**
 * Enlarged pay code: the QR of the "no" argument (the current pay code), for the cashier to scan.
 */
public class PayQrcodeDialog extends QrcodeDialog {

    @Override
    protected int layout() {
        return R.layout.dialog_pay_qrcode;
    }

    @Override
    protected String caption(String no) {
        return no;
    }
}
