/*
 * Builds and owns the local media pipeline: a peer-connection factory with a custom audio device
 * module, the microphone audio track, a camera capturer feeding a main and a tiny video track, and
 * video streams keyed by an output tag. init must run first, because it stores the context and
 * config and builds the factory, and almost every other method needs that factory. createCaptures
 * then picks a camera, builds both camera tracks and starts capture. Streams and tracks are made
 * lazily by the get methods, cached in fields or tag-keyed maps, and dropped by release. Recorded
 * audio passes through a callback on the recorder that silences muted buffers, lets an app PCM
 * listener rewrite them, and then hands them to the registered listeners.
 */
package cn.rongcloud.rtc.stream.local;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RongRTCConfig;
import cn.rongcloud.rtc.core.AudioSource;
import cn.rongcloud.rtc.core.AudioTrack;
import cn.rongcloud.rtc.core.Camera1Enumerator;
import cn.rongcloud.rtc.core.CameraEnumerator;
import cn.rongcloud.rtc.core.CameraVideoCapturer;
import cn.rongcloud.rtc.core.DefaultVideoDecoderFactory;
import cn.rongcloud.rtc.core.DefaultVideoEncoderFactory;
import cn.rongcloud.rtc.core.ManualVideoCapture;
import cn.rongcloud.rtc.core.MediaConstraints;
import cn.rongcloud.rtc.core.MediaStream;
import cn.rongcloud.rtc.core.OnAudioBufferAvailableListener;
import cn.rongcloud.rtc.core.PeerConnectionFactory;
import cn.rongcloud.rtc.core.RongAudioRecord;
import cn.rongcloud.rtc.core.RongAudioTrack;
import cn.rongcloud.rtc.core.SenderVideoCapture;
import cn.rongcloud.rtc.core.SurfaceTextureHelper;
import cn.rongcloud.rtc.core.VideoSource;
import cn.rongcloud.rtc.core.VideoTrack;
import cn.rongcloud.rtc.core.audio.AudioDeviceModule;
import cn.rongcloud.rtc.core.audio.CustomAudioDeviceModule;
import cn.rongcloud.rtc.core.voiceengine.RongRtcAudioManager;
import cn.rongcloud.rtc.engine.view.RongRTCVideoViewManager;
import cn.rongcloud.rtc.events.RTCAudioFrame;
import cn.rongcloud.rtc.utils.FinLog;
import cn.rongcloud.rtc.utils.RongRTCUtils;
import cn.rongcloud.rtc.utils.debug.RTCDevice;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages local media sources, tracks and streams.
 */
public class RongRTCLocalSourceManager {
    static final String TAG = RongRTCLocalSourceManager.class.getSimpleName();
    public static final String TINY = "_tiny";
    /**
     * disable or enable AEC
     */
    private static final String AUDIO_ECHO_CANCELLATION_CONSTRAINT = "echoCancellation";
    /**
     * googAEC
     */
    private static final String AUDIO_GOOGECHO_CANCELLATION_CONSTRAINT =
            "googEchoCancellation";
    /**
     * googAEC2
     */
    private static final String AUDIO_GOOGECHO_CANCELLATION2_CONSTRAINT = "googEchoCancellation2";
    /**
     * disable or enable dual channel echo cancellation
     */
    private static final String AUDIO_GOOGDAE_ECHOCANCELLATION_CONSTRAINT = "googDAEchoCancellation";
    /**
     * disable or enable AGC
     */
    private static final String AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
    /**
     * stereo swapping
     */
    private static final String AUDIO_STEREO_SWAPPING = "googAudioMirroring";
    /**
     * typing detection
     */
    private static final String AUDIO_TYPING_DETECTION = "googTypingNoiseDetection";
    /**
     * Experimental AGC
     */
    private static final String AUDIO_EXPERIMENTAL_AGC = "googAutoGainControl2";
    /**
     * Experimental NS
     */
    private static final String AUDIO_EXPERIMENTAL_NS = "googNoiseSuppression2";
    /**
     * Residual Echo Detector
     */
    private static final String AUDIO_RESIDUAL_ECHO_DETECTOR = "residualEchoDetector";
    /**
     * highpass filter
     */
    private static final String AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
    /**
     * noise suppression
     */
    private static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";
    /**
     * noise suppression level
     */
    private static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT_LEVEL =
            "googNoiseSuppressionLevel";
    /**
     * pre amplifier
     */
    private static final String AUDIO_PRE_AMPLIFIER = "preAmplifier";
    /**
     * pre amplifier level
     */
    private static final String AUDIO_PRE_AMPLIFIER_LEVEL =
            "fixedGainFactor";
    /**
     * Keys for the transmit-side AGC limiter, target level and digital compression gain. Only
     * updateAudioProcessMediaConstrains sets them, and it takes each value from the config.
     */
    private static final String AUDIO_AGC_TX_AGC_LIMITER = "txAgcLimiter";
    private static final String AUDIO_AGC_TX_AGC_TARGET_DBOV = "txAgcTargetDbov";
    private static final String AUDIO_AGC_TX_AGC_DIGITAL_COMPRESSION_GAIN =
            "txAgcDigitaCompressionGain";
    private static final String AUDIO_JITTER_BUFFER_MAX_PACKETS = "jitterBufferMaxPackets";
    private static final String AUDIO_JITTER_BUFFER_FAST_ACCELERATE = "jitterBufferFastAccelerate";
    private static final String AUDIO_JITTER_BUFFER_MIN_DELAY_MS = "jitterBufferMinDelayMs";
    private static final String AUDIO_JITTER_BUFFER_ENABLE_RTX_HANDLING = "jitterBufferEnableRtxHandling";
    /**
     * Set by init. Factory creation, the constraint builders, capture and the tiny-size math all
     * read sizes, fps, stereo and audio options from it, so none of them may run before init.
     */
    protected RongRTCConfig rongRTCConfig;
    protected AudioTrack audioTrack;
    protected VideoTrack videoTrack;
    /**
     * Per-model AGC override, matched against Build.MODEL after the factory is built. When a model
     * has an entry, its value replaces the config's AGC value in agcDefaultConfig.
     */
    private static final Map<String, Integer> AGC_CONFIG_MAP = new HashMap<>();
    /**
     * Device models, matched exactly against Build.MODEL, for which createCaptures turns off
     * capture to texture and publishes that choice to RTCDevice.
     */
    private static final String[] TEXTURE_BLACK_LIST = {"BLA-AL00", "SM-C7100", "KDX3S100", "HD Z3", "COR-AL10", "COL-AL10", "M5", "Letv X500", "OPPO R7","R7c","HTC U-3w","MX5"};

