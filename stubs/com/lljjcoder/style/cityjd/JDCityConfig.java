// Stand-in for CityPickerView (com.lljjcoder): the settings of JDCityPicker (which levels it shows).
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    ShowType showType = ShowType.PRO_CITY_DIS;

    public enum ShowType {
        /**
         * The library also offers PRO_CITY, without the district level.
         */
        PRO_CITY_DIS
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
