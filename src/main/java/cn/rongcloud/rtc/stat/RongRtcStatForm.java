/*
 * Holds the latest statistics of one media track and renders them as one tab-separated row.
 * trackId is always mediaId + "_" + the media type's description, while realTrackId is either that
 * same string or an id the caller supplies, and StatHandler stores forms under realTrackId. Each
 * metric starts at -1 or "-1" so that a row can still print before any sample has arrived.
 * StatHandler overwrites the fields from parsed reports and appends createFormStr output to its
 * R3/R4 uploads.
 */
package cn.rongcloud.rtc.stat;

import cn.rongcloud.rtc.stream.MediaType;

public class RongRtcStatForm {

    public final String mediaId;
    public final MediaType mediaType;
    public final String trackId;
    public final String realTrackId;

    public String googPlisReceived = "-1";
    public String googNacksReceived = "-1";
    public String audioLevel = "-1";
    public float bitRabte = -1;
    public float packetLostRate = -1;

    public int frameWidth = -1;
    public int frameHeight = -1;
    public int audioSample = -1;
    public int frameRate = -1;
    public int googJitterReceived = -1;
    public String codecName = "-1";
    public int googFirsReceived = -1;
    public int samepleTotalTime = -1;
    public int rtt = -1;
    public int blockInterValTime = -1;
    public String codecType = "-1";
    public int mediaState = -1;


    /**
     * realTrackId equals trackId here, so the form can be looked up by the same string the R2
     * reports use.
     */
    public RongRtcStatForm(String mediaId, MediaType mediaType) {
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.trackId = mediaId + "_" + mediaType.getDescription();
        realTrackId = trackId;
    }

    /**
     * id becomes the map key in StatHandler and can differ from trackId. reportSubscribe passes
     * the native track id here.
     */
    public RongRtcStatForm(String id, String mediaId, MediaType mediaType) {
        this.realTrackId = id;
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.trackId = mediaId + "_" + mediaType.getDescription();
    }

    /**
     * Emits 16 tab-separated fields with no trailing tab, in a fixed column order that the R3/R4
     * rows rely on. The resolution column is written as width*height, for example 640*480, and
     * only video forms get it.
     */
    public StringBuilder createFormStr() {
        StringBuilder builder = new StringBuilder();
        builder.append(trackId).append("\t");
        builder.append(codecName).append("\t");
        builder.append(audioLevel).append("\t");
        builder.append(audioSample).append("\t");
        builder.append(bitRabte).append("\t");
        builder.append(packetLostRate).append("\t");
        builder.append(frameRate).append("\t");
        if (isVideo()) {
            builder.append(frameWidth).append("*").append(frameHeight);
        } else {
            // Audio forms keep the column count by writing -1 in the resolution slot.
            builder.append("-1");
        }
        builder.append("\t");
        builder.append(blockInterValTime).append("\t");
        builder.append(googJitterReceived).append("\t");
        builder.append(googNacksReceived).append("\t");
        builder.append(googPlisReceived).append("\t");
        builder.append(rtt).append("\t");
        builder.append(googFirsReceived).append("\t");
        builder.append(codecType).append("\t");
        builder.append(mediaState);
        return builder;
    }


    public boolean isVideo() {
        return mediaType == MediaType.VIDEO;
    }
}
