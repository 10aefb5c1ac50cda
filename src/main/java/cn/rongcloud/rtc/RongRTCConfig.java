/*
 * Holds the audio and video settings for an RTC session, which a caller fills in through the
 * nested Builder and freezes with build(), which hands the builder to the private constructor to
 * copy field by field. Video size and frame rate come either from the Builder defaults or from a
 * RongRTCVideoProfile. The audio tuning values arrive as strings and are parsed to ints. The
 * chosen codec enum is turned into the codec name string used by the connection. The rate setters
 * and videoProfile share the static RongRTCUtils.customRate flag, so the order of those calls
 * decides whether a profile's default rate is applied.
 */
package cn.rongcloud.rtc;

import cn.rongcloud.rtc.utils.RongRTCUtils;

/**
 * 音视频配置
 */
public class RongRTCConfig {

    //VP8编解码
    public static final String CONNECTION_VIDEO_CODECS_VP8 = "VP8";
    //H264编解码
    public static final String CONNECTION_VIDEO_CODECS_H264 = "H264";
    //VP9编解码
    public static final String CONNECTION_VIDEO_CODECS_VP9 = "VP9";
    // SDK内webrtc连接中使用的音视频编解码类型
    private String connectionCodecs = CONNECTION_VIDEO_CODECS_H264;

    // 最小、最大码率
    private int minRate = 350;
    /**
     * The only constructor overwrites both rates from the Builder, so the Builder's own defaults
     * of 350 and 1000 are what a built config actually starts with.
     */
    private int maxRate = 1000;

    /**
     * Filled from the Builder's isAudioOnly flag, so true means audio-only mode was requested.
     */
    private boolean isVideoClosed = false;

    /**
     * Copied from Builder.setCameraDisplayOrientation, 0 when that was never called.
     */
    private int cameraDisplayOrientation = 0;

    // 帧方向 优先默认选择-1
    private int frameOrientation = -1;

    /**
     * Copied from the Builder, where it defaults to 0.8 and is stored without any range check.
     */
    private double audioBitratePercent = 0.8;

    /**
     * Not a Builder setting: every built config starts as NORMAL, and only setRoomType changes it
     * afterwards.
     */
    private RoomType roomType = RoomType.NORMAL;

    private int agcConfig = 6;

    /**
     * 采集分辨率，帧率设置
     */
    private int videoWidth = RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_15f_1.getVideoWidth();
    /**
     * The profile's constructor stores its first argument as width, so 480P_15f_1, built from
     * (480, 640, 15), gives width 480, height 640 and 15 fps; the constructor then replaces all
     * three with the Builder's values.
     */
    private int videoHeight = RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_15f_1.getVideoHeight();
    private int videoFps = RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_15f_1.getVideoFps();

    /**
     * Replaces only the profile reference; videoWidth, videoHeight and videoFps are not read from
     * it, so the size getters keep their earlier values.
     */
    public void setVideoProfile(RongRTCVideoProfile videoProfile) {
        this.videoProfile = videoProfile;
    }

