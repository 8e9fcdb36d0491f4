/*
 * Hilt base for BaseComposeNavigationScreenDrawerActivity. Its constructors add a
 * context-available listener whose callback calls inject, which asks the activity component to set
 * this activity's fields and does nothing after its first run. getComponentManager builds the
 * ActivityComponentManager on first use, and that manager serves generatedComponent and the
 * SavedStateHandleHolder. The holder is fetched in onCreate after super.onCreate and cleared in
 * onDestroy.
 */
package org.valnoria.areabook.core.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BaseComposeNavigationScreenDrawerActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Read without locking on the fast path; volatile makes a published manager fully visible to
     * other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BaseComposeNavigationScreenDrawerActivity() {
        _initHiltInternal();
    }

    /**
     * Passes the layout resource id to AppCompatActivity, then registers the same injection
     * listener as the no-argument constructor.
     */
    public Hilt_BaseComposeNavigationScreenDrawerActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that getComponentManager calls at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BaseComposeNavigationScreenDrawerActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Hands the superclass's default factory to DefaultViewModelFactories.getActivityFactory and
     * returns the factory it builds.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Skipped unless the application is a GeneratedComponentManager, which leaves the field null;
     * a holder reported invalid receives the default view model creation extras.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A local copy, so that the null check and clear act on the same reference.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before the call; the casts fail with ClassCastException if the component lacks
        // the injector interface or this object is not a
        // BaseComposeNavigationScreenDrawerActivity.
        this.injected = true;
        ((BaseComposeNavigationScreenDrawerActivity_GeneratedInjector) generatedComponent()).injectBaseComposeNavigationScreenDrawerActivity((BaseComposeNavigationScreenDrawerActivity) this);
    }
}
