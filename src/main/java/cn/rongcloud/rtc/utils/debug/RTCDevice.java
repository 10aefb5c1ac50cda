/*
 * Holds the media settings that the RTC code reads: codec profile, hardware encode and decode
 * flags, color format numbers, a texture flag, an OpenSL ES flag for listed devices, and custom
 * camera parameters. One lazily created instance is reached through getInstance, while the codec
 * values live in static fields. Values come either from a local map through setCodecConfig or from
 * a JSON string through setServerConfig. Applying a non-empty local map clears mServerConfigState,
 * and server settings are then ignored until release restores the flag and color defaults and
 * re-enables them.
 */
package cn.rongcloud.rtc.utils.debug;

import android.text.TextUtils;

import cn.rongcloud.rtc.utils.FinLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RTCDevice {
    private static final String TAG = "RTCDevice";

    /**
     * Key strings accepted by setCodecConfig. setServerConfig reads its own JSON keys, which
     * differ for the colors (encodeColor and decodeColor) and add openslEs.
     */
    public static class CodecCofig {
        public static final String highProfile = "highProfile";
        public static final String hwEncode = "hwEncode";
        public static final String hwDecode = "hwDecode";
        public static final String enCodeColor = "enCodeColor";
        public static final String deCodeColor = "deCodeColor";
        public static final String isTexture = "isTexture";
    }

    /**
     * The codec settings are static, so they are shared by the whole process rather than held by
     * the instance; release writes these same defaults back.
     */
    private static boolean highProfile = true;// 默认开启。
    private static boolean hwEncode = true;
    private static boolean hwDecode = true;
    private static int enCodeColor = 0;
    private static int deCodeColor = 0;
    private static boolean isTexture = true;
    /**
     * These are instance fields, unlike the codec settings above. release resets this flag and
     * mServerConfigState but leaves the camera map untouched.
     */
    private boolean blacklistDeviceForOpenSLESUsage = true;// 黑名单中的设备是否启用OpenSLES。默认开启
    private Map<String, String> mUserCustomizedCameraParameter = new HashMap<>();// 用户自定义采集参数
    /**
     * Stays true until setCodecConfig receives a non-empty map; while it is false, setServerConfig
     * returns without reading its input.
     */
    private boolean mServerConfigState = true;

    private RTCDevice() {
    }

    /**
     * The JVM initializes the holder class only when getInstance first touches it. That creates
     * the single instance lazily and, by class-initialization rules, without a race between
     * threads.
     */
    private static class SingleHolder {
        static RTCDevice rtcDevice = new RTCDevice();
    }

    public static RTCDevice getInstance() {
        return SingleHolder.rtcDevice;
    }

    /**
     * Applies local codec settings. A null or empty map changes nothing and leaves server settings
     * allowed. Otherwise the server gate is closed first, so even a map holding only unknown keys
     * blocks later server config. The flag keys need Boolean values and the color keys Integer
     * values. A wrong type or a null value throws at the cast, the catch ends the loop, entries
     * already handled stay applied and later ones are skipped. Unknown keys are ignored.
     */
    public void setCodecConfig(Map<String, Object> config) {
        if (config == null || config.size() == 0)
            return;
        mServerConfigState = false;
        Iterator<Map.Entry<String, Object>> map = config.entrySet().iterator();
        try {
            while (map.hasNext()) {
                Map.Entry<String, Object> entry = map.next();
                // A null key makes the string switch throw NullPointerException, which the catch
                // below also absorbs.
                switch (entry.getKey()) {
                    case CodecCofig.highProfile:
                        highProfile = (boolean) entry.getValue();
                        break;
                    case CodecCofig.hwEncode:
                        hwEncode = (boolean) entry.getValue();
                        break;
                    case CodecCofig.hwDecode:
                        hwDecode = (boolean) entry.getValue();
                        break;
                    case CodecCofig.enCodeColor:
                        enCodeColor = (int) entry.getValue();
                        break;
                    case CodecCofig.deCodeColor:
                        deCodeColor = (int) entry.getValue();
                        break;
                    case CodecCofig.isTexture:
                        isTexture = (boolean) entry.getValue();
                        break;
                }

            }
        }catch (Exception e) {
            e.getMessage();
        }
        // Logged whether or not the loop finished, so it shows the values actually in effect.
        FinLog.i(TAG,"highProfile :" + highProfile + " , " +
                "hwEncode :" + hwEncode  + " , " +
                "hwDecode :" + hwDecode + " , " +
                "enCodeColor :" + enCodeColor + " , " +
                "deCodeColor :" + deCodeColor + " , " +
                "isTexture :" + isTexture);
    }

    public boolean isHighProfile() {
        return highProfile;
    }

    public boolean isHwEncode() {
        return hwEncode;
    }

    public boolean isHwDecode() {
        return hwDecode;
    }

    public int getEnCodeColor() {
        return enCodeColor;
    }

    public int getDeCodeColor() {
        return deCodeColor;
    }

    public boolean isTexture() {
        return isTexture;
    }

    /**
     * android 设备黑名单中是否启用openSlEs。默认开启
     */
    public boolean isBlacklistDeviceForOpenSLESUsage() {
        return blacklistDeviceForOpenSLESUsage;
    }

    /**
     * 默认开启，false 黑名单中的设备关闭openSlEs
     */
    public void setBlacklistDeviceForOpenSLESUsage(boolean blacklistDeviceForOpenSLESUsage) {
        FinLog.i(TAG, "blacklistDeviceForOpenSLESUsage :" + blacklistDeviceForOpenSLESUsage);
        this.blacklistDeviceForOpenSLESUsage = blacklistDeviceForOpenSLESUsage;
    }
    public String getMediaCodecInfo(){
       return RTCCodecInfo.getMediaCodecInfo();
    }
    /**
     * Resets the flags, colors and server gate to their initial values; the custom camera
     * parameters survive a release.
     */
    public void release() {
        blacklistDeviceForOpenSLESUsage = true;
        highProfile = true;
        hwEncode = true;
        hwDecode = true;
        enCodeColor = 0;
        deCodeColor = 0;
        isTexture = true;
        mServerConfigState = true;
    }

    /**
     * 用户自定义采集参数
     *
     * @param cameraParameter 参数列表
     */
    public void setUserCustomizedCameraParameter(Map<String, String> cameraParameter) {
        // Replaces the stored entries with the given ones. A null argument makes putAll throw
        // NullPointerException after the old entries have already been cleared.
        if (mUserCustomizedCameraParameter != null) {
            mUserCustomizedCameraParameter.clear();
            mUserCustomizedCameraParameter.putAll(cameraParameter);
        }
    }

    /**
     * Returns the stored map itself, so changes the caller makes to it change the settings held
     * here.
     */
    public Map<String, String> getmUserCustomizedCameraParameter() {
        return mUserCustomizedCameraParameter;
    }

    /**
     * Reads server settings from a JSON object whose values must be strings. A flag becomes true
     * only for the string 1, and any other string sets it false. Example: hwEncode 0 and
     * encodeColor 21, both as strings, set hwEncode false and enCodeColor 21 and leave every other
     * setting as it was. Malformed JSON, a non-string value or a non-numeric color throws; the
     * catch logs the error and keeps the keys already applied.
     */
    public void setServerConfig(String s) {
        if (!mServerConfigState) {
            FinLog.e(TAG, "Use local settings.");
            return;
        }
        if (TextUtils.isEmpty(s)) {
            FinLog.e(TAG, "Configuration information is empty.");
            return;
        }
        try {
            JSONObject obj = new JSONObject(s);
            if (obj.has("hwEncode")) {
                String str = (String) obj.get("hwEncode");
                hwEncode = str.equals("1") ? true : false;
            }
            if (obj.has("hwDecode")) {
                String str = (String) obj.get("hwDecode");
                hwDecode = str.equals("1") ? true : false;
            }
            if (obj.has("encodeColor")) {
                String str = (String) obj.get("encodeColor");
                // Integer.valueOf would give -1 for the string -1 as well; any other numeric
                // string is stored as written, with no range check.
                enCodeColor = str.equals("-1") ? -1 : Integer.valueOf(str);
            }
            if (obj.has("decodeColor")) {
                String str = (String) obj.get("decodeColor");
                deCodeColor = str.equals("-1") ? -1 : Integer.valueOf(str);
            }
            if (obj.has("isTexture")) {
                String str = (String) obj.get("isTexture");
                isTexture = str.equals("1") ? true : false;
            }
            if(obj.has("mimeType")){
                String str = (String) obj.get("mimeType");
            }
            if(obj.has("highProfile")){
                String str = (String) obj.get("highProfile");
                highProfile = str.equals("1") ? true : false;
            }
            // openslEs drives the per-instance OpenSL ES flag, which the settings log below does
            // not include.
            if (obj.has("openslEs")) {
                String str = (String) obj.get("openslEs");
                blacklistDeviceForOpenSLESUsage = str.equals("1") ? true : false;
            }
            FinLog.i(TAG, "Use server settings . " +
                    "highProfile :" + highProfile + " , " +
                    "hwEncode :" + hwEncode + " , " +
                    "hwDecode :" + hwDecode + " , " +
                    "enCodeColor :" + enCodeColor + " , " +
                    "deCodeColor :" + deCodeColor + " , " +
                    "isTexture :" + isTexture);
        } catch (Exception e) {
            e.printStackTrace();
            FinLog.e(TAG, "setServerConfig error :" + e.getMessage());
        }

    }
}
