/*
 * Fills SearchFriendOrGroupView's twelve widget fields by looking up each id in the inflated
 * layout and checking it against its declared class, then clears them in unbind(). The constructor
 * must run after inflation, because a missing id or a view of another class makes it fail.
 * unbind() nulls each field and the target, and it may run only once; a second call throws
 * IllegalStateException. After unbind() the fragment's widget fields are null, so its methods that
 * touch them, such as showResult, must not be called.
 */
package com.obrivex.www.taiji.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class SearchFriendOrGroupView_ViewBinding<T extends SearchFriendOrGroupView> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as its cleared marker.
   */
  protected T target;

  public SearchFriendOrGroupView_ViewBinding(T target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.smartToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'smartToolbar'", SmartToolbar.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.layAdd = Utils.findRequiredViewAsType(source, R.id.lay_add, "field 'layAdd'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupMessage = Utils.findRequiredViewAsType(source, R.id.tv_group_message, "field 'tvGroupMessage'", TextView.class);
    target.btAddGroup = Utils.findRequiredViewAsType(source, R.id.bt_add_group, "field 'btAddGroup'", Button.class);
    // The binding order here differs from the field order in the fragment, which has no effect
    // because each lookup is independent.
    target.layGroup = Utils.findRequiredViewAsType(source, R.id.lay_group, "field 'layGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.smartToolbar = null;
    target.tvSearch = null;
    target.layAdd = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvMessage = null;
    target.ivGroup = null;
    target.tvGroupName = null;
    target.tvGroupMessage = null;
    target.btAddGroup = null;
    target.layGroup = null;

    this.target = null;
  }
}
