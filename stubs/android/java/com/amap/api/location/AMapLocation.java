/* Stand-in for AMap's location SDK, a location service this machine can't reach: only the members
 * this app calls. One answer: a fix (errorCode 0) or why there is none (errorCode != 0). The place
 * names are what the device's Geocoder gives, else empty; adCode (China's area code) stays empty,
 * as no geocoding service here knows it. */
package com.amap.api.location;

public class AMapLocation {
    private double latitude;
    private double longitude;
    private int errorCode;
    private String province = "";
    private String city = "";
    private String district = "";
    private String adCode = "";
    private String poiName = "";

    AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    AMapLocation(int errorCode) {
        this.errorCode = errorCode;
    }

    void setPlace(String province, String city, String district, String poiName) {
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.district = district == null ? "" : district;
        this.poiName = poiName == null ? "" : poiName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPoiName() {
        return poiName;
    }
}
