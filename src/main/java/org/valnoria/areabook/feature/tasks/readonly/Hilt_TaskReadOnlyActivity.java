/*
 * Injects a TaskReadOnlyActivity's dependencies once its context becomes available. The
 * constructor registers a listener that calls inject. inject casts the result of
 * generatedComponent to TaskReadOnlyActivity_GeneratedInjector and passes the activity in.
 */
package org.valnoria.areabook.feature.tasks.readonly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_TaskReadOnlyActivity extends BaseComposeDrawerActivity {
  /**
   * Guards inject so that only the first call, from the listener or elsewhere, reaches the
   * injector.
   */
  private boolean injected = false;

  public Hilt_TaskReadOnlyActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so it is ready before the context is
    // attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs. The cast only succeeds when the concrete
      // subclass is TaskReadOnlyActivity.
      injected = true;
      ((TaskReadOnlyActivity_GeneratedInjector) this.generatedComponent()).injectTaskReadOnlyActivity((TaskReadOnlyActivity) this);
    }
  }
}
