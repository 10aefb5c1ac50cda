/*
 * Stand-in for AMap search's geocoder (the served AMap search jar asks AMap's servers, which
 * are not reachable here). It answers from RegionTable, a small table shipped with it of China's
 * provinces and their capitals: getFromLocationNameAsyn posts the answer to the main thread as
 * onGeocodeSearched(result, 1000), with an empty list when the name is not in the table, and
 * code 1901 (invalid parameter) for an empty name.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class GeocodeSearch {

    /** The code of a query that was answered. */
    static final int CODE_OK = 1000;

    /** The code of a query without a name. */
    static final int CODE_INVALID_PARAMS = 1901;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Looks the name up and posts the answer to the listener set now. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        if (target == null) {
            return;
        }
        String name = query == null ? null : query.getLocationName();
        if (name == null || name.trim().isEmpty()) {
            mainHandler.post(() -> target.onGeocodeSearched(
                    new GeocodeResult(query, Collections.<GeocodeAddress>emptyList()), CODE_INVALID_PARAMS));
            return;
        }
        final GeocodeResult result = new GeocodeResult(query, RegionTable.geocode(name));
        mainHandler.post(() -> target.onGeocodeSearched(result, CODE_OK));
    }

    /** Receives geocode answers on the main thread. */
    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
