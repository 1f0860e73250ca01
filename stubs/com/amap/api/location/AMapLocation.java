// Stand-in for AMap location (com.amap.api.location): a position fix.
package com.amap.api.location;

public class AMapLocation {
    private final String province;
    private final String district;

    /**
     * Unlike AMap's class, this fix holds only province and district.
     */
    public AMapLocation(String province, String district) {
        this.province = province;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }
}
