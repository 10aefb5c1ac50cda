/*
 * Read-only search result with a mode string, a User, a Group and a list of topic image links;
 * nothing here ties mode to which object is present.
 */
package com.obrivex.www.taiji.data.model;

import java.util.List;

public class SearchFriendOrGroup {

    private String mode;
    private User userInfoPo;
    private Group groupPo;
    private List<String> topicImg;

    public String getMode() {
        return mode;
    }

    public User getUserInfoPo() {
        return userInfoPo;
    }

    public Group getGroupPo() {
        return groupPo;
    }

    public List<String> getTopicImg() {
        return topicImg;
    }
}
