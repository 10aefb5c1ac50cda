package com.obrivex.www.taiji.presenter;

/**
 * The presenter Dagger wires into NetVideoPlayActivity: the entry videos, likes and paid gifts of
 * {@link VideoPresenter} under the name the DI graph uses.
 */
public class VideoInteractPresenter extends VideoPresenter {
}
