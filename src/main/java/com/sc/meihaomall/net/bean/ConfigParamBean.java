/*
 * Holds two String values with snake_case names, and the accessors keep the underscores, as in
 * getCustomer_service_time.
 */
package com.sc.meihaomall.net.bean;

public class ConfigParamBean {
    private String customer_service_time;
    /**
     * Only the text is stored; nothing here loads or decodes the wxqrcode value.
     */
    private String customer_service_wxqrcode;

    public String getCustomer_service_time() {
        return customer_service_time;
    }

    public void setCustomer_service_time(String customer_service_time) {
        this.customer_service_time = customer_service_time;
    }

    public String getCustomer_service_wxqrcode() {
        return customer_service_wxqrcode;
    }

    public void setCustomer_service_wxqrcode(String customer_service_wxqrcode) {
        this.customer_service_wxqrcode = customer_service_wxqrcode;
    }
}
