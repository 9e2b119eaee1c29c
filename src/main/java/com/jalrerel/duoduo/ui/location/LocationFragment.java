/*
 * Lets the user pick a place near the current position and hands it back as an activity result.
 * Once coarse location is fully granted, initRecyclerView creates the shared locations list and
 * adapter and asks the AMap client for a single fix. onLocationChanged puts that fix first in the
 * list and starts an asynchronous POI search around it. onPoiSearched appends the matching POIs,
 * installs the row-selection listener and refreshes the list. Choosing a row sets RESULT_OK with
 * place, lat, lon and city on the top activity and finishes it, and onDestroy releases the
 * location client.
 */
package com.jalrerel.duoduo.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jalrerel.duoduo.base.BaseFragment;
import com.hyphenate.chatuidemo.R;

import app.model.LocationInfo;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import app.activity.ActivityStack;
import app.ui.helper.LogHelper;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationFragment extends BaseFragment implements View.OnClickListener, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    private AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    /**
     * Created in startLocation and destroyed and set back to null in onDestroy. It stays null if
     * permission is never fully granted.
     */
    private AMapLocationClient mLocationClient;

    public View rootView;

    //地址
    public List<LocationInfo> locations;

    //适配器
    public LocationAdapter adapter;

    /**
     * Only coarse location is requested, and the list and location lookup start only when every
     * entry here is granted.
     */
    public String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
    //POI查询类
    public PoiSearch.Query poiQuery;
    /**
     * Overwritten by each POI item that onPoiSearched appends, so it holds the city of the last
     * one, and it is returned as the "city" extra. It stays null when no POI has been processed.
     */
    public String cityName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_poi;
    }

    @Override
    public void initView(Bundle rootViewBundle) {
        // rootView must be set before requestPermission, because the grant callback calls
        // initRecyclerView, which looks up the RecyclerView through rootView.
        rootView = getRootView();
        requestPermission();

        ImageView backBtn = (ImageView) rootView.findViewById(R.id.iv_back);
        TextView title = (TextView) rootView.findViewById(R.id.tv_title);
        backBtn.setOnClickListener(this);
        title.setText("所在位置");
        TextView backTip = (TextView) rootView.findViewById(R.id.tv_back);
        backTip.setOnClickListener(this);
    }

    /**
     * Asks through the activity ActivityStack reports as top. A full grant builds the list and
     * starts locating, a partial grant only shows a message, and any denial, permanent or not,
     * opens the app's permission settings page.
     */
    public final void requestPermission() {
        XXPermissions permissionRequest = XXPermissions.with(ActivityStack.getInstance().getTopActivity());
        permissionRequest.permission(permissions);
        permissionRequest.request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> list, boolean isAll) {
                        if (isAll) {
                            initRecyclerView();
                        } else {
                            SnackbarUtils.showSnackbarMessage("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> list, boolean quick) {
                        // quick marks a permanent denial. Both branches send the user to the
                        // settings page and differ only in the message shown.
                        if (quick) {
                            SnackbarUtils.showSnackbarMessage("被永久拒绝授权，请手动授予权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            openAppSettings();
                        } else {
                            SnackbarUtils.showSnackbarMessage("获取权限失败");
                            openAppSettings();
                        }
                    }
                });
    }

    public final void openAppSettings() {
        XXPermissions.gotoPermissionSettings(ActivityStack.getInstance().getTopActivity());
    }

    public void initRecyclerView() {

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rcl_addresses);
        // The list must exist before startLocation, because onLocationChanged clears and fills it.
        // The adapter is only touched later, in onPoiSearched.
        locations = new ArrayList<>();
        String dgInfo = locations.toString() + "长度" + locations.size();
        startLocation();
        // The adapter wraps this same list object, so rows that the location and POI callbacks add
        // appear after notifyDataSetChanged.
        adapter = new LocationAdapter(AppUtils.getContext(), R.layout.layout_address_item, locations);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    public final void startLocation() {
        // Builds a fresh client, attaches this fragment as the listener and applies a single-shot,
        // high-accuracy option before starting. With setOnceLocation(true) the client reports one
        // fix to onLocationChanged.
        mLocationClient = new AMapLocationClient(getContext());
        AMapLocationClientOption locationOption = new AMapLocationClientOption();

        mLocationClient.setLocationListener(this);
        locationOption.setOnceLocation(true);//设置定位一次
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(locationOption);

        mLocationClient.startLocation();
    }

    @Override
    public void onClick(View view) {

        // The back icon and the back text both finish the top activity without setting a result,
        // so the caller receives no place.
        switch (view.getId()) {

            case (R.id.iv_back):
                ActivityStack.getInstance().getTopActivity().finish();
                break;

            case (R.id.tv_back):
                ActivityStack.getInstance().getTopActivity().finish();
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null fix is ignored. Error code 0 means success, and any other code is shown in a
        // snackbar together with its error info.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();
                final double latitude = amapLocation.getLatitude();
                final double longitude = amapLocation.getLongitude();
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                amapLocation.getAccuracy();
                final String cityCode = amapLocation.getCityCode();

                LocationInfo locationInfo = new LocationInfo();
                locationInfo.setPoiName(amapLocation.getPoiName());
                locationInfo.setAddress(amapLocation.getAddress());
                locationInfo.setLatitude(latitude);
                locationInfo.setLongitude(longitude);

                // Clearing first makes the current position the single entry at index 0, ahead of
                // the POIs appended later. A repeated fix would discard the earlier rows.
                locations.clear();
                locations.add(locationInfo);


                String info1Tag = locationInfo.toString() + "locationInfo";

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = new Date(amapLocation.getTime());
                df.format(date);
                // The query is stored in poiQuery so onPoiSearched can match replies against it.
                // It carries the fix's city code and asks for page 0 with 30 items, so one search
                // adds at most 30 POIs after the position row.
                poiQuery = new PoiSearch.Query("", "", cityCode);
                poiQuery.setPageSize(30);
                poiQuery.setPageNum(0);

                PoiSearch poiSearch = new PoiSearch(getContext(), poiQuery);

                // The bound is a circle of 10000 metres centred on the fix, so only POIs within
                // about 10 km are returned.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 10000));
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();

            } else {
                //ErrCode是错误码，errInfo是错误信息
                String dgMsg = "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo();
                SnackbarUtils.showSnackbarMessage(dgMsg);
            }
        }
    }

    /**
     * Only a reply whose query equals the stored poiQuery is appended, so the answer to an older
     * query is dropped. The listener and the refresh below still run for a null or mismatched
     * reply, so the position row is shown in any case. The result code i is not examined.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {   //解析result获取POI信息
        if (poiResult != null && poiResult.getQuery() != null) {
            //判断当前页面中输入的数据指向和检索的数据是否一致
            if (poiResult.getQuery().equals(poiQuery)) {
                List<PoiItem> poiItems = poiResult.getPois();// 取得search到的poiItem
                // Each POI becomes a LocationInfo with its title as the name and its snippet as
                // the address, appended after the position row. For example, with 30 POIs the list
                // holds 31 rows.
                for (PoiItem poiItem : poiItems) {
                    poiItem.getPoiId();
                    cityName = poiItem.getCityName();
                    String title = poiItem.getTitle();//标题
                    String text = poiItem.getSnippet();//文本
                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.setPoiName(title);
                    locationInfo.setAddress(text);

                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    locationInfo.setLatitude(latLonPoint.getLatitude());
                    locationInfo.setLongitude(latLonPoint.getLongitude());

                    locations.add(locationInfo);
                    String infoTag = locationInfo.toString() + "info";
                    LogHelper.logDebug("haha----poi" + text);

                }
            }
        }
        // position indexes locations directly, which matches the adapter because both use the same
        // list. Row 0 returns the current fix and row 3 returns the third POI. lat and lon are
        // sent as strings built by concatenating the doubles.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("place", locations.get(position).getPoiName());
            intent.putExtra("lat", ""+locations.get(position).getLatitude());
            intent.putExtra("lon", ""+locations.get(position).getLongitude());
            intent.putExtra("city",cityName);
            // The result is set on, and finish is called for, the activity ActivityStack reports
            // as top, not through getActivity().
            ActivityStack.getInstance().getTopActivity().setResult(Activity.RESULT_OK, intent);
            ActivityStack.getInstance().getTopActivity().finish();
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the client and nulling the field stops further location callbacks and leaves
        // the null guard true if onDestroy runs again.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * No single-POI search is started in this class, so this callback has nothing to handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
