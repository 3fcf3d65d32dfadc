/*
 * Gives every page fragment one shared view lifecycle: the root view is inflated from
 * getLayoutId(), its fields are bound, and the fragment is registered on the default EventBus when
 * its class carries @BindEventBus. After the host activity is created, subclasses run their setup
 * in the no-argument onCreateView() hook. onDestroyView undoes all three steps, so a later view
 * lifecycle starts from a fresh inflate.
 */
package com.wd.gjxbuying.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wd.gjxbuying.utils.eventbus.BindEventBus;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate, bind and register happen once per view lifecycle; the cached root view is
        // cleared when the view is destroyed.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            if (getClass().isAnnotationPresent(BindEventBus.class)) {
                EventBus.getDefault().register(this);
            }
        }
        return mRootView;
    }

    /**
     * Runs after onCreateView has bound the fields, so subclass setup in the hook can use bound
     * views without null checks.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCreateView();
    }

    @Override
    public void onDestroyView() {
        // unbinder is set to null after unbind, so a second call to onDestroyView skips the
        // unbinder.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Mirrors the registration check in onCreateView, so only annotated classes are
        // unregistered here.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        // Clearing the cache makes the next onCreateView inflate, bind and register again.
        mRootView = null;
        super.onDestroyView();
    }

    protected void onCreateView() {
    }

    /**
     * Layout resource that onCreateView inflates.
     */
    protected abstract int getLayoutId();
}
