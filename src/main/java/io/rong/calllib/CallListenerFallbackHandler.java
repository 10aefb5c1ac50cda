/*
 * Logs the name of every method invoked through a dynamic proxy built on this handler and returns
 * null, so calls made while no call listener is set do nothing further.
 */
package io.rong.calllib;

import io.rong.common.RLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class CallListenerFallbackHandler implements InvocationHandler {
    private final RongCallManager manager;

    CallListenerFallbackHandler(RongCallManager rongCallManager) {
        manager = rongCallManager;
    }

    @Override
    public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        RLog.e(RongCallManager.TAG, "callListener is null method: " + method.getName());
        return null;
    }
}
