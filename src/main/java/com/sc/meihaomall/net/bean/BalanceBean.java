/*
 * Holds four String fields with plain accessors and no conversion logic.
 */
package com.sc.meihaomall.net.bean;

public class BalanceBean {


    private String updateTime;
    private String acDes;
    /**
     * acMoney is stored as text, so any arithmetic needs parsing first; updateTime is likewise
     * kept unparsed.
     */
    private String acMoney;
    private String cname;


    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAcDes() {
        return acDes;
    }

    public void setAcDes(String acDes) {
        this.acDes = acDes;
    }

    public String getAcMoney() {
        return acMoney;
    }

    public void setAcMoney(String acMoney) {
        this.acMoney = acMoney;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
