package com.obrivex.www.taiji.presenter;

/**
 * The presenter Dagger wires into MatchGradeListActivity: loading the judges' grades of an entry as
 * {@link VideoGradePresenter} does it, under the name the DI graph uses.
 */
public class MatchGradeListPresenter extends VideoGradePresenter {
}
