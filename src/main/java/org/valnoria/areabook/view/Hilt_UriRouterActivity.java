/*
 * Injects a UriRouterActivity through Hilt. A listener added in each constructor calls inject()
 * when a context becomes available. The component comes from a lazily built
 * ActivityComponentManager. A SavedStateHandleHolder taken from that manager is set up in onCreate
 * and cleared in onDestroy, and ViewModel factory lookups go through DefaultViewModelFactories.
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

public abstract class Hilt_UriRouterActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public Hilt_UriRouterActivity() {
    _initHiltInternal();
  }

  public Hilt_UriRouterActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection is tied to the context callback rather than the constructor, and both constructors
   * call this.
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

  /**
   * super.onDestroy runs first. Clearing is skipped when the holder was never set, as happens when
   * the Application is not a GeneratedComponentManager.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  /**
   * Extras are set only while the holder reports itself invalid; a valid holder is left as it is.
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
   * Double-checked locking on the volatile field means one ActivityComponentManager per activity,
   * even under concurrent calls.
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

  /**
   * Every call reuses the one manager, so repeated calls reach the same component.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private boolean injected = false;

  /**
   * Setting the flag before the call means inject() acts at most once per activity, even if the
   * first attempt threw. The casts throw ClassCastException unless the component implements
   * UriRouterActivity_GeneratedInjector and this object is a UriRouterActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((UriRouterActivity_GeneratedInjector) generatedComponent()).injectUriRouterActivity((UriRouterActivity) this);
    }
  }
}
