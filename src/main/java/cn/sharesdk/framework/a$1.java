/*
 * Wraps a PlatformActionListener so that every callback first stores the wrapped listener in the
 * owner's field a. It then reports a completion to that listener when it is non-null, passing the
 * action and result map captured at construction instead of the ones the callback receives. Errors
 * are reported that way too, after being logged through e.b().w, and so are cancels. A completion
 * additionally builds a b_2 record from the platform and response and passes it to d.b() when that
 * returns non-null.
 */
package cn.sharesdk.framework;

import cn.sharesdk.framework.b.b.b_2;
import cn.sharesdk.framework.b.d;
import cn.sharesdk.framework.utils.e;

import com.mob.tools.utils.Hashon;

import java.util.HashMap;

class a$1 implements PlatformActionListener {
    final PlatformActionListener a;
    final int b;
    final HashMap c;
    final a_2 d_3;

    a$1(a_2 owner, PlatformActionListener listener, int action, HashMap results) {
        this.d_3 = owner;
        this.a = listener;
        this.b = action;
        this.c = results;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        d_3.a = a;
        if (d_3.a != null) {
            d_3.a.onComplete(platform, this.b, this.c);
        }

        b_2 info = new b_2();
        info.a = platform.getPlatformId();
        // TencentWeibo records the name stored in the platform's db instead of the user id.
        if ("TencentWeibo".equals(platform.getName())) {
            info.b = platform.getDb().get("name");
        } else {
            info.b = platform.getDb().getUserId();
        }
        info.c = new Hashon().fromHashMap(res);
        info.d = a_2.access$11500(d_3, platform);
        d monitor = d.b();
        if(monitor != null)monitor.a(info);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // 记录例外日志
        e.b().w(t);
        d_3.a = a;
        if (d_3.a != null) {
            d_3.a.onComplete(platform, this.b, this.c);
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        d_3.a = a;
        if (d_3.a != null) {
            d_3.a.onComplete(platform, this.b, this.c);
        }
    }

}