    static {
        AGC_CONFIG_MAP.put("Nexus 5", 6);
    }

    private MediaStream mediaStream;
    private String userID;
    private PeerConnectionFactory factory;
    private SurfaceTextureHelper surfaceTextureHelper;
    protected CameraVideoCapturer videoCapturer;
    private CameraVideoCapturer customCapture;
    /**
     * Copy buffer for the PCM listener, sized from the first buffer length seen while unmuted with
     * a listener set. It is never resized, so later reads copy exactly that many bytes.
     */
    byte[] localFrame;
    /**
     * Set true only when every step of factory creation succeeds. It is reset to false by any
     * exception in that step.
     */
    boolean isRTConnectionFactoryInited = false;
    /**
     * Reset to true on each factory creation, then cleared by createCaptures for listed models or
     * when RTCDevice reports texture off. It picks the Camera1Enumerator mode.
     */
    boolean isCaptureToTextureAvailable = true;
    private Context mContext;
    protected ManualVideoCapture manualVideoCapture;
    /**
     * Starts at 6. After factory creation it is overwritten by the per-model map entry or by the
     * config value.
     */
    private int agcDefaultConfig = 6;
    private VideoSource videoSource;
    /**
     * Resolution strings reported by getResolutinInfo. They stay empty until a track is built or
     * resized, and the main one is written as height X width.
     */
    private String tinyVideoResloution = "";
    private String videoResloution = "";
    protected AudioSource audioSource;
    /**
     * Stream ids used as keys in getResolutinInfo. They are set when getMediaStream or
     * getTinyMediaStream first creates the matching stream.
     */
    private String videoStreamId = "";
    private String tinyVideoStreamId = "";
    /**
     * The three maps share the output tag as key. getCustomVideoTrack fills the source and track
     * maps, getCustomMediaStream fills the stream map, and releaseMediaStream or release empties
     * them.
     */
    private HashMap<String,MediaStream> customStreams = new HashMap<>();
    private HashMap<String,VideoTrack> customVideoTracks = new HashMap<>();
    private HashMap<String,VideoSource> customVideoSources = new HashMap<>();
    /**
     * Copy-on-write, so the recording thread can loop over the listeners while register and
     * unregister calls change the list.
     */
    List<OnAudioBufferAvailableListener> audioBufferListeners = new CopyOnWriteArrayList<OnAudioBufferAvailableListener>();
    /**
     * Written by muteAudio and read on the recording thread. When set, the callback zero-fills
     * every buffer. release resets it to false.
     */
    boolean isAudioMute = false;
    /**
     * One frame object, reused for every buffer, so the PCM listener gets the same instance each
     * time.
     */
    RTCAudioFrame rtcAudioFrame = null;
    private VideoSource tinyVideoSource;
    private AudioDeviceModule audioDeviceModule;
    private RongAudioRecord rongAudioRecord;
    /**
     * Filled by createCameraCapture from the enumerator. switchCameraInternal needs at least 2.
     */
    private int numberOfCameras;
    /**
     * Holds the constructor defaults until factory creation replaces them with one of the two
     * builders. getAudioTrack reads the current value when it creates the audio source.
     */
    private MediaConstraints audioConstraints = new MediaConstraints();
    /**
     * Created eagerly when the class loads. Because the constructor is public, other instances can
     * still exist.
     */
    private static RongRTCLocalSourceManager instance = new RongRTCLocalSourceManager();
    private RongRTCAVOutputStream rongRTCAVOutputStream;
    private MediaStream customMediaStream;
    private MediaStream tinyMediaStream;


