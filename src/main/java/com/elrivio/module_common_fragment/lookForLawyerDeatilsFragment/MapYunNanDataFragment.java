/*
 * Shows a map where an opaque grey polygon covers everything outside one province, and adds a
 * marker for each case location the view model delivers. initView calls init, which starts the
 * MapView, asks LocationManager for a fix and then calls setUpMap. setUpMap adds the covering
 * polygon and starts an asynchronous district search, whose result is turned into holes cut out of
 * that polygon on a worker task. initData requests case counts and adds markers when the LiveData
 * emits. The marker and map click listeners share curShowWindowMarker and infoWindowShown to open
 * and close info windows.
 */
package com.elrivio.module_common_fragment.lookForLawyerDeatilsFragment;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BaseHoleOptions;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonHoleOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.bean.GetYunCaseNumber;
import com.elrivio.module_common_fragment.databinding.FragmentMapDataBinding;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.LocationManager;
import com.elrivio.module_skeleton.base.Utils.ThreadUtil;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapYunNanDataFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> implements DistrictSearch.OnDistrictSearchListener {

    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentMapDataBinding mFragmentMapDataBinding;
    View infoWindow = null;
    private LatLng myLatLng;
    private MarkerOptions mMarkerOptions;

    /**
     * Full-world mask polygon created in setUpMap before the district search starts;
     * showDistrictBounds later replaces its holes.
     */
    private Polygon polygon;
    /**
     * Marker whose info window the map-click listener closes. initData sets it to the last marker
     * added, and each marker click replaces it.
     */
    private Marker curShowWindowMarker;
    /**
     * False until the first map click after a window is opened; the map-click listener uses it to
     * swallow that click.
     */
    private boolean infoWindowShown = false;
    private String mLawyerId;

    public MapYunNanDataFragment() {
    }

    /**
     * Also stores the id in the arguments, because the framework recreates fragments through the
     * no-argument constructor and initView reads mLawyerId back from the arguments.
     */
    public MapYunNanDataFragment(String lawyerId) {
        this.mLawyerId = lawyerId;
        Bundle bundle = new Bundle();
        bundle.putString("lawyerId", lawyerId);
        setArguments(bundle);
    }

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommonFragmentApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentMapDataBinding = FragmentMapDataBinding.inflate(inflater);
        return mFragmentMapDataBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {

        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mLawyerId = getArguments().getString("lawyerId");
        }
        mAppBarBinding.baseFragmentTitle.setText("云南省各地州办案数据");
        init();
    }

    @Override
    protected void initData() {
        // The observer is registered after the request is sent; a LiveData hands its latest value
        // to a newly active observer, so a reply that arrives first is still delivered.
        mViewModel.getYunNanCase(2, mLawyerId);
        mViewModel.mGetYunCaseNumberNoCacheMutableLiveData
                .observe(this, new Observer<GetYunCaseNumber>() {
                    @Override
                    public void onChanged(GetYunCaseNumber getYunCaseNumber) {
                        // Each case becomes one non-draggable marker with its jurisdiction as
                        // title and its case count as snippet. Each emission adds another set of
                        // markers on top of any earlier ones.
                        for (int yIndex = 0; yIndex < getYunCaseNumber.getCases().size(); yIndex++) {

                            // Latitude and longitude arrive as strings; Double.valueOf throws
                            // NumberFormatException on a non-numeric value.
                            myLatLng = new LatLng(Double.valueOf(getYunCaseNumber.getCases().get(yIndex).getLatitude()), Double.valueOf(getYunCaseNumber.getCases().get(yIndex).getLongitude()));
                            mMarkerOptions = new MarkerOptions();
                            mMarkerOptions.position(myLatLng);
                            mMarkerOptions.title("办案地点:" + getYunCaseNumber.getCases().get(yIndex).getJurisdiction());
                            mMarkerOptions.snippet("办案数量:" + getYunCaseNumber.getCases().get(yIndex).getCaseSum() + "/件");
                            mMarkerOptions.draggable(false);
                            mMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon));
                            // After the loop this holds the last case's marker, so a map click
                            // before any marker click acts on that marker.
                            curShowWindowMarker = mFragmentMapDataBinding.punchLocationMap.getMap().addMarker(mMarkerOptions);

                        }

                    }
                });
    }


    @Override
    protected void initListener() {

        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        mFragmentMapDataBinding.punchLocationMap.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Remembering the marker and resetting the flag means the next map click is
                // swallowed and only the one after closes this window. Returning true marks the
                // click as handled, so the window is opened here explicitly.
                curShowWindowMarker = marker;
                infoWindowShown = false;
                marker.showInfoWindow();

                return true;
            }
        });
        mFragmentMapDataBinding.punchLocationMap.getMap().setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // No marker has been added or clicked yet, so there is nothing to hide.
                if (curShowWindowMarker == null) {
                    return;
                }
                // The first map click after opening an info window is ignored, the next one hides it
                if (curShowWindowMarker.isInfoWindowShown() && !infoWindowShown) {
                    infoWindowShown = true;
                } else if (curShowWindowMarker.isInfoWindowShown() && infoWindowShown) {
                    curShowWindowMarker.hideInfoWindow();
                }
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }

    private void init() {
        // The MapView must be created before getMap is used below and in setUpMap; passing null
        // restores no saved map state.
        mFragmentMapDataBinding.punchLocationMap.onCreate(null);

        // The camera moves to the fixed position only when LocationManager already holds a
        // location. The zoom of 0 here is raised to 6 by the callback once a new fix arrives.
        if (LocationManager.getInstance().getLocation() != null) {
            mFragmentMapDataBinding.punchLocationMap.getMap().animateCamera(CameraUpdateFactory
                    .newCameraPosition((new CameraPosition(new LatLng(25.04495, 101.52765), 0, 0, 0))));
        }
        LocationManager.getInstance().setLocationCallback(new LocationManager.LocationCallback() {
            @Override
            public void onLocation(AMapLocation location) {
                // Only the zoom changes on a fix; the fix's coordinates are not used, and location
                // updates stop after the first fix.
                mFragmentMapDataBinding.punchLocationMap.getMap().animateCamera(CameraUpdateFactory
                        .zoomTo(6.0F));
                LocationManager.getInstance().stopLocation();
            }
        });
        LocationManager.getInstance().startLocation();
        setUpMap();
    }

    private void setUpMap() {

        // Polygon covering the whole world; the province boundary is later cut out of it as holes
        List<LatLng> rectange = new ArrayList<LatLng>();
        rectange.add(new LatLng(84.9, -179.9));

        rectange.add(new LatLng(84.9, 179.9));

        rectange.add(new LatLng(-84.9, 179.9));

        rectange.add(new LatLng(-84.9, -179.9));

        // The opaque light-grey fill (alpha 255) at zIndex 10 hides the map beneath it; only the
        // holes set later let the province show through.
        polygon = mFragmentMapDataBinding.punchLocationMap.getMap().addPolygon(new PolygonOptions()
                .addAll(rectange)
                .fillColor(Color.argb(255, 245, 245, 245))
                .zIndex(10.0F));
        searchDistrict();
    }

    /**
     * Orders hole options by point count, largest first: a hole with fewer points than the other
     * compares as 1 and sorts later. A null option, a null first point list or equal sizes give 0.
     * A null second list throws inside the try and also yields 0.
     */
    static class ListComparator implements Comparator<Object>, Serializable {
        private static final long serialVersionUID = 1L;

        @Override
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            PolygonHoleOptions phs = (PolygonHoleOptions) object1; // 强制转换
            PolygonHoleOptions phs2 = (PolygonHoleOptions) object2;
            if (null != phs && null != phs2) {
                try {
                    if (phs.getPoints() != null) {
                        if (phs.getPoints().size() < phs2.getPoints().size()) {
                            return 1;
                        } else if (phs.getPoints().size() > phs2.getPoints().size()) {
                            return -1;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }
    }

    private void searchDistrict() {
        // The search runs asynchronously and reports back to onDistrictSearched on this fragment.
        // setShowBoundary makes districtBoundary return coordinate strings, and the keyword picks
        // the province.
        DistrictSearch search = new DistrictSearch(this.getContext());
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords("云南省");
        query.setShowBoundary(true);
        query.setShowChild(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAsyn();
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // A null result or a null district list ends handling without drawing anything.
        if (districtResult == null || districtResult.getDistrict() == null) {
            return;
        }
        showDistrictBounds(districtResult);
    }

    protected void showDistrictBounds(final DistrictResult districtResult) {
        // Holes are built only when the exception object is present with code 1000; any other code
        // is logged and no hole is drawn. Only the first district item returned is used.
        if (districtResult.getAMapException() != null
                && districtResult.getAMapException().getErrorCode() == 1000) {
            DistrictItem item = districtResult.getDistrict().get(0);
            if (item == null) {
                return;
            }
            // Parsing and thinning every boundary ring can cover many points, so the work is
            // handed to ThreadUtil instead of running inline.
            ThreadUtil.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Each entry is one boundary ring of "lng,lat" pairs joined by ";", which is
                    // why index 1 is read as latitude and index 0 as longitude below.
                    String[] polyStr = item.districtBoundary();
                    if (null == polyStr || polyStr.length == 0) {
                        return;
                    }
                    List<BaseHoleOptions> polygonHoleOptions = new ArrayList<>();
                    for (String str : polyStr) {
                        String[] lat = str.split(";");
                        PolygonHoleOptions polygonHoleOption = new PolygonHoleOptions();
                        int pointNum = 0;
                        List<LatLng> holePoints = new ArrayList<>();
                        // Only every gap-th boundary point is used to thin out the outline
                        int gap = 50;
                        // Worked example: a ring of 1000 pairs keeps points 50, 100 … 1000, which
                        // is 20 points. A ring of 300 pairs uses gap 20 and keeps 15. A ring
                        // shorter than its gap keeps none and yields an empty hole.
                        if (lat.length < 400) {
                            gap = 20;
                        }
                        boolean isFirst = true;
                        LatLng firstLatLng = null;
                        for (String latstr : lat) {
                            pointNum++;
                            if (pointNum % gap == 0) {
                                String[] lats = latstr.split(",");
                                if (isFirst) {
                                    firstLatLng = new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0]));
                                    isFirst = false;
                                }
                                holePoints.add(new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0])));
                            }
                        }
                        // Appending a copy of the first kept point closes the ring, so the 20 kept
                        // points become 21.
                        if (null != firstLatLng) {
                            holePoints.add(firstLatLng);
                        }
                        polygonHoleOption.addAll(holePoints);
                        polygonHoleOptions.add(polygonHoleOption);
                    }
                    if (polygonHoleOptions.size() > 0) {
                        // The largest rings are placed first before the list is set as holes of
                        // the mask polygon; the loop only logs each ring's size.
                        Collections.sort(polygonHoleOptions, new ListComparator());
                        for (BaseHoleOptions polygonHoleOption : polygonHoleOptions) {
                            Log.e("amap", "polygonHoleOption size " + ((PolygonHoleOptions) polygonHoleOption).getPoints().size());
                        }
                        polygon.setHoleOptions(polygonHoleOptions);
                    }
                }
            });
        } else if (districtResult.getAMapException() != null) {
            Log.e("amap", "error " + districtResult.getAMapException().getErrorCode());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each fragment lifecycle call forwarded to it so it can render, pause
        // and save map state.
        mFragmentMapDataBinding.punchLocationMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mFragmentMapDataBinding.punchLocationMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragmentMapDataBinding.punchLocationMap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFragmentMapDataBinding.punchLocationMap.onDestroy();
        // Clearing the callback stops LocationManager from reaching this fragment's binding after
        // destruction.
        LocationManager.getInstance().setLocationCallback(null);
        LocationManager.getInstance().stopLocation();
    }
}