    /**
     * These three change the capture size and rate after build without touching videoProfile.
     */
    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }
    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }
    public void setVideoFps(int videoFps) {
        this.videoFps = videoFps;
    }

    public void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }
    public RoomType getRoomType() {
        return roomType;
    }

    /**
     * Null when the Builder never got a non-null codec, because videoCodecs(null) is ignored
     * there.
     */
    public RongRTCVideoCodecs getVideoCodecs() {
        return videoCodecs;
    }
    /**
     * Null unless Builder.videoProfile received a non-null profile, in which case the size getters
     * still report the 480, 640, 15 defaults.
     */
    public RongRTCVideoProfile getVideoProfile() {
        return videoProfile;
    }
    public boolean isEnableTinyStream() {
        return enableTinyStream;
    }
    public boolean stereo() {
        return stereo;
    }
    public boolean audioProcess() {
        return audioProcess;
    }
    /**
     * 0 when setAudioBitrate got null or an empty string or was never called; the same holds for
     * each of the audio tuning getters down to preAmplifierLevel.
     */
    public int audioBitrate() {
        return audioBitrate;
    }
    public int agcLimiter() {
        return agcLimiter;
    }
    public int agcTargetDBOV() {
        return agcTargetDBOV;
    }
    public int agcCompression() {
        return agcCompression;
    }
    public int noiseSuppression() {
        return noiseSuppression;
    }
    public int noiseSuppressionLevel() {
        return noiseSuppressionLevel;
    }
    public int echoCancel() {
        return echoCancel;
    }
    public int preAmplifier() {
        return preAmplifier;
    }
    public int preAmplifierLevel() {
        return preAmplifierLevel;
    }
    /**
     * H264 unless the Builder chose VP8; the VP9 name is never picked by the constructor, because
     * RongRTCVideoCodecs has no VP9 value.
     */
    public String getConnectionCodecs() {
        return connectionCodecs;
    }
    public int getMinRate() {
        return minRate;
    }
    public int getMaxRate() {
        return maxRate;
    }
    public boolean isVideoClosed() {
        return isVideoClosed;
    }
    public int getVideoWidth() {
        return videoWidth;
    }
    public int getVideoHeight() {
        return videoHeight;
    }
    public int getVideoFps() {
        return videoFps;
    }
    public int getCameraDisplayOrientation() {
        return cameraDisplayOrientation;
    }
    public double getAudioBitratePercent() {
        return audioBitratePercent;
    }
    /**
     * -1 unless Builder.setFrameOrientation supplied another value.
     */
    public int getFrameOrientation() {
        return frameOrientation;
    }
    public int getAgcConfig() {
        return agcConfig;
    }

    /**
     * Same reference the Builder held, set only through Builder.videoProfile or setVideoProfile.
     */
    private RongRTCVideoProfile videoProfile;
    private RongRTCVideoCodecs videoCodecs;

    // 视频是否开启小流
    private boolean enableTinyStream;

    /*
  音频码率设置
     */
    private int audioBitrate;

    /*
    AGC 相关参数设置
     */
    // AGC 输出信号限制
    private int agcLimiter;
    //  AGC 目标信号水平
    private int agcTargetDBOV;
    //  AGC 最大增益
    private int agcCompression;

    /*
    噪声抑制设置
     */
    private int noiseSuppression;
    private int noiseSuppressionLevel;

    /*
    回声消除
     */
    private int echoCancel;

    /*
    预 AGC 设置
     */
    private int preAmplifier;
    private int preAmplifierLevel;

    /**
     * stereo and audioProcess are false unless enabled on the Builder.
     */
    private boolean stereo;
    private boolean audioProcess;

    /**
     * Collects settings through chained setters that each return this. Each build() call creates a
     * new config from the values held at that moment, so one Builder can produce several configs.
     */
    public static class Builder {
        //视频采集分辨率，帧率设置
        private int videoWidth = RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_15f_1.getVideoWidth();
        private int videoHeight = RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_15f_1.getVideoHeight();
        private int videoFps = RongRTCVideoProfile.RONGRTC_VIDEO_PROFILE_480P_15f_1.getVideoFps();

        // 最小、最大码率
        private int minRate = 350;
        private int maxRate = 1000;

        private int cameraDisplayOrientation = 0;

        // 帧方向显示设置
        private int frameOrientation = -1;

        /**
         * Becomes isVideoClosed in the built config.
         */
        private boolean isAudioOnly;

        private double audioBitratePercent = 0.8;

        private int agcConfig = 6;

        /**
         * SDK内webrtc连接中使用的音视频编解码类型
         */
        private RongRTCVideoCodecs videoCodecs;
        /**
         * false unless enableTinyStream(true) is called.
         */
        private boolean enableTinyStream;

        /*
          音频码率设置
             */
        private int audioBitrate;

        /*
        AGC 相关参数设置
         */
        // AGC 输出信号限制
        private int agcLimiter;
        //  AGC 目标信号水平
        private int agcTargetDBOV;
        //  AGC 最大增益
        private int agcCompression;

        /*
        噪声抑制设置
         */
        private int noiseSuppression;
        private int noiseSuppressionLevel;

        /*
        回声消除
         */
        private int echoCancel;

        /*
        预 AGC 设置
         */
        private int preAmplifier;
        private int preAmplifierLevel;

        /**
         * Stays null until videoProfile() gets a non-null argument.
         */
        private RongRTCVideoProfile videoProfile;

        private boolean stereo;
        private boolean audioProcess;

        /**
         * 设置纯音频模式，默认不开启
         */
        public Builder setAudioOnly(boolean audioOnly) {
            isAudioOnly = audioOnly;
            return this;
        }

        /**
         * video编码方式
         */
        public Builder videoCodecs(RongRTCVideoCodecs videoCodecs) {
            // A null codec is ignored and any earlier choice stays; if no codec is ever set, the
            // built config keeps the H264 connection codec.
            if (videoCodecs == null) {
                return this;
            }

            this.videoCodecs = videoCodecs;
            return this;
        }

        public Builder enableTinyStream(boolean enableTinyStream) {
            this.enableTinyStream = enableTinyStream;
            return this;
        }

        /**
         * 设置最小码率
         * 默认 350
         */
        public Builder setMinRate(int minRate) {
            this.minRate = minRate;

            // Marks the rate as chosen by the caller in a static flag shared by every Builder in
            // the process, so later videoProfile calls on any Builder stop applying a profile's
            // default rate; nothing in this class sets it back to false.
            RongRTCUtils.customRate = true;
            return this;
        }

        /**
         * 设置最大码率
         * 默认 1000
         */
        public Builder setMaxRate(int maxRate) {
            this.maxRate = maxRate;

            // Sets the same flag as setMinRate, so either call on its own is enough to stop
            // videoProfile from applying default rates.
            RongRTCUtils.customRate = true;
            return this;
        }

        /**
         * 视频预览的旋转角度
         */
        public Builder setCameraDisplayOrientation(int cameraDisplayOrientation) {
            // Stored as given, with no range check.
            this.cameraDisplayOrientation = cameraDisplayOrientation;
            return this;
        }

        /**
         * 发送的视频帧的方向设置
         */
        public Builder setFrameOrientation(int frameOrientation) {
            this.frameOrientation = frameOrientation;
            return this;
        }

        /**
         * 设置视频采集分辨率
         */
        public Builder videoProfile(RongRTCVideoProfile videoProfile) {
            // A null profile leaves the size, rate and profile fields unchanged, which is what a
            // null from getRongRTCVideoProfile leads to.
            if (videoProfile == null) {
                return this;
            }

            this.videoProfile = videoProfile;

            // Reads the enum's private fields directly, which is allowed because the enum is
            // nested in this class; for example 720P_30f gives width 720, height 1280 and 30 fps.
            videoHeight = videoProfile.videoHeight;
            videoWidth = videoProfile.videoWidth;
            videoFps = videoProfile.videoFps;

            // 未自定义码率时，使用该分辨率的默认码率
            if(!RongRTCUtils.customRate) {
                // Runs only if neither rate setter has run yet anywhere, so calling setMinRate
                // after videoProfile sets the flag but cannot undo this step. This Builder's
                // minRate and maxRate fields are not passed in and keep their values, so the built
                // config still reports them.
                RongRTCUtils.setDefaultRate(videoProfile);
            }

                return this;
        }

        /**
         * 音频占比多少
         */
        public Builder setAudioBitratePercent(double audioBitratePercent) {
            // No check keeps the value between 0 and 1.
            this.audioBitratePercent = audioBitratePercent;
            return this;
        }

        /**
         * Stored unchecked; default 6.
         */
        public Builder setAgcConfig(int agcConfig){
            this.agcConfig = agcConfig;
            return this;
        }

        public RongRTCConfig build() {
            return new RongRTCConfig(this);
        }

        public Builder enableStereo(boolean stereo){ this.stereo = stereo; return this; }

        public Builder enableAudioProcess(boolean audioProcess) { this.audioProcess = audioProcess; return this; }

        /**
         * Parses a decimal string, so "48" becomes 48. Null or an empty string gives 0, and any
         * text Integer.parseInt rejects, such as "48k" or " 48", throws NumberFormatException out
         * of the setter chain.
         */
        public Builder setAudioBitrate(String audioBitrate) {
            if(audioBitrate == null || audioBitrate.equals("")) {
               this.audioBitrate = 0;
               return this;
            }
            this.audioBitrate = Integer.parseInt(audioBitrate);
            return this;
        }
        /**
         * Uses the same parsing rule as setAudioBitrate, as do all the string setters after it.
         */
        public Builder setAudioAgcLimiter(String agcLimiter) {
            if(agcLimiter == null || agcLimiter.equals("")) {
                this.agcLimiter = 0;
                return this;
            }
            this.agcLimiter = Integer.parseInt(agcLimiter);
            return this;
        }

        public Builder setAudioAgcTargetDBOV(String agcTargetDBOV) {
            if(agcTargetDBOV == null || agcTargetDBOV.equals("")) {
                this.agcTargetDBOV = 0;
                return this;
            }
            this.agcTargetDBOV = Integer.parseInt(agcTargetDBOV);
            return this;
        }

        public Builder setAudioAgcCompression(String agcCompression) {
            if(agcCompression == null || agcCompression.equals("")) {
                this.agcCompression = 0;
                return this;
            }
            this.agcCompression = Integer.parseInt(agcCompression);
            return this;
        }

        public Builder setNoiseSuppression(String noiseSuppression) {
            if(noiseSuppression == null || noiseSuppression.equals("")) {
                this.noiseSuppression = 0;
                return this;
            }
            this.noiseSuppression = Integer.parseInt(noiseSuppression);
            return this;
        }

        public Builder setNoiseSuppressionLevel(String noiseSuppressionLevel) {
            if(noiseSuppressionLevel == null || noiseSuppressionLevel.equals("")) {
                this.noiseSuppressionLevel = 0;
                return this;
            }
            this.noiseSuppressionLevel = Integer.parseInt(noiseSuppressionLevel);
            return this;
        }

        /**
         * Any int that parses is kept, negatives included, since no range is checked.
         */
        public Builder setEchoCancel(String echoCancel) {
            if(echoCancel == null || echoCancel.equals("")) {
                this.echoCancel = 0;
                return this;
            }
            this.echoCancel = Integer.parseInt(echoCancel);
            return this;
        }

        public Builder setPreAmplifier(String preAmplifier) {
            if(preAmplifier == null || preAmplifier.equals("")) {
                this.preAmplifier = 0;
                return this;
            }
            this.preAmplifier = Integer.parseInt(preAmplifier);
            return this;
        }

        /**
         * Last of the string setters; null or an empty string leaves 0 here as well.
         */
        public Builder setPreAmplifierLevel(String preAmplifierLevel) {
            if(preAmplifierLevel == null || preAmplifierLevel.equals("")) {
                this.preAmplifierLevel = 0;
                return this;
            }
            this.preAmplifierLevel = Integer.parseInt(preAmplifierLevel);
            return this;
        }
    }

    /**
     * Only two values; the config constructor maps them to the VP8 and H264 name constants.
     */
    public enum RongRTCVideoCodecs {
        VP8, H264
    }

    public enum RoomType{
        /**
         * The int code returned by getRoomType is 0 for NORMAL and 1 for LIVE.
         */
        NORMAL(0), LIVE(1);

        private int roomType;

        RoomType(int roomType){
            this.roomType = roomType;
        }

        public int getRoomType() {
            return roomType;
        }
    }

    /**
     * 视频采集分辨率及帧率配置
     */
    public enum RongRTCVideoProfile {
        /**
         * INVALID carries zero width, height and frame rate.
         */
        RONGRTC_VIDEO_PROFILE_INVALID(0, 0, 0, ""),
        RONGRTC_VIDEO_PROFILE_144P_15f_2(144, 176, 15, "VD_144x176_15f"),
        RONGRTC_VIDEO_PROFILE_144P_24f_2(144, 176, 24, "VD_144x176_24f"),
        RONGRTC_VIDEO_PROFILE_144P_30f_2(144, 176, 30, "VD_144x176_30f"),
        RONGRTC_VIDEO_PROFILE_144P_15f(144, 256, 15, "VD_144x256_15f"),
        RONGRTC_VIDEO_PROFILE_144P_24f(144, 256, 24, "VD_144x256_24f"),
        RONGRTC_VIDEO_PROFILE_144P_30f(144, 256, 30, "VD_144x256_30f"),
        RONGRTC_VIDEO_PROFILE_240P_15f_1(240, 240, 15, "VD_240x240_15f"),
        RONGRTC_VIDEO_PROFILE_240P_24f_1(240, 240, 24, "VD_240x240_24f"),
        RONGRTC_VIDEO_PROFILE_240P_30f_1(240, 240, 30, "VD_240x240_30f"),
        RONGRTC_VIDEO_PROFILE_240P_15f(240, 320, 15, "VD_240x320_15f"),
        RONGRTC_VIDEO_PROFILE_240P_24f(240, 320, 24, "VD_240x320_24f"),
        RONGRTC_VIDEO_PROFILE_240P_30f(240, 320, 30, "VD_240x320_30f"),
        RONGRTC_VIDEO_PROFILE_360P_15f_1(368, 480, 15, "VD_360x480_15f"),
        RONGRTC_VIDEO_PROFILE_360P_24f_1(368, 480, 24, "VD_360x480_24f"),
        RONGRTC_VIDEO_PROFILE_360P_30f_1(368, 480, 30, "VD_360x480_30f"),
        RONGRTC_VIDEO_PROFILE_360P_15f_3(360, 640, 15, "VD_360x640_15f"),
        RONGRTC_VIDEO_PROFILE_360P_24f_3(360, 640, 24, "VD_360x640_24f"),
        RONGRTC_VIDEO_PROFILE_360P_30f_3(360, 640, 30, "VD_360x640_30f"),
        RONGRTC_VIDEO_PROFILE_360P_15f_2(368, 640, 15, "VD_368x640_15f"),
        RONGRTC_VIDEO_PROFILE_360P_24f_2(368, 640, 24, "VD_368x640_24f"),
        RONGRTC_VIDEO_PROFILE_360P_30f_2(368, 640, 30, "VD_368x640_30f"),
        RONGRTC_VIDEO_PROFILE_480P_15f_1(480, 640, 15, "VD_480x640_15f"),
        RONGRTC_VIDEO_PROFILE_480P_24f_1(480, 640, 24, "VD_480x640_24f"),
        RONGRTC_VIDEO_PROFILE_480P_30f_1(480, 640, 30, "VD_480x640_30f"),
        RONGRTC_VIDEO_PROFILE_480P_15f_2(480, 720, 15, "VD_480x720_15f"),
        RONGRTC_VIDEO_PROFILE_480P_24f_2(480, 720, 24, "VD_480x720_24f"),
        RONGRTC_VIDEO_PROFILE_480P_30f_2(480, 720, 30, "VD_480x720_30f"),
        RONGRTC_VIDEO_PROFILE_480P_15f_3(480, 854, 15, "VD_480x854_15f"),
        RONGRTC_VIDEO_PROFILE_480P_24f_3(480, 854, 24, "VD_480x854_24f"),
        RONGRTC_VIDEO_PROFILE_480P_30f_3(480, 854, 30, "VD_480x854_30f"),
        RONGRTC_VIDEO_PROFILE_720P_15f(720, 1280, 15, "VD_720x1280_15f"),
        RONGRTC_VIDEO_PROFILE_720P_24f(720, 1280, 24, "VD_720x1280_24f"),
        RONGRTC_VIDEO_PROFILE_720P_30f(720, 1280, 30, "VD_720x1280_30f"),
        RONGRTC_VIDEO_PROFILE_1080P_15f(1088, 1920, 15, "VD_1080x1920_15f"),
        RONGRTC_VIDEO_PROFILE_1080P_24f(1088, 1920, 24, "VD_1080x1920_24f"),
        RONGRTC_VIDEO_PROFILE_1080P_30f(1088, 1920, 30, "VD_1080x1920_30f");

        private int videoWidth;
        private int videoHeight;
        private int videoFps;
        private String lable;

        /**
         * Arguments are stored in the order width, height, fps, label, so 144P_15f_2 has width 144
         * and height 176.
         */
        RongRTCVideoProfile(int videoWidth, int videoHeight, int videoFps, String label) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.lable = label;
        }

        public String getLable() {
            return lable;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public int getVideoFps() {
            return videoFps;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        /**
         * Scans the values in declaration order and returns the first whose label equals the
         * argument; an unknown or null label returns null, and passing that to
         * Builder.videoProfile leaves the Builder as it was.
         */
        public static RongRTCVideoProfile getRongRTCVideoProfile(String label) {
            for (RongRTCVideoProfile profile : RongRTCVideoProfile.values()){
                if(profile.lable.equals(label)){
                    return profile;
                }
            }
            return null;
        }
    }

    /**
     * 构造基本视频配置对象
     */
    private RongRTCConfig(Builder builder) {
        // Copies every Builder field, renaming isAudioOnly to isVideoClosed. roomType is not taken
        // from the Builder, and connectionCodecs is changed only by the codec branch below.
        this.videoWidth = builder.videoWidth;
        this.videoHeight = builder.videoHeight;
        this.videoFps = builder.videoFps;
        this.videoProfile = builder.videoProfile;
        this.videoCodecs = builder.videoCodecs;
        this.enableTinyStream = builder.enableTinyStream;
        this.audioBitrate = builder.audioBitrate;
        this.agcLimiter = builder.agcLimiter;
        this.agcTargetDBOV = builder.agcTargetDBOV;
        this.agcCompression = builder.agcCompression;
        this.noiseSuppression = builder.noiseSuppression;
        this.noiseSuppressionLevel = builder.noiseSuppressionLevel;
        this.echoCancel = builder.echoCancel;
        this.preAmplifier = builder.preAmplifier;
        this.preAmplifierLevel = builder.preAmplifierLevel;
        this.stereo = builder.stereo;
        this.audioProcess = builder.audioProcess;
        minRate = builder.minRate;
        maxRate = builder.maxRate;
        cameraDisplayOrientation = builder.cameraDisplayOrientation;
        frameOrientation = builder.frameOrientation;
        audioBitratePercent = builder.audioBitratePercent;
        agcConfig = builder.agcConfig;
        isVideoClosed = builder.isAudioOnly;

        // A null codec matches neither branch, leaving the field's H264 default.
        if(builder.videoCodecs == RongRTCVideoCodecs.H264){
            connectionCodecs = CONNECTION_VIDEO_CODECS_H264;
        }else if(builder.videoCodecs == RongRTCVideoCodecs.VP8){
            connectionCodecs = CONNECTION_VIDEO_CODECS_VP8;
        }
    }
}
