// Stand-in for the AMap search SDK (com.amap.api.services): only what the app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches a small built-in table of places around the default fix of AMapLocationClient
 * (Tiananmen, Beijing). searchPOIAsyn keeps the places whose name or address contains the keyword
 * and, with a bound, those within its radius, nearest first, cut to the query's page; the result
 * comes on the main looper with code 1000 (success). Elsewhere the list is empty.
 */
public class PoiSearch {
    public static final int SUCCESS = 1000;

    /** id, name, address, city code, city, latitude, longitude */
    private static final Object[][] PLACES = {
            {"B000A60DA1", "天安门", "东长安街", "010", "北京市", 39.908692, 116.397477},
            {"B000A8UIN8", "天安门广场", "东长安街", "010", "北京市", 39.903179, 116.397755},
            {"B000A7BM4H", "故宫博物院", "景山前街4号", "010", "北京市", 39.917839, 116.397029},
            {"B000A83M61", "中山公园", "中华路4号", "010", "北京市", 39.909775, 116.392893},
            {"B000A7O1CU", "劳动人民文化宫", "天安门东侧", "010", "北京市", 39.910437, 116.401785},
            {"B000A80WD5", "国家博物馆", "东长安街16号", "010", "北京市", 39.903964, 116.401394},
            {"B000A9KEHH", "人民大会堂", "西长安街", "010", "北京市", 39.903323, 116.392526},
            {"B000A7GW9Q", "前门大街", "前门大街", "010", "北京市", 39.896528, 116.398115},
            {"B000A8WSBH", "王府井步行街", "王府井大街", "010", "北京市", 39.913868, 116.410886},
    };

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query;
        /**
         * search() never reads this, so no type filter applies, unlike the real query, which
         * limits results to these POI categories.
         */
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The results come from the built-in PLACES table, worked out on the calling thread with
        // no network request; only the callback is posted to the main looper.
        final PoiResult result = new PoiResult(query, search());
        mainHandler.post(() -> {
            if (listener != null) {
                // The code is always SUCCESS, even for an empty list; the real search passes an
                // error code when a request fails.
                listener.onPoiSearched(result, SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<Object[]> hits = new ArrayList<>();
        List<Float> distances = new ArrayList<>();
        for (Object[] place : PLACES) {
            String name = (String) place[1];
            String address = (String) place[2];
            if (!name.contains(query.query) && !address.contains(query.query)) {
                continue;
            }
            if (!query.city.isEmpty() && !query.city.equals(place[3]) && !query.city.equals(place[4])) {
                continue;
            }
            float distance = 0f;
            if (bound != null) {
                float[] out = new float[1];
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                        (Double) place[5], (Double) place[6], out);
                distance = out[0];
                if (distance > bound.radiusInMeters) {
                    continue;
                }
            }
            int at = 0;
            while (at < distances.size() && distances.get(at) <= distance) {
                at++;
            }
            hits.add(at, place);
            distances.add(at, distance);
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = from; i < hits.size() && i < from + query.pageSize; i++) {
            Object[] place = hits.get(i);
            PoiItem item = new PoiItem((String) place[0], new LatLonPoint((Double) place[5], (Double) place[6]),
                    (String) place[1], (String) place[2]);
            item.setCityName((String) place[4]);
            page.add(item);
        }
        return page;
    }
}
