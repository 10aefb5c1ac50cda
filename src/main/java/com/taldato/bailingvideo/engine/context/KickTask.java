/*
 * Tells the room listener a user was kicked; RoomEventListener.onClose sets EngineConfig.kicked
 * before posting it.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;

class KickTask implements Runnable {
	final RoomEventListener owner;
	final String userId;

	KickTask(RoomEventListener owner, String userId) {
		super();
		this.owner = owner;
		this.userId = userId;
	}

	@Override
	public void run() {
		CallManager.getInstance().getRoomListener().onUserKicked(userId);
	}
}
