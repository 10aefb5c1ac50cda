package com.obrivex.www.taiji.data.event;

/**
 * Result of the single-field editor. fromActivity is the class of the screen that opened the
 * editor, and contentType says which field was edited.
 */
public class EditSingleInfoEvent {
    private Class<?> fromActivity;
    private int contentType;
    private String content;

    public EditSingleInfoEvent(Class<?> fromActivity, int contentType, String content) {
        this.fromActivity = fromActivity;
        this.contentType = contentType;
        this.content = content;
    }

    public Class<?> getFromActivity() {
        return fromActivity;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
