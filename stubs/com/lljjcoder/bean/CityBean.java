// Stand-in for CityPickerView (com.lljjcoder): a picked city, by name.
package com.lljjcoder.bean;

public class CityBean {
    private final String mName;

    public CityBean(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
