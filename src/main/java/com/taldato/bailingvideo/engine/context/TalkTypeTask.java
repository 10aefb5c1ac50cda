/*
 * Reports a media on/off change to the room listener, queued by
 * RoomEventListener.onTimedEventRange after the talk type record has been updated.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.MediaType;

class TalkTypeTask implements Runnable {
	final RoomEventListener owner;
	final long mediaType;
	final String userId;
	final long enabled;

	TalkTypeTask(RoomEventListener owner, long mediaType, String userId, long enabled) {
		super();
		this.owner = owner;
		this.mediaType = mediaType;
		this.userId = userId;
		this.enabled = enabled;
	}

	@Override
	public void run() {
		MediaType ct = MediaType.None;
		// Codes 1, 2 and 3 map as written and anything else yields None; enabled is true only for
		// 1, so 0 or 2 both report false.
		if (mediaType == 1) {
			ct = MediaType.Camera;
		} else if (mediaType == 2) {
			ct = MediaType.Microphone;
		} else if (mediaType == 3) {
			ct = MediaType.CameraAndMicrophone;
		}
		CallManager.getInstance().getRoomListener()
				.onMediaTalk(userId, ct, (enabled == 1) ? true : false);
	}
}
