/*
 * A Handler base that holds its owner only through a weak reference, so getOwner returns null once
 * the owner is collected and callers must check for it.
 */
package com.renviza.hdzg.util.common;

import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {
    private WeakReference<T> mOwner;

    public WeakHandler(T clazz) {
        mOwner = new WeakReference<T>(clazz);
    }

    public T getOwner(){
        T owner = mOwner.get();
        return owner;
    }
}
