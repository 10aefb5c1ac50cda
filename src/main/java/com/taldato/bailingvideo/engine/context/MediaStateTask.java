/*
 * Reports a user's media state to the call listener, queued by RoomEventListener.onMediaEvent,
 * which passes its int destination argument as mode and does not pass its code.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.MediaType;

class MediaStateTask implements Runnable {
	final RoomEventListener owner;
	final long mediaType;
	final String userId;
	final int mode;

	MediaStateTask(RoomEventListener owner, long mediaType,
			String userId, int mode) {
		super();
		this.owner = owner;
		this.mediaType = mediaType;
		this.userId = userId;
		this.mode = mode;
	}

	@Override
	public void run() {
		// A media code matching none of the three known codes is reported as None.
		MediaType ct = MediaType.None;
		if (mediaType == MediaType.Camera.getCode()) {
			ct = MediaType.Camera;
		} else if (mediaType == MediaType.Microphone.getCode()) {
			ct = MediaType.Microphone;
		} else if (mediaType == MediaType.CameraAndMicrophone.getCode()) {
			ct = MediaType.CameraAndMicrophone;
		}

		CallManager.getInstance().getCallListener().onMediaState(userId, ct, mode);
	}

}
