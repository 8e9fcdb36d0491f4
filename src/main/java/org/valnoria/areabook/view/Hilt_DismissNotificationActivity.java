/*
 * Injects a DismissNotificationActivity through Hilt and ties its saved-state holder and ViewModel
 * factory to the activity component. Each constructor registers a listener that calls inject()
 * once a context is available. inject() casts the lazily created component to
 * DismissNotificationActivity_GeneratedInjector. onCreate attaches the SavedStateHandleHolder
 * after super.onCreate, and onDestroy clears it.
 */
package org.valnoria.areabook.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DismissNotificationActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public Hilt_DismissNotificationActivity() {
    _initHiltInternal();
  }

  public Hilt_DismissNotificationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this, so injection waits for the context callback whichever constructor
   * is used.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  /**
   * Runs only when the Application implements GeneratedComponentManager; otherwise the holder
   * stays null and onDestroy skips clear(). Extras are set only while the holder reports itself
   * invalid, so a valid holder keeps the extras it already has.
   */
  private void initSavedStateHandleHolder() {
    if (this.getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  // Generated component holder.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // State holder for onCreate().
  private SavedStateHandleHolder savedStateHandleHolder;

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * The volatile field plus componentManagerLock ensure createComponentManager runs at most once
   * per activity, even if several threads ask at once.
   */
  public final ActivityComponentManager getComponentManager() {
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private boolean injected = false;

  /**
   * The flag is set before the call, so any later call does nothing, even if the first one threw.
   * The casts throw ClassCastException unless the component implements the injector interface and
   * this object is a DismissNotificationActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DismissNotificationActivity_GeneratedInjector) generatedComponent()).injectDismissNotificationActivity((DismissNotificationActivity) this);
    }
  }
}
