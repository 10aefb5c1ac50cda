/*
 * Tells the room listener a user left; RoomEventListener.onCloseTimed posts it after clearing that
 * user from the client.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;

class ObserverTask implements Runnable {
	final RoomEventListener owner;
	final String userId;

	ObserverTask(RoomEventListener owner, String userId) {
		super();
		this.owner = owner;
		this.userId = userId;
	}

	@Override
	public void run() {

		CallManager.getInstance().getRoomListener().onUserLeft(userId);
	}

}
