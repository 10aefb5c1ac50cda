/*
 * Reports whether a user's video is on to the room listener, posted by RoomEventListener.onStop;
 * only a state of 1 counts as on.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;

class VideoStateTask implements Runnable {
	final RoomEventListener owner;
	final String userId;
	final long enabled;

	VideoStateTask(RoomEventListener owner, String userId, long enabled) {
		super();
		this.owner = owner;
		this.userId = userId;
		this.enabled = enabled;
	}

	@Override
	public void run() {
		CallManager.getInstance().getRoomListener()
				.onVideoStateChanged(userId, (enabled == 1) ? true : false);
	}

}
