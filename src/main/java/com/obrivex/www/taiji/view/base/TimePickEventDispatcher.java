/*
 * Turns a time-picker selection into an onTimePickEvent on the default EventBus. The event carries
 * the owning fragment, a tag, the date formatted by the given formatter, and its raw epoch
 * milliseconds.
 */
package com.obrivex.www.taiji.view.base;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obrivex.www.taiji.data.event.onTimePickEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

class TimePickEventDispatcher implements OnTimeSelectListener {
    final BaseFragment owner;
    final String tag;
    final SimpleDateFormat formatter;

    TimePickEventDispatcher(BaseFragment owner, String tag, SimpleDateFormat formatter) {
        this.owner = owner;
        this.tag = tag;
        this.formatter = formatter;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Subscribers get both a display string and the millisecond value, and can tell pickers
        // apart by owner and tag.
        EventBus.getDefault().post(new onTimePickEvent(owner, tag, formatter.format(date), date.getTime()));
    }
}
