package com.obrivex.www.taiji.presenter;

/**
 * The presenter Dagger's MainActivity subcomponent builds (MainPresenterFactory). The main
 * screen's work (coach status, version check, friend sync) lives in {@link CoachPresenter}.
 */
public class MainPresenter extends CoachPresenter {
}
