/*
 * Connects DownLoadFilmView's toolbar and download list to its layout by id, throwing with the
 * field name if a view is missing. unbind sets both fields and the target to null, and a second
 * call throws IllegalStateException.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class DownLoadFilmView_ViewBinding<T extends DownLoadFilmView> implements Unbinder {
  protected T target;

  public DownLoadFilmView_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.rvDowmFilms = Utils.findRequiredViewAsType(source, R.id.rv_dowm_films, "field 'rvDowmFilms'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.rvDowmFilms = null;

    this.target = null;
  }
}
