/*
 * Forwards handler messages to a PushActivity held only through a weak reference, so queued
 * messages neither keep the activity alive nor reach it once collected; what 1 sets portrait
 * orientation then hands msg.obj to access$11400, and what 2 calls b().
 */
package cn.jpush.android.ui;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.data.b_2;

import java.lang.ref.WeakReference;

final class PushActivityHandler extends Handler

{
	private final WeakReference<PushActivity> activityRef;

	public PushActivityHandler(PushActivity actv)
	{
		activityRef = new WeakReference<PushActivity>(actv);
	}

	@Override
	public final void handleMessage(Message msg)
	{
		int i = msg.what;
		b_2 pushMessage = (b_2) msg.obj;
		PushActivity activity = activityRef.get();
		if (activity == null)
			return;
		switch (i)
		{
			case 1:
				activity.setRequestedOrientation(1);
				PushActivity.access$11400(activity, pushMessage);
				break;
			case 2:
				activity.b();
				break;
		}
	}
}
