/*
 * Wires Hilt into BaseComposeActivity. Each constructor registers a listener that runs inject()
 * when the context becomes available, and inject() casts the activity component to
 * BaseComposeActivity_GeneratedInjector to inject this instance. The component manager is created
 * lazily and at most once. It also backs the SavedStateHandleHolder, which is set up after
 * super.onCreate and cleared in onDestroy.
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

public abstract class Hilt_BaseComposeActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Generated SavedStateHandle support
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() a no-op after the first call, even if the context-available listener fires
   * again.
   */
  private boolean injected = false;

  public Hilt_BaseComposeActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_BaseComposeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this, so injection is hooked to the context-available callback
   * whichever constructor a subclass uses.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the Application is itself a Hilt component manager. Otherwise it
    // stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Double-checked locking on a volatile field: once the manager is set, the lock is skipped. The
   * second check inside the lock stops two threads from both calling createComponentManager.
   */
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes the superclass's default factory through Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call does nothing. Casting this to
      // BaseComposeActivity throws ClassCastException for any other subclass.
      injected = true;
      ((BaseComposeActivity_GeneratedInjector) generatedComponent()).injectBaseComposeActivity((BaseComposeActivity) this);
    }
  }
}
