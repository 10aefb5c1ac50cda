/*
 * Maps each of the three media kinds to an integer code and a lowercase label, and looks a
 * constant up by its code.
 */
package cn.rongcloud.rtc.stream;

public enum MediaType {
    AUDIO(0, "audio"),
    VIDEO(1, "video"),
    APPLICATION(2, "application");

    private int value;
    private String description;


    MediaType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public static MediaType getMediaType(int value) {
        for (MediaType mediaType : MediaType.values()) {
            if (value == mediaType.value) {
                return mediaType;
            }
        }
        // Any code other than 0, 1 or 2 falls back to AUDIO, so getMediaType(7) returns AUDIO
        // rather than null.
        return AUDIO;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
