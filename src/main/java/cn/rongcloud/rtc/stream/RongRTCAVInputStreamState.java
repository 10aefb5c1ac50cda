/*
 * Lists the four states an incoming stream moves through, each with an integer code and a label,
 * and looks a state up by its code.
 */
package cn.rongcloud.rtc.stream;

/**
 * This the inputstream state
 */
public enum RongRTCAVInputStreamState {
    INIT(0, "init"),
    SUBSCRIBING(1, "subscribing"),
    SUBSCRIBED(2, "Subscribed"),
    UNSUBSCRIBING(3, "unSubscribing");

    private int value;
    private String description;

    RongRTCAVInputStreamState(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public static RongRTCAVInputStreamState getAVInputStreamState(int value) {
        for (RongRTCAVInputStreamState avState : RongRTCAVInputStreamState.values()) {
            if (value == avState.value) {
                return avState;
            }
        }
        // Any unknown code maps to INIT rather than null, so getAVInputStreamState(9) yields the
        // starting state.
        return INIT;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }


}
