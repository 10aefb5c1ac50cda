/*
 * Forwards a host-authority control event from RoomEventListener.onStart to the call listener,
 * picking the callback by comparing action with ControlCode values.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.ControlCode;

class HostAuthorityTask implements Runnable {
	final RoomEventListener owner;
	final long action;
	final String userId;

	HostAuthorityTask(RoomEventListener owner, long action, String userId) {
		super();
		this.owner = owner;
		this.action = action;
		this.userId = userId;
	}

	@Override
	public void run() {
		// Codes other than RequestUpgradeToNormal and GetHostAuthority produce no callback.
		if (action == ControlCode.RequestUpgradeToNormal.getCode()) {
			CallManager.getInstance().getCallListener()
					.onRequestUpgradeToNormal(userId);
		} else if (action == ControlCode.GetHostAuthority.getCode()) {
			CallManager.getInstance().getCallListener().onGetHostAuthority(userId);
		}
	}

}
