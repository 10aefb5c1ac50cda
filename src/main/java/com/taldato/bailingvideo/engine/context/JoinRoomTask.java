/*
 * Announces a joined user to the room listener after RoomEventListener.onPeerEventCode has
 * registered that user with the audio/video client. The raw role number is turned into a UserRole
 * before the callback.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.CallManager;
import com.taldato.bailingvideo.CallManager.UserRole;
import com.taldato.bailingvideo.engine.core.util.Log2;

class JoinRoomTask implements Runnable {
	final RoomEventListener owner;
	final String userId;
	final String userName;
	final long role;
	final long talkState;
	final int platform;

	JoinRoomTask(RoomEventListener owner, String userId, String userName,
			long role, long talkState, int platform) {
		super();
		this.owner = owner;
		this.userId = userId;
		this.userName = userName;
		this.role = role;
		this.talkState = talkState;
		this.platform = platform;
	}

	@Override
	public void run() {
		Log2.debug("#  userID=" + userId + ",name" + userName + "#  加入房间");
		// Starts at Normal, so a role number matching none of the three codes is reported as a
		// normal user.
		UserRole roleCode = UserRole.Blink_User_Normal;
		if (role == UserRole.Blink_User_Normal.getCode()) {
			roleCode = UserRole.Blink_User_Normal;
		} else if (role == UserRole.Blink_User_Observer.getCode()) {
			roleCode = UserRole.Blink_User_Observer;
		} else if (role == UserRole.Blink_User_Host.getCode()) {
			roleCode = UserRole.Blink_User_Host;
		}
		// The room listener is looked up when the task runs, not when it was posted.
		CallManager.getInstance().getRoomListener()
				.onUserJoined(userId, userName, roleCode, talkState, platform);
	}

}
