/*
 * Contract with a single getter that returns the avatar string.
 */
package com.obrivex.www.taiji.avatar;

public interface AvatarSource {

  String getAvatar();
}
