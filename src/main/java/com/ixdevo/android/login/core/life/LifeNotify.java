/*
 * Keeps destroy observers, ignoring null, and calls each one once when the host is destroyed.
 */
package com.ixdevo.android.login.core.life;

import java.util.ArrayList;
import java.util.List;

/**
 * 宿主销毁通知：保存观察者，宿主销毁时通知一次并清空
 */
public class LifeNotify {

    private final List<ILifeCallback> observers = new ArrayList<>();

    public void addLifeObserver(ILifeCallback callback) {
        if (callback != null) {
            observers.add(callback);
        }
    }

    public void onNotifyDestroy() {
        // The list is copied and cleared before callbacks run, so an observer added during a
        // callback is kept for the next notify instead of being called now.
        List<ILifeCallback> copy = new ArrayList<>(observers);
        observers.clear();
        for (ILifeCallback callback : copy) {
            callback.onDestroy();
        }
    }
}
