/*
 * Notifies the call listener of a role change or removal that one user applied to another, as
 * posted by RoomEventListener.onPeerEvent.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.ControlCode;

class UserRoleChangeTask implements Runnable {
	final RoomEventListener owner;
	final long action;
	final String userId;
	final String targetUserId;

	UserRoleChangeTask(RoomEventListener owner, long action, String userId,
			String targetUserId) {
		super();
		this.owner = owner;
		this.action = action;
		this.userId = userId;
		this.targetUserId = targetUserId;
	}

	@Override
	public void run() {
		// Degrade and upgrade pass both ids, removal passes only the target id, and an action
		// matching none of the three codes does nothing.
		if (action == ControlCode.DegradeToObserver.getCode()) {
			CallManager.getInstance().getCallListener()
					.onDegradeToObserver(userId, targetUserId);
		} else if (action == ControlCode.UpgradeToNormal.getCode()) {
			CallManager.getInstance().getCallListener()
					.onUpgradeToNormal(userId, targetUserId);
		} else if (action == ControlCode.RemoveUser.getCode()) {
			CallManager.getInstance().getCallListener().onRemoveUser(targetUserId);
		}
	}

}
