/*
 * Injects a TaskEditActivity's dependencies once the activity's context becomes available. The
 * constructor registers a listener, and the listener calls inject. inject then casts the result of
 * generatedComponent to TaskEditActivity_GeneratedInjector and passes the activity in.
 */
package org.valnoria.areabook.feature.tasks.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeActivity;

public abstract class Hilt_TaskEditActivity extends BaseComposeActivity {
  /**
   * Guards inject so that only the first call reaches the injector, even though inject is public
   * and can be called again after the listener has run.
   */
  private boolean injected = false;

  public Hilt_TaskEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so it is in place before the activity
    // receives its context.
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
      // The flag is set before the injector runs. The cast to TaskEditActivity requires the
      // concrete subclass to be TaskEditActivity, or it throws ClassCastException.
      injected = true;
      ((TaskEditActivity_GeneratedInjector) this.generatedComponent()).injectTaskEditActivity((TaskEditActivity) this);
    }
  }
}
