// Stand-in for CityPickerView (com.lljjcoder): a picked province, by name.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String mName;

    public ProvinceBean(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
