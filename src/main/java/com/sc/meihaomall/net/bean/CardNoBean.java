/*
 * Holds two Strings, cardno and cardpsw, each with a getter and setter that store and return it
 * unchanged.
 */
package com.sc.meihaomall.net.bean;

public class CardNoBean {
    private String cardno;
    private String cardpsw;

    public String getCardpsw() {
        return cardpsw;
    }

    public void setCardpsw(String cardpsw) {
        this.cardpsw = cardpsw;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }
}
