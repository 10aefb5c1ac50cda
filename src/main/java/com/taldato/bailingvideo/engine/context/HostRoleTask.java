/*
 * Same dispatch as HostAuthorityTask but carrying a numeric user code;
 * RoomEventListener.onSessionClosed posts it, and action picks between the two integer-argument
 * callbacks.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.ControlCode;

class HostRoleTask implements Runnable {
	final RoomEventListener owner;
	final long action;
	final int userCode;

	HostRoleTask(RoomEventListener owner, long action, int userCode) {
		super();
		this.owner = owner;
		this.action = action;
		this.userCode = userCode;
	}

	@Override
	public void run() {
		// Any other action value is ignored.
		if (action == ControlCode.RequestUpgradeToNormal.getCode()) {
			CallManager.getInstance().getCallListener()
					.onRequestUpgradeToNormal(userCode);
		} else if (action == ControlCode.GetHostAuthority.getCode()) {
			CallManager.getInstance().getCallListener().onGetHostAuthority(userCode);
		}
	}

}
