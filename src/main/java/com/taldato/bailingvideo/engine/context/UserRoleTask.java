/*
 * Integer-code counterpart of UserRoleChangeTask, posted by RoomEventListener.onSessionEvent; it
 * calls the single-argument upgrade, degrade or remove callback matching action.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.ControlCode;

class UserRoleTask implements Runnable {
	final RoomEventListener owner;
	final long action;
	final int code;

	UserRoleTask(RoomEventListener owner, long action, int code) {
		super();
		this.owner = owner;
		this.action = action;
		this.code = code;
	}

	@Override
	public void run() {
		// Other action values produce no callback.
		if (action == ControlCode.UpgradeToNormal.getCode()) {
			CallManager.getInstance().getCallListener().onUpgradeToNormal(code);
		} else if (action == ControlCode.DegradeToObserver.getCode()) {
			CallManager.getInstance().getCallListener().onDegradeToObserver(code);
		} else if (action == ControlCode.RemoveUser.getCode()) {
			CallManager.getInstance().getCallListener().onRemoveUser(code);
		}
	}
}
