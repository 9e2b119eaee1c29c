// Stand-in for the AMap location SDK (com.amap.api.location): only what the app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Gives one fix per startLocation, on the main looper. The fix comes from the system property
 * "amap.location" = "lat,lon" (e.g. "31.2397,121.4998"); unset, it is the default place below
 * (Tiananmen, Beijing, city code 010), near which PoiSearch knows places. The place name and
 * address are the default's only when the coordinates are the default's.
 */
public class AMapLocationClient {
    public static final double DEFAULT_LATITUDE = 39.908692;
    public static final double DEFAULT_LONGITUDE = 116.397477;
    public static final String DEFAULT_CITY_CODE = "010";
    public static final String DEFAULT_CITY = "北京市";
    public static final String DEFAULT_POI_NAME = "天安门";
    public static final String DEFAULT_ADDRESS = "北京市东城区东长安街";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        final AMapLocation fix = currentFix();
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
    }

    static AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("gps");
        double lat = DEFAULT_LATITUDE;
        double lon = DEFAULT_LONGITUDE;
        String setting = System.getProperty("amap.location");
        if (setting != null && setting.contains(",")) {
            String[] parts = setting.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lon = Double.parseDouble(parts[1].trim());
        }
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(30f);
        fix.setTime(System.currentTimeMillis());
        fix.setCityCode(DEFAULT_CITY_CODE);
        fix.setCity(DEFAULT_CITY);
        if (lat == DEFAULT_LATITUDE && lon == DEFAULT_LONGITUDE) {
            fix.setPoiName(DEFAULT_POI_NAME);
            fix.setAddress(DEFAULT_ADDRESS);
        } else {
            fix.setPoiName(lat + "," + lon);
            fix.setAddress("");
        }
        return fix;
    }
}
