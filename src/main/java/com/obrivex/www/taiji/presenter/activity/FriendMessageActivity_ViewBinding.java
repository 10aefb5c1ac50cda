/*
 * Binds each view field of a FriendMessageActivity to its view under a root view, and later
 * releases those references. Each view is looked up by resource id and cast to the field's widget
 * type. The constructor does every lookup in one pass and keeps the target. unbind then clears the
 * same fields and finally the target. Because of that, a binding can be unbound only once. If a
 * view is missing or has the wrong class, the constructor fails with an error whose description
 * names the field.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.CommentContentsLayout;
import com.obrivex.www.taiji.weidget.PraiseWidget;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import razerdp.github.com.widget.PhotoContents;

/**
 * The bound type may be FriendMessageActivity or any subclass of it, since only fields declared on
 * FriendMessageActivity are written.
 */
public class FriendMessageActivity_ViewBinding<T extends FriendMessageActivity> implements Unbinder {
  /**
   * Set only from construction until unbind; a null value here means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * Every view below is required, so the layout under source must contain all 33 ids with matching
   * classes. The quoted string is only the field description used in the failure message.
   */
  public FriendMessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
    target.AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'AppBarLayout'", AppBarLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.itemTextField = Utils.findRequiredViewAsType(source, R.id.item_text_field, "field 'itemTextField'", TextView.class);
    target.circleImageContainer = Utils.findRequiredViewAsType(source, R.id.circle_image_container, "field 'circleImageContainer'", PhotoContents.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.tvDeleteMoment = Utils.findRequiredViewAsType(source, R.id.tv_delete_moment, "field 'tvDeleteMoment'", TextView.class);
    target.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'menuButton'", FrameLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    target.praisewidet = Utils.findRequiredViewAsType(source, R.id.praisewidet, "field 'praisewidet'", PraiseWidget.class);
    // Looked up without a class argument, so any View subclass at R.id.divider is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", CommentContentsLayout.class);
    target.commentPraiseLayout = Utils.findRequiredViewAsType(source, R.id.comment_praise_layout, "field 'commentPraiseLayout'", LinearLayout.class);
    target.commentLay = Utils.findRequiredViewAsType(source, R.id.comment_lay, "field 'commentLay'", LinearLayout.class);
    target.layMoment = Utils.findRequiredViewAsType(source, R.id.lay_moment, "field 'layMoment'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LinearLayout.class);
    target.tvInviteCoach = Utils.findRequiredViewAsType(source, R.id.tv_invite_coach, "field 'tvInviteCoach'", TextView.class);
    // This second input row (etContent1, btSend1, commentBar1) has its own ids, separate from
    // etContent, btSend and commentBar, and the layout must provide both rows.
    target.etContent1 = Utils.findRequiredViewAsType(source, R.id.et_content1, "field 'etContent1'", EditText.class);
    target.btSend1 = Utils.findRequiredViewAsType(source, R.id.bt_send1, "field 'btSend1'", Button.class);
    target.commentBar1 = Utils.findRequiredViewAsType(source, R.id.comment_bar1, "field 'commentBar1'", LinearLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.imageScale = Utils.findRequiredViewAsType(source, R.id.image_scale, "field 'imageScale'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layShare = Utils.findRequiredViewAsType(source, R.id.lay_share, "field 'layShare'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local once, so the null check and all clears below act on the same
    // object.
    T target = this.target;
    // A second unbind call reaches this line because the last statement of the first call nulled
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears, in constructor order, every field the constructor set, so the activity keeps no view
    // references afterwards; a field added to the constructor needs a matching line here.
    target.tvCustomTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.AppBarLayout = null;
    target.avatar = null;
    target.nick = null;
    target.itemTextField = null;
    target.circleImageContainer = null;
    target.content = null;
    target.createTime = null;
    target.tvDeleteMoment = null;
    target.menuImg = null;
    target.menuButton = null;
    target.menuLayout = null;
    target.praisewidet = null;
    target.divider = null;
    target.commentLayout = null;
    target.commentPraiseLayout = null;
    target.commentLay = null;
    target.layMoment = null;
    target.etContent = null;
    target.btSend = null;
    target.commentBar = null;
    target.tvInviteCoach = null;
    target.etContent1 = null;
    target.btSend1 = null;
    target.commentBar1 = null;
    target.ivVideo = null;
    target.llVideo = null;
    target.imageScale = null;
    target.tvContent = null;
    target.layShare = null;
    target.llContent = null;

    // The target is cleared last, which arms the already-cleared check at the top for any later
    // call.
    this.target = null;
  }
}
