/*
 * Builds the peer connection factory and the local capture pipeline that a connection subclass
 * publishes. init stores the context and config, then builds the factory, the audio constraints,
 * one audio track, a camera capturer, a main video track, and a second, smaller video track fed
 * through the same ManualVideoCapture. createLocalMediaStream can run only after that; it puts
 * audio and main video into one stream and the small video into a second stream whose id ends in
 * the tiny suffix. hangup tears everything down once, calling the subclass's
 * closeRongRTCConnection before the sources and the factory are disposed.
 */
package cn.rongcloud.rtc.media;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.rongcloud.rtc.RongRTCConfig;
import cn.rongcloud.rtc.core.AudioSource;
import cn.rongcloud.rtc.core.AudioTrack;
import cn.rongcloud.rtc.core.Camera1Enumerator;
import cn.rongcloud.rtc.core.CameraEnumerationAndroid;
import cn.rongcloud.rtc.core.CameraEnumerator;
import cn.rongcloud.rtc.core.CameraVideoCapturer;
import cn.rongcloud.rtc.core.DefaultVideoDecoderFactory;
import cn.rongcloud.rtc.core.DefaultVideoEncoderFactory;
import cn.rongcloud.rtc.core.ManualVideoCapture;
import cn.rongcloud.rtc.core.MediaConstraints;
import cn.rongcloud.rtc.core.MediaStream;
import cn.rongcloud.rtc.core.PeerConnectionFactory;
import cn.rongcloud.rtc.core.SurfaceTextureHelper;
import cn.rongcloud.rtc.core.VideoCapturer;
import cn.rongcloud.rtc.core.VideoCodecInfo;
import cn.rongcloud.rtc.core.VideoDecoderFactory;
import cn.rongcloud.rtc.core.VideoSource;
import cn.rongcloud.rtc.core.VideoTrack;
import cn.rongcloud.rtc.core.voiceengine.RongRtcAudioManager;
import cn.rongcloud.rtc.engine.connection.AudioVideoClientOperator;
import cn.rongcloud.rtc.engine.view.RongRTCVideoViewManager;
import cn.rongcloud.rtc.utils.FinLog;
import cn.rongcloud.rtc.utils.RongRTCSessionManager;
import cn.rongcloud.rtc.utils.RongRTCUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AudioVideoClient implements AudioVideoClientOperator {

    /**
     * Appended to the id passed to createLocalMediaStream to name the small-video stream, e.g.
     * "abc" becomes "abc_tiny".
     */
    public static final String TINY = "_tiny";
    private static final String AUDIO_ECHO_CANCELLATION_CONSTRAINT = "echoCancellation";
    private static final String AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
    private static final String AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
    private static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";
    private static final String AUDIO_GOOGECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation";
    private static final String AUDIO_GOOGECHO_CANCELLATION2_CONSTRAINT = "googEchoCancellation2";
    private static final String AUDIO_GOOGDAE_ECHOCANCELLATION_CONSTRAINT =
            "googDAEchoCancellation";
    private static final String TAG = "AudioVideoClient";
    private static final int MAX_VIDEO_WIDTH = 640;
    private static final int MAX_VIDEO_HEIGHT = 640;
    private static final int MIN_VIDEO_FPS = 15;
    private static final String MAX_VIDEO_FPS_CONSTRAINT = "maxFrameRate";
    private static final String MAX_VIDEO_WIDTH_CONSTRAINT = "maxWidth";
    private static final String MAX_VIDEO_HEIGHT_CONSTRAINT = "maxHeight";
    private static final String MIN_VIDEO_FPS_CONSTRAINT = "minFrameRate";
    private static final String MIN_VIDEO_WIDTH_CONSTRAINT = "minWidth";
    private static final String MIN_VIDEO_HEIGHT_CONSTRAINT = "minHeight";
    /**
     * Key looked up in RongRTCSessionManager; its value prefixes the ids of the audio, main video
     * and tiny video tracks created here.
     */
    private static final String RONG_RTC_UUID = "RongRTC_uuid";


    /**
     * Starts at 6 and is replaced by the AGC_CONFIG_MAP entry for Build.MODEL once the factory is
     * built; the single "Nexus 5" entry maps to 6, so the value stays 6 on every model.
     */
    private int agcDefaultConfig = 6;
    private static final Map<String, Integer> AGC_CONFIG_MAP = new HashMap<>();

    static {
        AGC_CONFIG_MAP.put("Nexus 5", 6);

    }

    protected PeerConnectionFactory factory;
    protected MediaStream mediaStream;
    protected MediaStream mediaStreamTiny;
    protected RongRTCConfig rongRTCConfig;
    /**
     * Set true only when factory creation, constraints and createAudioVideoTrack all return;
     * createAudioVideoTrack catches its own exceptions, so this can be true even when no track was
     * made.
     */
    boolean isRTCconnectionFactoryInited = false;
    /**
     * Set true right after factory initialization and cleared for models in TEXTURE_BLACK_LIST; it
     * picks the argument given to Camera1Enumerator.
     */
    boolean isCaptureToTextureAvailable = false;

    /**
     * Nothing in this class sets it back to false, so after one hangup every later hangup returns
     * at once.
     */
    boolean isClosing = false;  // 防止多次调用PeerConnectionFactory.dispose方法

    /**
     * Count of all enumerated camera device names, front and back; switchCamera does nothing when
     * it is below 2.
     */
    private int numberOfCameras;
    private MediaConstraints videoConstraints;
    private MediaConstraints audioConstraints;
    private VideoSource videoSource;
    private VideoTrack localVideoTrack;
    private VideoSource tinyVideoSource;
    private VideoTrack tinyVideoTrack;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;
    private CameraVideoCapturer videoCapturer;
    /**
     * Built around the main source's capturer observer, passed to the camera capturer as its
     * observer, and later handed the tiny source's observer, so the tiny track depends on
     * createVideoTrack having created it.
     */
    private ManualVideoCapture manualVideoCaptuer;
    private SurfaceTextureHelper surfaceTextureHelper;
    private Context context;

    // 不使用纹理采集的机型
    private static final String[] TEXTURE_BLACK_LIST = {
            "BLA-AL00", // HUAWEI-BLA
            "SM-C7100",  // SAMSUNG-C7100
            "KDX3S100",
            "HD Z3"
    };


    public AudioVideoClient() {
    }

    /**
     * Calling this again once a factory exists only replaces context and config, because factory
     * creation returns early; the new config then reaches capture only through startCapture or
     * changeTinyVideoTrack.
     */
    public void init(final Context context, RongRTCConfig rongRTCConfig) {
        this.context = context;
        this.rongRTCConfig = rongRTCConfig;
        createRongRTCConnectionFactory(context);
    }


    /**
     * An existing factory makes this a no-op; any exception from initialization through track
     * creation is logged and leaves isRTCconnectionFactoryInited false.
     */
    private void createRongRTCConnectionFactory(final Context context) {
        try {
            FinLog.v(TAG, "createRongRTCConnectionFactory");
            if (factory != null) {
                FinLog.v(TAG, "factory is not null!");
                return;
            }

            // Marks the device as blacklisted for OpenSL ES audio before any factory or audio
            // source exists.
            RongRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);

            // These options apply to every connection built from this factory: network monitoring
            // and encryption are both turned off.
            PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
            options.disableNetworkMonitor = true;
            options.disableEncryption = true;
            PeerConnectionFactory.InitializationOptions initializationOptions =
                    PeerConnectionFactory.InitializationOptions.builder(context)
                            .setEnableInternalTracer(true)
                            .setFieldTrials(
                                    "WebRTC-ImprovedBitrateEstimate/Enabled/WebRTC-FlexFEC-03/Enabled/")
                            .createInitializationOptions();

            // Static initialization has to happen before the builder below creates the factory.
            PeerConnectionFactory.initialize(initializationOptions);
            // Assumed available here; createAudioVideoTrack may clear it for blacklisted models
            // before the enumerator is chosen.
            isCaptureToTextureAvailable = true;

            DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(
                    RongRTCVideoViewManager.getInstance().getBaseContext(),
                    true,
                    false);
            VideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(
                    RongRTCVideoViewManager.getInstance().getBaseContext());
            // Logs the name of each supported decoder codec, at error level.
            VideoCodecInfo[] supportedCodecs = decoderFactory.getSupportedCodecs();
            for (VideoCodecInfo info : supportedCodecs) {
                FinLog.e(TAG, "Decode Supported Video = " + info.name);
            }
            factory = PeerConnectionFactory.builder()
                    .setOptions(options)
                    .setVideoDecoderFactory(
                            decoderFactory)
                    .setVideoEncoderFactory(
                            encoderFactory)
                    .createPeerConnectionFactory();
            // Constraints must exist first because createAudioTrack reads audioConstraints, and
            // both steps need the factory assigned just above.
            createMediaConstraints();
            createAudioVideoTrack();
            isRTCconnectionFactoryInited = true;

            // Per-model lookup runs only after the tracks were built; a model missing from the map
            // keeps the default.
            if (AGC_CONFIG_MAP.get(Build.MODEL) != null) {
                agcDefaultConfig = AGC_CONFIG_MAP.get(Build.MODEL);
            }
        } catch (Exception e) {
            isRTCconnectionFactoryInited = false;
            FinLog.e(TAG, e.getMessage());
        }
    }


    /**
     * Chooses texture or non-texture camera enumeration, always attempts the audio track, and
     * builds the main and tiny video tracks only when a capturer was found. An exception is logged
     * and swallowed, so every step after the failing one is skipped.
     */
    private void createAudioVideoTrack() {
        try {
            // 黑名单中的机型不采集到纹理
            for (String item : TEXTURE_BLACK_LIST) {
                // TextUtils.equals needs an exact, case-sensitive match of the whole model string.
                if (TextUtils.equals(Build.MODEL, item)) {
                    isCaptureToTextureAvailable = false;
                    break;
                }
            }
            createCapturer(isCaptureToTextureAvailable
                    ? new Camera1Enumerator(true)
                    : new Camera1Enumerator(false));

            createAudioTrack();
            // With no camera, localVideoTrack and tinyVideoTrack stay null; createLocalMediaStream
            // then adds only audio to the main stream and leaves the tiny stream with no tracks.
            if (videoCapturer != null) {
                createVideoTrack(videoCapturer);
                createTinyVideoTrack();
            }
        } catch (Exception e) {
            FinLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Needs init to have built the factory. Each call replaces both stream fields, and the audio
     * track is added with no null check, so createAudioTrack must have succeeded.
     */
    public void createLocalMediaStream(String mediaTrackId) {
        mediaStream = factory.createLocalMediaStream(mediaTrackId);
        mediaStream.addTrack(localAudioTrack);
        if (localVideoTrack != null) {
            mediaStream.addTrack(localVideoTrack);
        }


        mediaStreamTiny = factory.createLocalMediaStream(mediaTrackId + TINY);
        if (tinyVideoTrack != null) {
            mediaStreamTiny.addTrack(tinyVideoTrack);
        }

    }

    /**
     * Tries front-facing devices first and keeps the first one whose capturer is non-null, then
     * falls back to the other devices in enumeration order. If none yields a capturer,
     * videoCapturer keeps its previous value, which is null on first use.
     */
    private void createCapturer(CameraEnumerator enumerator) {

        final String[] deviceNames = enumerator.getDeviceNames();

        numberOfCameras = deviceNames.length;
        FinLog.v(TAG, "Looking for front facing cameras. numberOfCameras = " + numberOfCameras);

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                List<CameraEnumerationAndroid.CaptureFormat> formats =
                        enumerator.getSupportedFormats(deviceName);
                // The supported formats of each front camera are only logged; they play no part in
                // the format set later.
                for (CameraEnumerationAndroid.CaptureFormat fmt : formats) {
                    FinLog.v(
                            "capture format:  ", "W: " + fmt.width + "   H:" + fmt.height + "   FPS:" + fmt.framerate);
                }
                FinLog.v(TAG, "Creating front facing camera capturer. deviceName : " + deviceName);
                // No camera event handler is passed.
                videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return;
                }
            }
        }

        // Front facing camera not found, try something else
        FinLog.v(TAG, "Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                FinLog.v(TAG, "Creating other camera capturer.");
                videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return;
                }
            }
        }
    }

    /**
     * The track id is the session value for RongRTC_uuid plus "_audio"; the track is enabled at
     * once, so audio flows until muteAudio(true) is called.
     */
    private AudioTrack createAudioTrack() {
        audioSource = factory.createAudioSource(audioConstraints);
        localAudioTrack = factory.createAudioTrack(
                RongRTCSessionManager.getInstance().getString(RONG_RTC_UUID) + "_audio", audioSource);
        localAudioTrack.setEnabled(true);
        FinLog.v(TAG, "Create audio track");

        return localAudioTrack;
    }


    /**
     * Order matters: the capture-thread helper and the source exist before the capturer is
     * initialized with ManualVideoCapture as its observer, and the output format is set before
     * capture starts. Height is passed before width here, as in startCapture and
     * changeCaptureFormatInternal, so keep these calls consistent.
     */
    private VideoTrack createVideoTrack(VideoCapturer capturer) {
        if (capturer == null) {
            return null;
        }

        // Creates the "CaptureThread" helper that the camera capturer is initialized with;
        // closeInternal disposes it.
        surfaceTextureHelper =
                SurfaceTextureHelper.create("CaptureThread", RongRTCVideoViewManager.getInstance().getBaseContext());
        videoSource = factory.createVideoSource(capturer.isScreencast());
        manualVideoCaptuer = new ManualVideoCapture(videoSource.getCapturerObserver());
        videoCapturer.initialize(surfaceTextureHelper, context,
                manualVideoCaptuer);
        videoSource.adaptOutputFormat(rongRTCConfig.getVideoHeight(), rongRTCConfig.getVideoWidth(),
                rongRTCConfig.getVideoFps());
        capturer.startCapture(rongRTCConfig.getVideoHeight(), rongRTCConfig.getVideoWidth(),
                rongRTCConfig.getVideoFps());


        localVideoTrack = factory.createVideoTrack(
                RongRTCSessionManager.getInstance().getString(RONG_RTC_UUID) + "_video", videoSource);

        return localVideoTrack;
    }

    /**
     * Adds a second video source on the same camera. The tiny source's observer is handed to
     * ManualVideoCapture, its output is scaled to tinyVideoTrackConfig's size at the configured
     * frame rate, and the track id ends in "_tiny_video". It must run after createVideoTrack,
     * which creates manualVideoCaptuer.
     */
    private void createTinyVideoTrack() {
        if (videoCapturer == null) {
            return;
        }
        tinyVideoSource = factory.createVideoSource(videoCapturer.isScreencast());
        manualVideoCaptuer.setTinyCaptureObserver(tinyVideoSource.getCapturerObserver());
        // 调用视频设置方法，根据用户配置重新设置视频帧的宽高

        int[] temp = tinyVideoTrackConfig();
        // Unlike the main source's calls, width comes first here: temp[0] is the width and temp[1]
        // the height, as filled by tinyVideoTrackConfig.
        tinyVideoSource.adaptOutputFormat(temp[0], temp[1], rongRTCConfig.getVideoFps());

        manualVideoCaptuer.startCapture();
        tinyVideoTrack = factory.createVideoTrack(
                RongRTCSessionManager.getInstance().getString(RONG_RTC_UUID) + "_tiny_video", tinyVideoSource);
    }

    /**
     * Recomputes the tiny size from the current rongRTCConfig, e.g. after setRongRTCConfig; does
     * nothing before the tiny source exists or after hangup.
     */
    public void changeTinyVideoTrack() {
        if (tinyVideoSource != null) {
            int[] temp = tinyVideoTrackConfig();
            tinyVideoSource.adaptOutputFormat(temp[0], temp[1], rongRTCConfig.getVideoFps());
        }
    }

    /**
     * Returns {width, height} of the small stream, defaulting to {144, 176}. The scale is the
     * larger of height/176 and width/144, and each side is divided by that scale, divided by 16,
     * converted with RongRTCUtils.getInt and multiplied by 16, so both sides are multiples of 16.
     * For example, height 528 and width 192 give a scale of 3, so height 176 and width 64. On any
     * exception the defaults are returned.
     */
    private int[] tinyVideoTrackConfig() {
        int[] videoSize = {144, 176};
        try {
            double val = Math.max(
                    RongRTCUtils.div(rongRTCConfig.getVideoHeight(), videoSize[1]),
                    RongRTCUtils.div(rongRTCConfig.getVideoWidth(), videoSize[0])
            );
            int tinyVideoTrackHeight = RongRTCUtils.getInt(RongRTCUtils.div(
                    RongRTCUtils.div(rongRTCConfig.getVideoHeight(), val), 16d)) * 16;
            int tinyVideoTrackWidth = RongRTCUtils.getInt(RongRTCUtils.div(
                    RongRTCUtils.div(rongRTCConfig.getVideoWidth(), val), 16d)) * 16;


            videoSize[0] = tinyVideoTrackWidth;
            videoSize[1] = tinyVideoTrackHeight;

            FinLog.v(TAG, "tinyVideoTrackConfig videoHeight=" + rongRTCConfig.getVideoHeight() + ",videoWidth=" + rongRTCConfig.getVideoWidth() +
                    "\ntinyVideoTrackWidth=" + tinyVideoTrackWidth + ",tinyVideoTrackHeight=" + tinyVideoTrackHeight);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return videoSize;
    }

    /**
     * Does nothing when no audio track was created.
     */
    public void setAudioEnabled(boolean enable) {
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(enable);
        }
    }

    /**
     * Toggles only the main video track; the tiny track stays enabled.
     */
    public void setVideoEnabled(boolean enable) {
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(enable);
        }
    }

    /**
     * All entries are mandatory: the generic echoCancellation key is off, while
     * googEchoCancellation, gain control, the high-pass filter and noise suppression are on, and
     * the two other echo-cancellation keys are off. They apply to the audio source made in
     * createAudioTrack.
     */
    private void createMediaConstraints() {//音频的限制条件
        audioConstraints = new MediaConstraints();
        FinLog.v(TAG, "Disabling audio processing");
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                AUDIO_ECHO_CANCELLATION_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                AUDIO_GOOGECHO_CANCELLATION_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                AUDIO_GOOGECHO_CANCELLATION2_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                AUDIO_GOOGDAE_ECHOCANCELLATION_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                AUDIO_HIGH_PASS_FILTER_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "true"));
    }


    /**
     * Needs at least two enumerated cameras and a capturer; the switch handler ignores both
     * success and error, so callers get no result.
     */
    private void switchCameraInternal() {
        if (numberOfCameras < 2 || videoCapturer == null) {
            return; // No camera capturer or only one camera is available.
        }
        FinLog.v(TAG, "Switch camera");
        videoCapturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean b) {

            }

            @Override
            public void onCameraSwitchError(String s) {

            }
        });
    }

    public void changeCaptureFormat(int width, int height, int framerate) {
        changeCaptureFormatInternal(width, height, framerate);
    }

    /**
     * Re-adapts only the main source's output, height first, leaving the camera's capture format
     * and the tiny source unchanged.
     */
    private void changeCaptureFormatInternal(int width, int height, int framerate) {
        if (videoCapturer == null) {
            FinLog.e(TAG, "Failed to change capture format. Video: " + " Error : ");
            return;
        }

        FinLog.v(TAG, "changeCaptureFormat: " + width + "x" + height + "@" + framerate);
        videoSource.adaptOutputFormat(height, width, framerate);
    }


    /**
     * Runs at most once per instance. The capturers are stopped first, then the subclass closes
     * its connections, then the sources, the texture helper and finally the factory they came from
     * are disposed. An exception stops the remaining steps, and since isClosing is already true, a
     * second hangup will not retry them.
     */
    private void closeInternal() {
        try {
            FinLog.v(TAG, "closing RongRTCConnectionFactory");
            if (isClosing) {
                return;
            }
            isClosing = true;
            FinLog.v(TAG, "closing BlinkConnectionFactory");
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
                videoCapturer.dispose();
                videoCapturer = null;
                FinLog.v(TAG, "stop videoCapture!");
            }
            if (manualVideoCaptuer != null) {
                manualVideoCaptuer.stopCapture();
                manualVideoCaptuer = null;
            }
            closeRongRTCConnection();

            if (videoSource != null) {
                videoSource.dispose();
                videoSource = null;
                FinLog.v(TAG, "close video source.");
            }
            if (tinyVideoSource != null) {
                tinyVideoSource.dispose();
                tinyVideoSource = null;
            }
            if (audioSource != null) {
                audioSource.dispose();
                audioSource = null;
                FinLog.v(TAG, "close audio source.");
            }
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.dispose();
                surfaceTextureHelper = null;
            }
            if (factory != null) {
                factory.dispose();
                factory = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from closeInternal after capture stops and before any source or the factory is
     * disposed.
     */
    protected abstract void closeRongRTCConnection();

    public abstract boolean isInCall();

    @Override
    public void hangup() {
        closeInternal();
    }

    @Override
    public void switchCamera() {
        switchCameraInternal();
    }

    @Override
    public void muteAudio(boolean mute) {
        // mute true disables the track; false enables it.
        setAudioEnabled(mute ? false : true);
    }

    @Override
    public void muteVideo(boolean mute) {
        setVideoEnabled(mute ? false : true);

    }

    @Override
    public void switchSpeaker(boolean isOn) {

    }

    /**
     * Restarts the camera with the current config, height before width as in createVideoTrack;
     * neither source is re-adapted, and exceptions are logged, not thrown.
     */
    public void startCapture() {

        try {
            if (videoCapturer != null) {
                videoCapturer.startCapture(rongRTCConfig.getVideoHeight(), rongRTCConfig.getVideoWidth(),
                        rongRTCConfig.getVideoFps());
            }
        } catch (Exception e) {
            FinLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Stops only the camera capturer; sources, tracks and ManualVideoCapture are kept.
     */
    public void stopCapture() {
        try {
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
            }
        } catch (Exception e) {
            FinLog.e(TAG, e.getMessage());
        }

    }

    public int startAudioRecording(String fileName) {
        return 0;
    }

    public int stopAudioRecording() {
        return 0;
    }

    /**
     * Only stores the config: capture picks it up on the next startCapture and the tiny size on
     * changeTinyVideoTrack, while the main source's output format is not re-adapted.
     */
    public void setRongRTCConfig(RongRTCConfig rongRTCConfig) {
        this.rongRTCConfig = rongRTCConfig;
    }

    public VideoTrack getLocalVideoTrack() {
        return localVideoTrack;
    }

    public VideoTrack getTinyVideoTrack() {
        return tinyVideoTrack;
    }

    /**
     * Always null at this level.
     */
    @Override
    public RongRTCConnectionClient getRongRTCConnection(String remoteUserId) {
        return null;
    }

}