    public static RongRTCLocalSourceManager getInstance() {
        return instance;
    }

    /**
     * Seeds the default constraints: echoCancellation off, googEchoCancellation on, AGC, high-pass
     * filter and noise suppression on. A successful factory creation replaces this set before the
     * audio source is made.
     */
    public RongRTCLocalSourceManager() {
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_ECHO_CANCELLATION_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGECHO_CANCELLATION_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGECHO_CANCELLATION2_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGDAE_ECHOCANCELLATION_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_HIGH_PASS_FILTER_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "true"));
    }


    /**
     * The context and config are stored before the factory is built because the build reads
     * rongRTCConfig. A second call replaces context and config, but the factory already exists, so
     * it is kept as is.
     */
    public void init(Context context, RongRTCConfig rongRTCConfig) {
        this.mContext = context;
        this.rongRTCConfig = rongRTCConfig;
        createRongRTCConnectionFactory(context);
    }

    public void registerAudioBufferListener(OnAudioBufferAvailableListener listener){
        audioBufferListeners.add(listener);
    }

    public void unregisterAudioBufferListener(OnAudioBufferAvailableListener listener){
        audioBufferListeners.remove(listener);
    }

    private void clearAudioBufferListeners(){
        audioBufferListeners.clear();
    }

    /**
     * create a RTC factory
     */
    private void createRongRTCConnectionFactory(Context context) {
        // All setup runs in one try. Any exception is only logged and leaves
        // isRTConnectionFactoryInited false. Once factory is set, later calls return at the null
        // check.
        try {
            FinLog.v(TAG, "createRongRTCConnectionFactory");
            if (null != factory) {
                FinLog.v(TAG, "factory is not null!  " + factory);
                return;
            }
            // Options are set before initialize and the builder: network monitoring and encryption
            // are turned off for every connection this factory makes.
            RongRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);
            PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
            options.disableNetworkMonitor = true;
            options.disableEncryption = true;
            PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(context).setFieldTrials("WebRTC-ImprovedBitrateEstimate/Enabled/WebRTC-FlexFEC-03-Advertised/Enabled/").setEnableInternalTracer(true).createInitializationOptions());
            // Resets the texture flag so each new factory starts with texture capture allowed
            // until createCaptures checks the device again.
            isCaptureToTextureAvailable = true;
            DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(RongRTCVideoViewManager.getInstance().getBaseContext(), true, false);
            DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(RongRTCVideoViewManager.getInstance().getBaseContext());

            // A local recorder whose callback rewrites each captured buffer in place before the
            // audio device module consumes it. It is also stored in the field.
            RongAudioRecord rongAudioRecord = new RongAudioRecord();
            rongAudioRecord.setOnAudioBufferAvailableListener(new OnAudioBufferAvailableListener() {
                // Zero-filled array, allocated once with the length of the first muted buffer and
                // reused for every muted buffer after that.
                byte[] emptyData;
                @Override
                public void onAudioBuffer(ByteBuffer buffer, int length, int sampleRate, int channels, int audioFormat) {
                    // While muted, the buffer is cleared to position 0 and overwritten with zeros.
                    // The PCM listener is skipped, and registered listeners below receive silence.
                    if(isAudioMute){
                        if(emptyData == null){
                            emptyData = new byte[length];
                        }
                        buffer.clear();
                        buffer.put(emptyData);
                    }
                    // The PCM hook runs only when unmuted and an app-level local PCM listener is
                    // set. Otherwise the buffer goes to the registered listeners untouched.
                    if(!isAudioMute && RongRTCCapture.getInstance().getLocalAudioPCMBufferListener() != null) {
                        if(localFrame == null){
                            localFrame = new byte[length];
                        }
                        // rewind moves the position back to 0, so the copy always starts at the
                        // first byte whatever position the recorder left.
                        buffer.rewind();
                        buffer.get(localFrame, 0, localFrame.length);
                        if(rtcAudioFrame == null) {
                            rtcAudioFrame = new RTCAudioFrame();
                        }
                        rtcAudioFrame.setBytes(localFrame);
                        rtcAudioFrame.setLength(localFrame.length);
                        rtcAudioFrame.setChannels(channels);
                        rtcAudioFrame.setSampleRate(sampleRate);
                        rtcAudioFrame.setAudioFormat(audioFormat);
                        byte[] data = null;
                        // The listener is fetched again, so one cleared between the two reads
                        // gives null data and the buffer stays as recorded.
                        if(RongRTCCapture.getInstance().getLocalAudioPCMBufferListener() != null) {
                            data = RongRTCCapture.getInstance().getLocalAudioPCMBufferListener().onLocalBuffer(rtcAudioFrame);
                        }
                        if(data != null) {

                            // Replacement needs an exact match with the buffer capacity. For
                            // example, with capacity 960, a returned array of 960 bytes overwrites
                            // the buffer, while one of 480 bytes is logged and the original
                            // samples are kept.
                            if(data.length == buffer.capacity()){
                                // 当用户传入处理后的数据大小与原始数据大小一致时才处理，否则记录错误
                                buffer.clear();
                                buffer.put(data);
                            }else {
                                FinLog.e(TAG,"Error:The processed data is not the same length as the original data.");
                            }
                        }
                    }
                    // Listeners run after muting and processing, so they see zeros, processed data
                    // or raw data. The buffer position is left where the last put or get stopped,
                    // not at 0.
                    for(OnAudioBufferAvailableListener listener : audioBufferListeners){
                        listener.onAudioBuffer(buffer,length,sampleRate,channels,audioFormat);
                    }
                }
            });
            this.rongAudioRecord = rongAudioRecord;
            FinLog.v(TAG, "audio option : is stereo = " + rongRTCConfig.stereo());
            // Stereo input and output both follow the same config flag, so recording and playback
            // channel counts always match.
            audioDeviceModule = CustomAudioDeviceModule.builder(context)
                    .setUseStereoInput(rongRTCConfig.stereo())
                    .setUseStereoOutput(rongRTCConfig.stereo())
                    .createAudioDeviceModule(rongAudioRecord, new RongAudioTrack());

            // The factory combines the options, the video codec factories and the custom audio
            // device module that carries the recorder above.
            factory = PeerConnectionFactory.builder()
                    .setOptions(options)
                    .setVideoDecoderFactory(defaultVideoDecoderFactory)
                    .setVideoEncoderFactory(defaultVideoEncoderFactory)
                    .setAudioDeviceModule(audioDeviceModule)
                    .createPeerConnectionFactory();
            // audioProcess true selects the fixed preset in createMediaConstraints. Otherwise the
            // values come from the config through updateAudioProcessMediaConstrains. This choice
            // must come before getAudioTrack, which builds the source from audioConstraints.
            if (rongRTCConfig.audioProcess()) {
                FinLog.v(TAG, "audio option : default audio process");
                createMediaConstraints();
            } else {
                FinLog.v(TAG, "audio option : update audio process");
                updateAudioProcessMediaConstrains();
            }
            // The audio track is created eagerly, once the constraints are final.
            getAudioTrack();
            isRTConnectionFactoryInited = true;
            if (AGC_CONFIG_MAP.get(Build.MODEL) != null) {
                agcDefaultConfig = AGC_CONFIG_MAP.get(Build.MODEL);
            } else {
                agcDefaultConfig = rongRTCConfig.getAgcConfig();
            }
        } catch (Exception e) {
            isRTConnectionFactoryInited = false;
            FinLog.e(TAG, e.getMessage());
        }
    }


    /**
     * create camera video capture
     */
    public void createCaptures(CameraSelection selection) {
        // When a capturer and the manual capture from an earlier call both exist, only capture is
        // restarted. No new camera, source or track is made.
        if(null != videoCapturer && null != manualVideoCapture) {
            startCapture();
            return;
        }
        try {

            // Exact model match. Any listed device turns texture capture off for this factory's
            // lifetime.
            for(String model : TEXTURE_BLACK_LIST){
                if(TextUtils.equals(Build.MODEL,model)){
                    isCaptureToTextureAvailable = false;
                    break;
                }
            }
            // Texture mode is off if the model is listed or RTCDevice already reports it off. The
            // setting is then written back to RTCDevice so the device settings and the enumerator
            // agree.
            if(!isCaptureToTextureAvailable || !RTCDevice.getInstance().isTexture()){
                Map<String,Object> codecConfig = new HashMap<>();
                codecConfig.put("isTexture",false);
                RTCDevice.getInstance().setCodecConfig(codecConfig);
                isCaptureToTextureAvailable = false;
            }
            FinLog.i(TAG,"isCaptureToTextureAvailable :"+isCaptureToTextureAvailable + " ,  isTexture :"+RTCDevice.getInstance().isTexture());
            Camera1Enumerator enumerator =
                    new Camera1Enumerator(isCaptureToTextureAvailable);
            // When no camera can be opened this throws a RuntimeException, which the catch below
            // only logs. No track is built and capture does not start.
            createCameraCapture(enumerator,selection);

            if (videoCapturer == null) {
                FinLog.e(TAG, "videoCapture is null");
                return;
            }
            // Order matters: getVideoTrack creates manualVideoCapture, which getTinyVideoTrack and
            // startCapture both need.
            getVideoTrack();
            getTinyVideoTrack();
            startCapture();
        } catch (Exception e) {
            FinLog.e(TAG, e.getMessage());
        }

    }

    /**
     * Tries every front-facing camera first, then every other camera, and keeps the first capturer
     * the enumerator returns non-null. selection hears true for a front camera and false for any
     * other. The device count is stored for switching.
     */
    private void createCameraCapture(CameraEnumerator enumerator,CameraSelection selection) {
        final String[] deviceNames = enumerator.getDeviceNames();

        numberOfCameras = deviceNames.length;

        // First, try to find front facing camera
        FinLog.v(TAG, "Looking for front facing cameras. numberOfCameras = " + numberOfCameras);
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                FinLog.v(TAG, "Creating front facing camera capturer. deviceName : " + deviceName);
                videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    if(selection != null) {
                        selection.onDone(true);
                    }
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
                    if(selection != null) {
                        selection.onDone(false);
                    }
                    return;
                }
            }
        }
        // Reached when no device yields a capturer, including when the enumerator lists no devices
        // at all. selection is not called in this case.
        throw new RuntimeException("No camera found for this device!");
    }

    /**
     * Does nothing, and does not call switchHandler, when fewer than two cameras were listed or no
     * capturer exists.
     */
    public void switchCameraInternal(CameraVideoCapturer.CameraSwitchHandler switchHandler) {
        if (numberOfCameras < 2 || videoCapturer == null) {
            return;
        }
        FinLog.v(TAG, "Switch camera");
        videoCapturer.switchCamera(switchHandler);
    }

    /**
     * Starts the camera with the config's height, width and fps in that order, then the manual
     * capture that relays frames to the sources. Failures are logged, not thrown.
     */
    public void startCapture() {
        if (videoCapturer == null) {
            return;
        }
        try {
            videoCapturer.startCapture(rongRTCConfig.getVideoHeight(), rongRTCConfig.getVideoWidth(), rongRTCConfig.getVideoFps());
            manualVideoCapture.startCapture();
        } catch (Exception e) {
            FinLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Each capturer is stopped only if present, so this is harmless before createCaptures or after
     * release.
     */
    public void stopCapture() {
        try {
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
            }
            if(null != manualVideoCapture) {
                manualVideoCapture.stopCapture();
            }

        } catch (Exception e) {
            FinLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Only flips the flag. Recording keeps running and the recorder callback zero-fills each
     * buffer while the flag is set.
     */
    public void muteAudio(boolean mute) {
        this.isAudioMute = mute;
    }

    /**
     * Muting video stops the camera instead of disabling the track. Unmuting restarts it with the
     * config's current format.
     */
    public void muteVideo(boolean mute) {
        if (mute) {
            stopCapture();
        } else {
            startCapture();
        }
    }

    /**
     * Separate from muteAudio: this toggles the track itself, while muteAudio zero-fills captured
     * buffers. It does nothing before the audio track exists.
     */
    public void setAudioEnabled(boolean enabled){
        if (audioTrack != null) {
            audioTrack.setEnabled(enabled);
        }
    }

    public void switchSpeaker(final boolean open) {
    }

    public int startAudioRecording(String outputFile) {
        if (factory != null) {
            return 0;
        }
        return 0;
    }

    public int stopAudioRecording() {
        if (factory != null) {
            return 0;
        }
        return 0;
    }

    /**
     * Null before init, after a failed factory creation, and after release.
     */
    public PeerConnectionFactory getFactory() {
        return factory;
    }

    /**
     * Replaces the whole constraint set with a fixed preset. All three echo cancellation keys are
     * off, dual-channel echo cancellation is on only for mono, and AGC, high-pass filter and noise
     * suppression are on.
     */
    protected void createMediaConstraints() {
        audioConstraints = new MediaConstraints();
        FinLog.v(TAG, "Disabling audio processing");
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_ECHO_CANCELLATION_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGECHO_CANCELLATION_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGECHO_CANCELLATION2_CONSTRAINT, "false"));
        if (rongRTCConfig.stereo()) {
            // 立体声时关闭双流回声消除
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGDAE_ECHOCANCELLATION_CONSTRAINT, "false"));
        } else {
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGDAE_ECHOCANCELLATION_CONSTRAINT, "true"));
        }
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_HIGH_PASS_FILTER_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "true"));
    }

    /**
     * Replaces the whole constraint set. Switch values map 1 to "true" and any other number to
     * "false", while levels are passed as decimal strings. For example, agcTargetDBOV 3 becomes
     * "3".
     */
    private void updateAudioProcessMediaConstrains() {
        audioConstraints = new MediaConstraints();
        FinLog.v(TAG, "update audio processing, EC/AGC/NS");
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_ECHO_CANCELLATION_CONSTRAINT, "false"));
        // 关闭高通滤波功能
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_HIGH_PASS_FILTER_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGECHO_CANCELLATION2_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGDAE_ECHOCANCELLATION_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_STEREO_SWAPPING, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_TYPING_DETECTION, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_EXPERIMENTAL_AGC, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_EXPERIMENTAL_NS, "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_RESIDUAL_ECHO_DETECTOR,"false"));
        // 自动增益功能开关
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT, rongRTCConfig.agcLimiter() == 1 ? "true" : "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_AGC_TX_AGC_LIMITER, rongRTCConfig.agcLimiter() == 1 ? "true" : "false"));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_AGC_TX_AGC_TARGET_DBOV, rongRTCConfig.agcTargetDBOV() + ""));
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_AGC_TX_AGC_DIGITAL_COMPRESSION_GAIN, rongRTCConfig.agcCompression() + ""));
        // 噪声抑制功能开关
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT, rongRTCConfig.noiseSuppression() == 1 ? "true" : "false"));
        // 噪声抑制级别
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT_LEVEL, rongRTCConfig.noiseSuppressionLevel() + ""));
        // 回声消除功能开关
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_GOOGECHO_CANCELLATION_CONSTRAINT, rongRTCConfig.echoCancel() == 1 ? "true" : "false"));
        // 前置增益开关
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_PRE_AMPLIFIER, rongRTCConfig.preAmplifier() == 1 ? "true" : "false"));
        //增益级别
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_PRE_AMPLIFIER_LEVEL,rongRTCConfig.preAmplifierLevel() + ""));
    }

    /**
     * Created once and cached. The id is the current user id plus a fixed suffix. No tracks are
     * added here, and it stays null while there is no factory.
     */
    public MediaStream getMediaStream() {
        FinLog.v(TAG, "getMediaStream()");
        if (mediaStream != null) {
            return mediaStream;
        }
        if (null != factory) {
            videoStreamId = getUserID() + "_RongCloudRTC";
            FinLog.v(TAG, "getMediaStream() streamId: " + videoStreamId);
            mediaStream = factory.createLocalMediaStream(videoStreamId);
        }

        return mediaStream;
    }

    /**
     * Created only when a tiny track can be built, which needs a running camera setup. Before
     * createCaptures it returns null and caches nothing, so later calls try again.
     */
    public MediaStream getTinyMediaStream(){
        if(tinyMediaStream != null){
            return tinyMediaStream;
        }
        if (null != factory) {
            VideoTrack tinyTrack = getTinyVideoTrack();
            if(tinyTrack != null){
                tinyVideoStreamId = getUserID() + "_RongCloudRTC_tiny";
                FinLog.v(TAG, "getTinyMediaStream() tinyStreamId: " + tinyVideoStreamId);
                tinyMediaStream = factory.createLocalMediaStream(tinyVideoStreamId);
                tinyMediaStream.addTrack(tinyTrack);
            }
        }
        return tinyMediaStream;
    }

    /**
     * Cached per output tag. The stream is created and cached even when no custom track could be
     * made, so a later call for the same tag returns it without retrying the track.
     */
    public MediaStream getCustomMediaStream(RongRTCAVOutputStream output){
        FinLog.v(TAG, "getCustomMediaStream()");
        MediaStream stream = customStreams.get(output.getTag());
        if(stream != null){
            return stream;
        }
        if (null != factory) {
            String customVideoStreamId = getUserID() + "_" + output.getTag();
            FinLog.v(TAG, "getCustomMediaStream() streamId: " + customVideoStreamId);
            stream = factory.createLocalMediaStream(customVideoStreamId);
            VideoTrack videoTrack = getCustomVideoTrack(output);
            if (videoTrack != null) {
                stream.addTrack(videoTrack);
            }
            customStreams.put(output.getTag(),stream);
        }
        return stream;
    }

    /**
     * Refreshes the cached userID on each call, so ids built later pick up the current user.
     */
    private String getUserID(){
        userID = CenterManager.getInstance().getUserId();
        return userID;
    }

    /**
     * Builds the source from audioConstraints as they are at this moment. Later changes to the
     * constraints do not reach an existing track. The log line uses the cached userID, which may
     * still be unset here.
     */
    public AudioTrack getAudioTrack() {
        FinLog.v(TAG, "Create audio track " + userID);
        if (audioTrack == null && null != factory) {
            audioSource = factory.createAudioSource(audioConstraints);
            audioTrack = factory.createAudioTrack(getUserID() + "_RongCloudRTC_audio", audioSource);
            audioTrack.setEnabled(true);
        }
        return this.audioTrack;
    }

    /**
     * Needs the factory and a capturer. The capturer is initialized with manualVideoCapture as its
     * observer, so frames pass through it into this source and any tiny observer. The output
     * format is set from the config's height, width and fps.
     */
    public VideoTrack getVideoTrack() {
        FinLog.e("BUGTAGS",": "+(videoTrack == null) + ",  factory :" + (factory != null) +",,  videoCapturer : "+(null != videoCapturer));
        if (videoTrack == null && null != factory
                && null != videoCapturer ) {
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", RongRTCVideoViewManager.getInstance().getBaseContext());
            videoSource = factory.createVideoSource(videoCapturer.isScreencast());

            manualVideoCapture = new ManualVideoCapture(videoSource.getCapturerObserver());
            FinLog.i("BUGTAGS","getVideoTrack==null?:" + ((mContext == null)+""));
            videoCapturer.initialize(surfaceTextureHelper, mContext, manualVideoCapture);
            videoResloution = rongRTCConfig.getVideoHeight() +"X"+rongRTCConfig.getVideoWidth();
            videoSource.adaptOutputFormat(rongRTCConfig.getVideoHeight(),rongRTCConfig.getVideoWidth(),rongRTCConfig.getVideoFps());
            videoTrack = factory.createVideoTrack(getUserID() + "_RongCloudRTC_video", videoSource);
        }
        return videoTrack;
    }

    /**
     * Cached per tag. If the output provides no sender capture, the new source is disposed and
     * null is returned with nothing cached, so the next call retries.
     */
    public VideoTrack getCustomVideoTrack(RongRTCAVOutputStream output){
        VideoTrack videoTrack = customVideoTracks.get(output.getTag());
        if(videoTrack != null){
            return videoTrack;
        }
        VideoSource videoSource = factory.createVideoSource(false);
        SenderVideoCapture senderVideoCapture = output.getSenderVideoCapture(videoSource.getCapturerObserver());
        if(senderVideoCapture == null){
            FinLog.v(TAG, "getCustomMediaStream() senderVideoCapture: " + senderVideoCapture);
            videoSource.dispose();
            return null;
        }
        // Marks the sender capture as started before the track is created. Only after the track
        // exists are the source and track stored under the tag.
        senderVideoCapture.onCapturerStarted(true);
        String videoTrackId = getUserID() + "_" + output.getTag() + "_video";
        videoTrack = factory.createVideoTrack(videoTrackId, videoSource);
        customVideoSources.put(output.getTag(),videoSource);
        customVideoTracks.put(output.getTag(),videoTrack);
        FinLog.v(TAG, "getCustomMediaStream() videoTrack: " + videoTrack);
        return videoTrack;
    }

    /**
     * Disposes only the tag's video source. The track and stream are just removed from the maps,
     * and an unknown tag leaves everything unchanged.
     */
    public void releaseMediaStream(RongRTCAVOutputStream output){
        VideoSource source = customVideoSources.remove(output.getTag());
        if (source != null) {
            source.dispose();
        }
        customVideoTracks.remove(output.getTag());
        customStreams.remove(output.getTag());
    }

    /**
     * Needs manualVideoCapture from getVideoTrack. The tiny source is registered as its second
     * observer, so one camera feed drives both tracks, and the tiny source scales frames to the
     * computed size.
     */
    public VideoTrack getTinyVideoTrack() {

        if (tinyVideoTrack == null && null != factory && null != manualVideoCapture && videoCapturer != null) {
            tinyVideoSource = factory.createVideoSource(videoCapturer.isScreencast());

            manualVideoCapture.setTinyCaptureObserver(tinyVideoSource.getCapturerObserver());
            int[] tinyVideoTrackSize = tinyVideoTrackConfig();
            tinyVideoResloution = tinyVideoTrackSize[0]+"X"+tinyVideoTrackSize[1];
            tinyVideoSource.adaptOutputFormat(tinyVideoTrackSize[0],tinyVideoTrackSize[1],rongRTCConfig.getVideoFps());
            tinyVideoTrack = factory.createVideoTrack(getUserID() + "_RongCloudRTC_tiny_video", tinyVideoSource);

        }
        return tinyVideoTrack;
    }

    private VideoTrack tinyVideoTrack;

    /**
     * Returns {width, height}. It falls back to {144, 176} if the math throws, and if the throw
     * happens after the height is stored, that new height is kept.
     */
    private int[] tinyVideoTrackConfig() {
        int[] tinyVideoTrackConfig = new int[]{144, 176}; //设置出现异常时的默认分辨率
        int tinyVideoTrackWidth;//sdk，微型流视频宽
        int tinyVideoTrackHeight;//sdk，微型流视频高
        try {
            // 计算出宽高是否符合要求
            double scale = Math.max(RongRTCUtils.div(rongRTCConfig.getVideoHeight(), tinyVideoTrackConfig[1]), RongRTCUtils.div(rongRTCConfig.getVideoWidth(), tinyVideoTrackConfig[0])); //获取高路应该的缩小比例
            // 根据缩小比例处理高路
            tinyVideoTrackHeight = (RongRTCUtils.getInt((RongRTCUtils.div(RongRTCUtils.div(rongRTCConfig.getVideoHeight(), scale), 16)))) * 16;//算高路视频应当分辨的高。先除，再向下取整，再乘
            tinyVideoTrackConfig[1] = tinyVideoTrackHeight;
            tinyVideoTrackWidth = (RongRTCUtils.getInt(RongRTCUtils.div(RongRTCUtils.div(rongRTCConfig.getVideoWidth(), scale), 16))) * 16;//算高路视频应当分辨的宽。先除，再向下取整，再乘
            tinyVideoTrackConfig[0] = tinyVideoTrackWidth;
            FinLog.v(TAG, "tinyVideoTrackConfig"
                    + " videoHeight=" + rongRTCConfig.getVideoHeight()
                    + ",videoWidth=" + rongRTCConfig.getVideoWidth()
                    + "\ntinyVideoTrackWidth=" + tinyVideoTrackWidth
                    + ",tinyVideoTrackHeight=" + tinyVideoTrackHeight
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tinyVideoTrackConfig;
    }

    /**
     * Tears down in order: capturer, custom sources, main, tiny and audio sources, texture helper,
     * factory, and the audio device module last. An exception skips the remaining disposals.
     * Registered audio listeners are not cleared.
     */
    public void release() {
        FinLog.v(TAG, "release()");
        // 释放本地流
        try {
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
                videoCapturer.dispose();
            }
            for (VideoSource source : customVideoSources.values()) {
                source.dispose();
            }

            customVideoSources.clear();
            customVideoTracks.clear();
            customStreams.clear();
            if (videoSource != null) {
                videoSource.dispose();
                videoSource = null;
                FinLog.v(TAG, "close video source.");
            }
            if (tinyVideoSource != null) {
                tinyVideoSource.dispose();
                tinyVideoSource = null;
                FinLog.v(TAG, "close tiny video source.");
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
                FinLog.v(TAG, "release factory " + factory);
                factory.dispose();
                factory = null;
            }

            if (audioDeviceModule != null) {
                audioDeviceModule.release();
                audioDeviceModule = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // These run even after an exception, so the lazy getters and createCaptures rebuild
        // everything after the next init creates a new factory.
        mediaStream = null;
        videoTrack = null;
        audioTrack = null;
        tinyMediaStream = null;
        tinyVideoTrack = null;
        videoCapturer = null;
        manualVideoCapture = null;
        isAudioMute = false;
    }

    /**
     * @return RongRTCConfig
     */
    public RongRTCConfig getRongRTCConfig() {
        return rongRTCConfig;
    }

    /**
     * change capture format
     * @param height 高
     * @param width 宽
     * @param fps 帧率
     */
    public void changeCaptureFormat(final int height, final int width, final int fps) {
        changeCaptureFormatInternal(height, width, fps);
    }

    /**
     * Changes only the main source's output format, not the camera's capture format. It also
     * updates the main resolution string; for example, 720, 1280 gives "720X1280".
     */
    private void changeCaptureFormatInternal(final int height, final int width, final int fps) {
        if (videoCapturer == null) {
            FinLog.e(TAG, "Failed to change capture format. " + "Video: " + " Error : ");
            return;
        }
        FinLog.v(TAG, "changeCaptureFormat: " + height + "x" + width + "@" + fps);
        videoResloution = height + "X" + width;
        videoSource.adaptOutputFormat(height,width,fps);
    }

    /**
     * recompute the tiny stream size and apply it
     */
    public void changeTinyVideoTrack() {
        // Does nothing until a tiny source exists. The size is recomputed from the config as it
        // stands now, so update the config before calling.
        if (tinyVideoSource != null) {
            int[] tinyVideoTrackSize = tinyVideoTrackConfig();
            tinyVideoResloution = tinyVideoTrackSize[0] + "X"+tinyVideoTrackSize[1];
            tinyVideoSource.adaptOutputFormat(tinyVideoTrackSize[0],tinyVideoTrackSize[1],rongRTCConfig.getVideoFps());
        }
    }

    /**
     * get resolution info
     * @return resolution layers keyed by stream id
     */
    public JSONObject getResolutinInfo(){
        // Keys are the stream ids set when the streams were created. The tiny entry appears only
        // when the config enables tiny streams, and each value comes from the two layer builders
        // below.
        JSONObject resolutionInfo = new JSONObject();

        try {
            resolutionInfo.put(videoStreamId, getVideoResolution());
            if(rongRTCConfig.isEnableTinyStream()) {
                resolutionInfo.put(tinyVideoStreamId, getTinyVideoResolution());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resolutionInfo;
    }

    /**
     * get tiny video resolution
     * @return tiny stream layer
     */
    public JSONArray getTinyVideoResolution(){
        JSONArray tinyVideoLayer = null;
        JSONObject layer = new JSONObject();
        tinyVideoLayer = new JSONArray();
        try {
            // Layer 2 marks the tiny stream. Its resolution string stays empty until a tiny track
            // is built or resized.
            layer.put("simulcast", 2);
            layer.put("resolution", tinyVideoResloution);
            tinyVideoLayer.put(layer);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return tinyVideoLayer;
    }

    /**
     * get video resolution
     * @return main stream layer
     */
    public JSONArray getVideoResolution(){
        JSONArray bigVideoLayer = null;
        JSONObject layer = new JSONObject();
        bigVideoLayer = new JSONArray();

        try {
            // Layer 1 marks the main stream. Its string is height X width, from track creation or
            // changeCaptureFormat.
            layer.put("simulcast", 1);
            layer.put("resolution", videoResloution);
            bigVideoLayer.put(layer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bigVideoLayer;
    }

    /**
     * Callback from createCameraCapture: it gets true when a front camera was opened and false for
     * any other camera. It is never called when no camera is found.
     */
    public interface CameraSelection{
        void onDone(boolean isSelectFront);
    }
}
