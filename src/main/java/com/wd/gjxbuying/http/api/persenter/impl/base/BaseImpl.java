/*
 * Base for presenter implementations that hold a Context; getActivityLifecycleProvider yields it
 * only when it implements LifecycleProvider, else null, and doDestroy clears the reference so that
 * lookup then also returns null.
 */
package com.wd.gjxbuying.http.api.persenter.impl.base;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;

public class BaseImpl {
    protected Context context;

    public BaseImpl(Context context) {
        this.context = context;
    }

    /**
     * 获取上下文对应的生命周期提供者，上下文不是LifecycleProvider时返回null
     */
    protected LifecycleProvider getActivityLifecycleProvider() {
        if (context != null && context instanceof LifecycleProvider) {
            return (LifecycleProvider) context;
        }
        return null;
    }

    public void doDestroy() {
        this.context = null;
    }
}
