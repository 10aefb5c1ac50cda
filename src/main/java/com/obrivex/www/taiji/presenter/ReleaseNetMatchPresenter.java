package com.obrivex.www.taiji.presenter;

/**
 * The presenter Dagger wires into NetPublishGameActivity: releasing an online match as
 * {@link MatchReleasePresenter} does it (description images, cover, then the release request), under\n * the name the DI graph uses.
 */
public class ReleaseNetMatchPresenter extends MatchReleasePresenter {
}
