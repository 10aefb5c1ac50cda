/*
 * Part of the stand-in for AMap's geocoding server (not reachable here; see GeocodeSearch): a
 * small table, shipped with the stand-in, of China's province-level divisions, each with its
 * administrative code, its capital and the capital's coordinates (a province is placed at its
 * capital). The location stand-in uses it too, to name the province and city of a position.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RegionTable {

    /** Full province name, its code, capital (null: none in the table), its code, lat, lng. */
    private static final Object[][] ROWS = {
            {"北京市", "110000", "北京市", "110100", 39.904989, 116.405285},
            {"天津市", "120000", "天津市", "120100", 39.125596, 117.190182},
            {"河北省", "130000", "石家庄市", "130100", 38.045474, 114.502461},
            {"山西省", "140000", "太原市", "140100", 37.857014, 112.549248},
            {"内蒙古自治区", "150000", "呼和浩特市", "150100", 40.842585, 111.670801},
            {"辽宁省", "210000", "沈阳市", "210100", 41.796767, 123.429096},
            {"吉林省", "220000", "长春市", "220100", 43.886841, 125.3245},
            {"黑龙江省", "230000", "哈尔滨市", "230100", 45.756967, 126.642464},
            {"上海市", "310000", "上海市", "310100", 31.231706, 121.472644},
            {"江苏省", "320000", "南京市", "320100", 32.041544, 118.767413},
            {"浙江省", "330000", "杭州市", "330100", 30.287459, 120.153576},
            {"安徽省", "340000", "合肥市", "340100", 31.86119, 117.283042},
            {"福建省", "350000", "福州市", "350100", 26.075302, 119.306239},
            {"江西省", "360000", "南昌市", "360100", 28.676493, 115.892151},
            {"山东省", "370000", "济南市", "370100", 36.675807, 117.000923},
            {"河南省", "410000", "郑州市", "410100", 34.757975, 113.665412},
            {"湖北省", "420000", "武汉市", "420100", 30.584355, 114.298572},
            {"湖南省", "430000", "长沙市", "430100", 28.19409, 112.982279},
            {"广东省", "440000", "广州市", "440100", 23.125178, 113.280637},
            {"广西壮族自治区", "450000", "南宁市", "450100", 22.82402, 108.320004},
            {"海南省", "460000", "海口市", "460100", 20.031971, 110.33119},
            {"重庆市", "500000", "重庆市", "500100", 29.533155, 106.504962},
            {"四川省", "510000", "成都市", "510100", 30.659462, 104.065735},
            {"贵州省", "520000", "贵阳市", "520100", 26.578343, 106.713478},
            {"云南省", "530000", "昆明市", "530100", 25.040609, 102.712251},
            {"西藏自治区", "540000", "拉萨市", "540100", 29.660361, 91.132212},
            {"陕西省", "610000", "西安市", "610100", 34.263161, 108.948024},
            {"甘肃省", "620000", "兰州市", "620100", 36.058039, 103.823557},
            {"青海省", "630000", "西宁市", "630100", 36.623178, 101.778916},
            {"宁夏回族自治区", "640000", "银川市", "640100", 38.46637, 106.278179},
            {"新疆维吾尔自治区", "650000", "乌鲁木齐市", "650100", 43.792818, 87.617733},
            {"台湾省", "710000", null, null, 25.044332, 121.509062},
            {"香港特别行政区", "810000", "香港特别行政区", "810000", 22.320048, 114.173355},
            {"澳门特别行政区", "820000", "澳门特别行政区", "820000", 22.198951, 113.54909},
    };

    /** Endings dropped to get a short name ("广西壮族自治区" → "广西"), longest first. */
    private static final String[] SUFFIXES = {"特别行政区", "维吾尔自治区", "壮族自治区", "回族自治区", "自治区", "省", "市"};

    private RegionTable() {
    }

    /**
     * The places a name stands for: a province ("江苏省" or "江苏"), a capital ("南京市" or
     * "南京") or both together ("江苏省南京市"). An unknown name gives an empty list.
     */
    public static List<GeocodeAddress> geocode(String name) {
        String key = name.trim();
        String shortKey = shortName(key);
        for (Object[] row : ROWS) {
            String province = (String) row[0];
            String capital = (String) row[2];
            if (key.equals(province) || shortKey.equals(shortName(province))) {
                return Collections.singletonList(province(row));
            }
            if (capital != null && (key.equals(capital) || shortKey.equals(shortName(capital))
                    || key.equals(province + capital))) {
                return Collections.singletonList(capital(row));
            }
        }
        return new ArrayList<>();
    }

    /** The capital (or, for a province without one in the table, the province) nearest a point. */
    public static GeocodeAddress nearest(double latitude, double longitude) {
        Object[] best = ROWS[0];
        double bestDistance = Double.MAX_VALUE;
        for (Object[] row : ROWS) {
            double dLat = (Double) row[4] - latitude;
            double dLng = ((Double) row[5] - longitude) * Math.cos(Math.toRadians(latitude));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = row;
            }
        }
        return best[2] != null ? capital(best) : province(best);
    }

    private static GeocodeAddress province(Object[] row) {
        String province = (String) row[0];
        // A city-province (Beijing, Shanghai, ...) is its own city.
        String city = province.equals(row[2]) ? province : "";
        return new GeocodeAddress(province, province, city, (String) row[1], point(row));
    }

    private static GeocodeAddress capital(Object[] row) {
        String province = (String) row[0];
        String capital = (String) row[2];
        String address = province.equals(capital) ? province : province + capital;
        return new GeocodeAddress(address, province, capital, (String) row[3], point(row));
    }

    private static LatLonPoint point(Object[] row) {
        return new LatLonPoint((Double) row[4], (Double) row[5]);
    }

    private static String shortName(String name) {
        for (String suffix : SUFFIXES) {
            if (name.length() > suffix.length() && name.endsWith(suffix)) {
                return name.substring(0, name.length() - suffix.length());
            }
        }
        return name;
    }
}
