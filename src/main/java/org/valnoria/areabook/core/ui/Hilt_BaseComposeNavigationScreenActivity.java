/*
 * Base activity that connects BaseComposeNavigationScreenActivity to Hilt. Each constructor
 * registers a listener so that, once a context is available, inject runs and has the activity
 * component fill in the activity's fields. The component manager is created lazily under a lock
 * and backs both generatedComponent and the SavedStateHandleHolder. onCreate attaches that holder
 * when the application is a GeneratedComponentManager, and onDestroy clears it.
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

public abstract class Hilt_BaseComposeNavigationScreenActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * It is volatile so a thread reading it outside the lock sees a fully built manager, which the
     * double-checked locking in getComponentManager relies on.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Set once inject has run, so later context-available callbacks do not inject again; it is not
     * guarded by the lock.
     */
    private boolean injected = false;

    public Hilt_BaseComposeNavigationScreenActivity() {
        _initHiltInternal();
    }

    /**
     * The int goes to AppCompatActivity as a content layout resource id.
     */
    public Hilt_BaseComposeNavigationScreenActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so that two threads racing here still create only
                // one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BaseComposeNavigationScreenActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * When the application is not a GeneratedComponentManager the holder stays null, and onDestroy
     * then has nothing to clear. A holder reported invalid is given the default view model
     * creation extras.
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
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting. The casts below throw ClassCastException unless the
        // component implements the injector interface and this object is a
        // BaseComposeNavigationScreenActivity.
        this.injected = true;
        ((BaseComposeNavigationScreenActivity_GeneratedInjector) generatedComponent()).injectBaseComposeNavigationScreenActivity((BaseComposeNavigationScreenActivity) this);
    }
}
