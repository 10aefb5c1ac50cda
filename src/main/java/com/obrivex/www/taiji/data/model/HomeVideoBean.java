package com.obrivex.www.taiji.data.model;

import java.util.List;

/**
 * Bare reply of the home video list calls; status code 1 means success.
 */
public class HomeVideoBean {

    private int statusCode;
    /**
     * Nothing initialises this list, so it stays null when the reply has no data field.
     */
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Declared static so the parser can create it without an outer HomeVideoBean. It has the same
     * four fields as HandpickInfoBean but is a separate type.
     */
    public static class DataBean {

        private String videoId;
        private String title;
        private String content;
        private String videoImage;

        public String getVideoId() {
            return videoId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getVideoImage() {
            return videoImage;
        }
    }
}
