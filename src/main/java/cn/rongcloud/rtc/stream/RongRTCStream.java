/*
 * Holds the descriptive fields of one published media stream: id, type, URL, tag, owning user and
 * resource state. The constructors chain, so each longer form fills the shorter form's fields
 * first, and setters keep every field mutable. Identity for equals and hashCode rests only on
 * media type plus tag, so two streams with different ids or URLs but the same type and tag count
 * as equal.
 */
package cn.rongcloud.rtc.stream;

import android.text.TextUtils;

/**
 * This class provide successfully published stream features
 * 发布成功时音视频流的属性信息
 *
 */
public class RongRTCStream {
    String mediaUrl;
    MediaType mediaType;
    String mediaId;
    String tag;
    String userId;
    /**
     * Starts as NORMAL, and release resets it to NORMAL. The six-argument constructor overwrites
     * it with whatever is passed, including null.
     */
    ResourceState resourceState = ResourceState.NORMAL;

    public RongRTCStream() {
    }

    public RongRTCStream(String mediaId, MediaType mediaType) {
        this.mediaId = mediaId;
        this.mediaType = mediaType;
    }

    public RongRTCStream(String mediaId, MediaType mediaType, String mediaUrl) {
        this(mediaId, mediaType);
        this.mediaUrl = mediaUrl;
    }

    /**
     * @see RongRTCStream#RongRTCStream(String, MediaType, String)
     */
    public RongRTCStream(String mediaId, MediaType mediaType, String mediaUrl, String tag, String userId, ResourceState resourceState) {
        this(mediaId, mediaType, mediaUrl);
        this.tag = tag;
        this.userId = userId;
        this.resourceState = resourceState;
    }

    /**
     * Get the InputStream mediaUrl
     *
     * @return media url
     */
    public String getMediaUrl() {
        return mediaUrl;
    }

    /**
     * Set RTC mediaUrl address
     *
     * @param mediaUrl url
     */
    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /**
     * Get InputStream mediaType
     *
     * @return mediaType
     */
    public MediaType getMediaType() {
        return mediaType;
    }

    /**
     * Get InputStream tag
     *
     * @return tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * Get InputStream mediaId
     *
     * @return mediaId
     */
    public String getMediaId() {
        return mediaId;
    }

    /**
     * Set InputStream mediaType
     *
     * @param mediaType mediaType
     */
    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Set InputStream mediaId
     *
     * @param mediaId the MediaId of InputSteam
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Set InputStream tag
     *
     * @param tag the tag of InputSteam
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "RongRTCStream{" +
                "mediaType=" + mediaType +
                ", mediaUrl='" + mediaUrl + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", tag='" + tag + '\'' +
                ", userId='" + userId + '\'' +
                ", resourceState=" + resourceState +
                '}';
    }

    /**
     * Clears the URL and id and resets the state, but keeps type, tag and user. The object
     * therefore keeps its equals and hashCode identity after release.
     */
    protected void release() {
        mediaUrl = null;
        mediaId = null;
        resourceState = ResourceState.NORMAL;
    }

    public ResourceState getResourceState() {
        return resourceState;
    }

    public void setResourceState(ResourceState resourceState) {
        this.resourceState = resourceState;
    }

    @Override
    public boolean equals(Object obj) {
        // Reference equality is tried first. Otherwise another RongRTCStream matches when both
        // types are the same constant and the tags agree under TextUtils.equals, which also treats
        // two null tags as equal. For example, (VIDEO, "a") equals (VIDEO, "a") even when the
        // media ids differ.
        boolean eq = super.equals(obj);
        if (!eq && obj instanceof RongRTCStream) {
            eq = (getMediaType() == ((RongRTCStream) obj).getMediaType() && TextUtils.equals(getTag(), ((RongRTCStream) obj).getTag()));
        }
        return eq;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals uses, with null mapped to 0, so equal streams
        // always hash alike. A VIDEO stream with a null tag hashes to 31 * VIDEO.hashCode().
        int result = getMediaType() != null ? getMediaType().hashCode() : 0;
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        return result;
    }
}
