/*
 * Holds totalAmount, redPacket and integral as strings, plus a nested UserAssets object holding
 * balance, changeCard and giftCard strings. Nothing is computed here: totalAmount is stored on its
 * own and is not derived from the other fields. userAssets is null until set, so callers must
 * null-check it before reading its fields.
 */
package com.sc.meihaomall.net.bean;

public class WalletBean {

    private String totalAmount;
    private String redPacket;
    private String integral;
    private UserAssets userAssets;



    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public UserAssets getUserAssets() {
        return userAssets;
    }

    public void setUserAssets(UserAssets userAssets) {
        this.userAssets = userAssets;
    }

    /**
     * UserAssets is a non-static inner class, so each instance keeps a hidden reference to an
     * enclosing WalletBean, and creating one in code takes the form wallet.new UserAssets().
     */
    public class UserAssets{
        private String balance;
        private String changeCard;
        private String giftCard;
        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getChangeCard() {
            return changeCard;
        }

        public void setChangeCard(String changeCard) {
            this.changeCard = changeCard;
        }

        public String getGiftCard() {
            return giftCard;
        }

        public void setGiftCard(String giftCard) {
            this.giftCard = giftCard;
        }


    }

}
