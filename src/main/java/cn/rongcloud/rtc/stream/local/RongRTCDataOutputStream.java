/*
 * Package-private stream built from only an id and a media type, adding nothing to the base
 * stream's fields or behaviour.
 */
package cn.rongcloud.rtc.stream.local;

import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.RongRTCStream;

class RongRTCDataOutputStream extends RongRTCStream {
    RongRTCDataOutputStream(String mediaId, MediaType mediaType) {
        super(mediaId, mediaType);
    }
}
