/*
 * Pay account record whose account fields are read-only, while check is a selection flag that the
 * caller sets.
 */
package com.sc.meihaomall.net.bean;

/**
 * 付款码可用的付款账户
 */
public class PayAccountBean {
    private String accountCode;
    private String accountName;
    private String accountMoney;
    /**
     * A boolean defaults to false, so no account counts as selected until setCheck(true) is
     * called.
     */
    private boolean check;

    public String getAccountCode() {
        return accountCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountMoney() {
        return accountMoney;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
