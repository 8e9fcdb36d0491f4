/*
 * Wires Hilt into BaseComposeDrawerActivity the same way. A listener registered by either
 * constructor calls inject() once the context is available, and inject() uses the activity
 * component, cast to BaseComposeDrawerActivity_GeneratedInjector, to inject this instance. A
 * lazily created, single component manager serves both injection and the SavedStateHandleHolder,
 * which is prepared after super.onCreate and cleared in onDestroy.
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

public abstract class Hilt_BaseComposeDrawerActivity extends AppCompatActivity implements GeneratedComponentManager {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Generated SavedStateHandle support
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures members are injected at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_BaseComposeDrawerActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_BaseComposeDrawerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Called by both constructors, so either construction path registers the injection listener.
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
    // When the Application is not a Hilt component manager, the holder remains null and the null
    // check in onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives this activity's default ViewModel creation extras.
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
   * The volatile read skips locking once the manager exists. The recheck under
   * componentManagerLock ensures createComponentManager runs once, even with concurrent first
   * calls.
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
    // Wraps the superclass factory with Hilt's activity ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so nested calls return at once. Casting this to
      // BaseComposeDrawerActivity fails for any other subclass.
      injected = true;
      ((BaseComposeDrawerActivity_GeneratedInjector) generatedComponent()).injectBaseComposeDrawerActivity((BaseComposeDrawerActivity) this);
    }
  }
}
