/*
 * Holds a payCodeStatus string and a nested Result with payMoney text and a success flag. Result
 * is a non-static inner class, so building one directly needs an enclosing PayResBean.
 */
package com.sc.meihaomall.net.base;

public class PayResBean {
    private String payCodeStatus;
    private Result result;

    public String getPayCodeStatus() {
        return payCodeStatus;
    }

    public void setPayCodeStatus(String payCodeStatus) {
        this.payCodeStatus = payCodeStatus;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class Result {
        private String payMoney;
        /**
         * A primitive boolean, so it reads false whenever it was never set.
         */
        private boolean success;

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
