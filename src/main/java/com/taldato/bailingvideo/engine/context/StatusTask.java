/*
 * Passes a connection state code from RoomEventListener.onConnectionState unchanged to the room
 * listener when the task runs.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;

class StatusTask implements Runnable {
	final RoomEventListener owner;
	final int code;

	StatusTask(RoomEventListener owner, int code) {
		super();
		this.owner = owner;
		this.code = code;
	}

	@Override
	public void run() {
		CallManager.getInstance().getRoomListener().onConnectionState(code);
	}

}
