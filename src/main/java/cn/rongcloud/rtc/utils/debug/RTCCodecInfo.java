/*
 * Builds a JSON report of the codecs listed by Android's MediaCodecList and returns it as a
 * string. getMediaCodecInfo walks each codec and each MIME type it supports. It turns every color
 * format into a number plus a readable alias from getCodecCapabilities, then passes the finished
 * text to show, which writes it to the log in chunks. The class keeps no mutable state.
 */
package cn.rongcloud.rtc.utils.debug;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class RTCCodecInfo {
    private static final String TAG = "RTCCodecInfo";
    private static final int COLOR_FormatYUV420Flexible = 0x7f420888;
    private static final int COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m = 0X7FA30C04;
private static final int COLOR_QCOM_FORMATYVU420PackedSemiPlanar32m4ka = 0X7FA30C01;
private static final int COLOR_QCOM_FORMATYVU420PackedSemiPlanar16m4ka = 0X7FA30C02;
private static final int COLOR_QCOM_FORMATYVU420PackedSemiPlanar64x32Tile2m8ka = 0X7FA30C03;

    /**
     * Result shape for one codec with one type: [{codecName: name, mediaTypes: [{mimeType:
     * video/avc, colorFormats: [{color: 21, alias: COLOR_FormatYUV420SemiPlanar}]}]}]. Any
     * exception that escapes the loop, such as a JSONException from put, discards the partial
     * report, and the method returns an empty string instead.
     */
    public static String getMediaCodecInfo() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
                // 取出支持的编解码器的单个基本信息
                MediaCodecInfo localMediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
                JSONObject json = new JSONObject();
                // A null codec info adds no array entry at all, so the output can hold fewer
                // objects than getCodecCount reports.
                if (localMediaCodecInfo != null) {
                    json.put("codecName", localMediaCodecInfo.getName());
                    JSONArray mediaTypes = new JSONArray();
                    for (String mediaType : localMediaCodecInfo.getSupportedTypes()) {
                        JSONObject mediaTypeObject = new JSONObject();
                        mediaTypeObject.put("mimeType", mediaType);
                        // getCapabilitiesForType can throw IllegalArgumentException for a type.
                        // The catch is per type, so the type object is still added, only without a
                        // colorFormats key, and the remaining types and codecs are still
                        // processed.
                        try {
                            MediaCodecInfo.CodecCapabilities localCodecCapabilities = localMediaCodecInfo.getCapabilitiesForType(mediaType);
                            JSONArray colorFormats = new JSONArray();
                            // Null capabilities still yield an empty colorFormats array rather
                            // than a missing key.
                            if (localCodecCapabilities != null) {
                                for (int format : localCodecCapabilities.colorFormats) {
                                    JSONObject colorFormat = new JSONObject();
                                    colorFormat.put("color",format);
                                    colorFormat.put("alias",getCodecCapabilities(format));
                                    colorFormats.put(colorFormat);
                                }
                            }
                            mediaTypeObject.put("colorFormats", colorFormats);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        mediaTypes.put(mediaTypeObject);
                    }
                    json.put("mediaTypes",mediaTypes);
                    jsonArray.put(json);
                }
            }
            // The report is logged before it is returned; with no codecs, the two-character text
            // [] is both logged and returned.
            show(jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return jsonArray.toString();
    }

    /**
     * Maps a color format value to the name written as alias. Hex letter case in the labels does
     * not matter, so 0x7fA30C01 and 0X7FA30C01 are the same value. Anything not listed falls to
     * the default, which writes the value in lowercase hex without padding: 20 becomes 0x14, and a
     * negative value shows its 32-bit two's complement digits.
     */
    private static String getCodecCapabilities(int capabilitie) {
        String result;
        switch (capabilitie) {
            case 19:
                result = "COLOR_FormatYUV420Planar";
                break;
            case 21:
                result = "COLOR_FormatYUV420SemiPlanar";
                break;
            case 0x7F000100:
                result = "COLOR_TI_FormatYUV420PackedSemiPlanar";
                break;
            case 0x7FA30C00:
                result = "COLOR_QCOM_FormatYUV420SemiPlanar";
                break;
            case 0x7fA30C01:
                result = "COLOR_QCOM_FORMATYVU420PackedSemiPlanar32m4ka";
                break;
            case 0x7fA30C02:
                result = "COLOR_QCOM_FORMATYVU420PackedSemiPlanar16m4ka";
                break;
            case 0x7fa30c03:
                result = "COLOR_QCOM_FORMATYVU420PackedSemiPlanar64x32Tile2m8ka";
                break;
            case 0X7FA30C04:
                result = "COLOR_QCOM_FORMATYUV420PackedSemiPlanar32m";
                break;
            case 0x7F000789:
                result = "COLOR_FormatSurface";
                break;
            case 0x7F420888:
                result = "COLOR_FormatYUV420Flexible";
                break;

            default:
                String colorFormat = "0x";
                colorFormat += Integer.toHexString(capabilitie);
                result = colorFormat;
                break;
        }
        return result;
    }

    /**
     * Trims the text, then logs it in slices of at most 4000 characters, trimming each slice
     * again. For 9000 characters the loop runs at i = 0, 4000 and 8000. The first two passes log
     * substring(i, i + 4000); at 8000 the test 9000 <= 12000 holds, so the rest is logged. Empty
     * text logs nothing.
     */
    public static void show(String content) {
        content = content.trim();
        // 分段输出，每段最多 4000 个字符
        for (int i = 0; i < content.length(); i += 4000) {
            if (content.length() <= i + 4000)
                Log.i(TAG, content.substring(i).trim());
            else
                Log.i(TAG, content.substring(i, i + 4000).trim());
        }
    }
}
