/*
 * Logistics reply that carries two different shapes of tracking data, and orderDistributeType
 * chooses which one is read. Both shapes use the nested Data class, so the tracking rows have the
 * same type whichever branch is taken.
 */
package com.sc.meihaomall.net.bean;

import java.util.List;

/**
 * 物流信息: orderDistributeType 1 is EMS (shippingDataEms), otherwise 蜂鸟 (shippingData).
 */
public class LogisticsBean {
    /**
     * This is an int, and an int field defaults to 0, so a reader that checks only for 1 sends
     * every other value, including an unset field, down the shippingData branch.
     */
    private int orderDistributeType;
    private List<Data> shippingData;
    private Ems shippingDataEms;

    public int getOrderDistributeType() {
        return orderDistributeType;
    }

    public List<Data> getShippingData() {
        return shippingData;
    }

    public Ems getShippingDataEms() {
        return shippingDataEms;
    }

    public static class Ems {
        private String nu;
        /**
         * The EMS branch keeps its rows inside this nested object rather than at the top level.
         */
        private List<Data> data;

        public String getNu() {
            return nu;
        }

        public List<Data> getData() {
            return data;
        }
    }

    /**
     * Every field is a string, including the times createTime and ftime, so sorting rows by time
     * needs parsing or a fixed format.
     */
    public static class Data {
        private String hlBillno;
        private String hlCompany;
        private String hlMsg;
        private String status;
        private String context;
        private String createTime;
        private String ftime;

        public String getHlBillno() {
            return hlBillno;
        }

        public String getHlCompany() {
            return hlCompany;
        }

        public String getHlMsg() {
            return hlMsg;
        }

        public String getStatus() {
            return status;
        }

        public String getContext() {
            return context;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFtime() {
            return ftime;
        }
    }
}
