package com.obrivex.www.taiji.data.event;

import com.obrivex.www.taiji.data.model.User;

/**
 * Posted after a successful login, carrying the user returned by the server.
 */
public class LoginSuccess {
    private User user;

    public LoginSuccess(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
