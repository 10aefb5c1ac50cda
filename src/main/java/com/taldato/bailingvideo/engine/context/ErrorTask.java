/*
 * Delivers a signaling error to the call listener; RoomEventListener.onError stores the error
 * message in userId, so the listener's first argument carries that message rather than a user id.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;

class ErrorTask implements Runnable {
	final RoomEventListener owner;
	final String userId;
	final int code;

	ErrorTask(RoomEventListener owner, String userId, int code) {
		super();
		this.owner = owner;
		this.userId = userId;
		this.code = code;
	}

	@Override
	public void run() {
		CallManager.getInstance().getCallListener().onError(userId, code);
	}

}
