/*
 * Holds one ad configuration entry as five public strings, filled by the constructor and read
 * through getters.
 */
package com.tallatia.cardvalidate.binchecks.adutills;

public class AdDataModel {

    public String name;
    public String sname;
    public String key_data;
    public String rev_status;
    public String  ad_click;

    public String getAd_click() {
        return ad_click;
    }

    /**
     * Parameter order differs from field order: ad_click is fourth and rev_status fifth, so
     * callers must pass them that way.
     */
    public AdDataModel(String name, String sname, String key_data,String ad_click, String rev_status) {
        this.name = name;
        this.sname = sname;
        this.key_data = key_data;
        this.rev_status = rev_status;
        this.ad_click = ad_click;

    }

    public String getName() {
        return name;
    }

    public String getSname() {
        return sname;
    }

    public String getKeyData() {
        return key_data;
    }

    public String getRevStatus() {
        return rev_status;
    }
}
