package com.obrivex.www.taiji.presenter;

/**
 * One user's moments (topic/selectOwn) for MyFriendCircleActivity, under the name Dagger wires;
 * the request and its observer are in {@link OwnMatchPresenter}.
 */
public class OwnAboutPresenter extends OwnMatchPresenter {

    /**
     * Loads page {@code page} of the moments of the user with account {@code tjd}.
     */
    public void loadOwnAbout(int page, String tjd) {
        loadOwnMoments(page, tjd);
    }
}
