/*
 * Stand-in for GSYVideoPlayer 6.x's listener.LockClickListener (GSYVideoPlayer is not served by
 * Maven Central): told when the full-screen lock button locks or unlocks the controls.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}
