/*
 * Holds the engine's shared state: static settings in EngineConfig, and a singleton that owns the
 * task queue, the audio/video client and two listeners that bridge client and signaling callbacks
 * into it. RoomEventListener updates talk records through updateTalkType and posts notification
 * tasks to taskQueue, while ClientEventForwarder reads the event sink. initRunnable lazily creates
 * and connects the static reporter.
 */
package com.taldato.bailingvideo.engine.context;

import android.content.Context;
import android.os.Handler;
import com.taldato.bailingvideo.CallManager.TransportType;
import com.taldato.bailingvideo.CallManager.UserRole;
import com.taldato.bailingvideo.CallManager.VideoProfile;
import com.taldato.bailingvideo.engine.core.util.Log2;
import com.taldato.bailingvideo.engine.core.util.TalkInfo;
import com.taldato.bailingvideo.engine.core.util.TaskQueue;
import com.taldato.bailingvideo.engine.video.VideoClient;
import com.taldato.bailingvideo.engine.client.AudioVideoClient;
import com.taldato.bailingvideo.engine.client.ClientListener;
import com.taldato.bailingvideo.engine.signal.EngineEventSink;
import com.taldato.bailingvideo.engine.signal.SignalListener;
import com.taldato.bailingvideo.engine.signal.SnifferManager;

public class EngineContext {
	public static Context appContext;
	static SnifferManager reporter;
	

	/**
	 * Mutable static settings shared by all callers; RoomEventListener sets kicked and reads
	 * defaultRole, and MediaUpdateTask compares against hostUserId.
	 */
	public static class EngineConfig {

		public static boolean audioEnabled = false;
		public static boolean videoEnabled = false;
		public static int videoWidth = VideoProfile.BLINK_VIDEO_PROFILE_480P_15f_1.getWidth();
		public static int videoHeight = VideoProfile.BLINK_VIDEO_PROFILE_480P_15f_1.getHeight();
		public static int frameRate = VideoProfile.BLINK_VIDEO_PROFILE_480P_15f_1.getFrameRate();
		public static UserRole userType = UserRole.Blink_User_Normal;
		public static int maxUsers = 100;
		public static String videoCodec = "H264";
		public static String defaultRole = "1";
		public static int timeoutMs = 500;
		public static boolean muted = false;
		public static boolean cameraOff = false;
		public static boolean kicked = false;
		public static boolean pendingRoleChange = false;
		public static String hostUserId;
		public static boolean screenSharing = false;
		public static double threshold = 0.8d;
		public static TransportType transport = TransportType.QUIC;
		public static String sessionToken = "";
		public static boolean recording = false;
	}

	private EngineContext() {
		
	}
	private static final EngineContext instance = new EngineContext();

	private static EngineEventSink eventSink;
	/**
	 * A no-argument Handler binds to the Looper of the thread that loads this class, so that
	 * thread needs one.
	 */
	private static Handler handler = new Handler();

	public static EngineContext getInstance() {
		return instance;
	}

	public static Runnable initRunnable = new StartReporterTask();

	/**
	 * Returns null until a sink is assigned, which ClientEventForwarder checks before forwarding.
	 */
	public EngineEventSink getEventSink() {
		return eventSink;
	}

	public SnifferManager getReporter() {
		return reporter;
	}

	TaskQueue taskQueue = new TaskQueue();

	AudioVideoClient audioVideoClient;

	public AudioVideoClient getAudioVideoClient() {
		return audioVideoClient;
	}

	private VideoClient videoClient;

	public VideoClient getVideoClient() {
		return videoClient;
	}

	// Recomputes the stored talk type of a known user from a talk state / talk type change.
	final void updateTalkType(String userID, long talkState, long talkType) {
		// Users without a record are left alone; audioVideoClient must be set, as it is read here
		// without a check.
		if (audioVideoClient.talkInfos.containsKey(userID)) {
			TalkInfo info = audioVideoClient.talkInfos.get(userID);
			long type = info.getTalkType();
			String userName = info.getUserName();
			// Each pair of assignments remaps at most one value without cascading: for talkState 1
			// and talkType 1, a stored 0 becomes 1 and a stored 3 becomes 2, while 1 and 2 stay as
			// they are.
			if (talkState == 1) {
				if (talkType == 1) {
					type = (type == 0) ? 1 : type;
					type = (type == 3) ? 2 : type;
				} else if (talkType == 2) {
					type = (type == 2) ? 1 : type;
					type = (type == 3) ? 0 : type;
				}
			} else {
				if (talkType == 1) {
					type = (type == 1) ? 0 : type;
					type = (type == 2) ? 3 : type;
				} else if (talkType == 2) {
					type = (type == 1) ? 2 : type;
					type = (type == 0) ? 3 : type;
				}
			}
			// The record is replaced rather than edited, keeping the user name and passing 0 as
			// the last argument.
			TalkInfo talk = new TalkInfo(userID, userName, type, 0);
			audioVideoClient.talkInfos.put(userID, talk);
			Log2.info("update talkType for user:" + userID + "  to type:"
					+ type + ",userName=" + userName);
		}
	}

	private ClientListener clientListener = new ClientEventForwarder(this);

	private SignalListener roomListener = new RoomEventListener(this);
}
