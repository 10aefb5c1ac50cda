/*
 * Runs on the Timer thread and posts a pooled Message to the manager's handler, with the event
 * code as what and the user id as obj. This moves the timed event onto the handler's thread.
 */
package io.rong.calllib;

import android.os.Message;

import java.util.TimerTask;

class EventTimerTask extends TimerTask {
    String userId;
    int event;
    private final RongCallManager manager;

    EventTimerTask(RongCallManager rongCallManager, int i, String str) {
        manager = rongCallManager;
        this.event = i;
        this.userId = str;
    }

    @Override
    public void run() {
        Message obtain = Message.obtain();
        obtain.what = this.event;
        obtain.obj = this.userId;
        manager.getHandler().sendMessage(obtain);
    }
}
