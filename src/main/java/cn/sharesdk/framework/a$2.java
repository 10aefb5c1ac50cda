/*
 * Wraps a PlatformActionListener so that each callback first stores the wrapped listener in the
 * owner's field a. Errors and cancels are passed on to that listener when it is non-null. A
 * completion is not forwarded; it calls platform.afterRegister with the captured action and extra
 * object.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

class a$2 implements PlatformActionListener {
    final PlatformActionListener a;
    final int b;
    final Object c;
    final a_2 d;

    a$2(a_2 owner, PlatformActionListener listener, int action, Object extra) {
        this.d = owner;
        this.a = listener;
        this.b = action;
        this.c = extra;
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        d.a = a;
        if (d.a != null) {
            // Errors pass on the incoming action, whereas cancels pass the captured one.
            d.a.onError(platform, action, t);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        d.a = a;
        platform.afterRegister(this.b, c);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        d.a = a;
        if (d.a != null) {
            d.a.onCancel(platform, this.b);
        }
    }
}
