package com.obrivex.www.taiji.data.event;

/**
 * Asks to open a private chat. targetId is the friend's tjd as a string.
 */
public class StartChatEvent {
    private String targetId;
    private String title;

    public StartChatEvent(String targetId, String title) {
        this.targetId = targetId;
        this.title = title;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }
}
