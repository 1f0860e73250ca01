// Stand-in for AMap search (com.amap.api.services): the answer to a district search, its districts and its outcome
// code.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.List;

public class DistrictResult {
    private final DistrictSearchQuery mQuery;
    private final List<DistrictItem> mDistricts;
    private final AMapException mException;

    DistrictResult(DistrictSearchQuery query, List<DistrictItem> districts, AMapException exception) {
        mQuery = query;
        mDistricts = districts;
        mException = exception;
    }

    public List<DistrictItem> getDistrict() {
        return mDistricts;
    }

    public AMapException getAMapException() {
        return mException;
    }
}
