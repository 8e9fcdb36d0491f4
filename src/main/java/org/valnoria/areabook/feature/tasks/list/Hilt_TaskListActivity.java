/*
 * Injects a TaskListActivity's dependencies once the activity's context becomes available. The
 * constructor registers a listener that calls inject. inject casts the result of
 * generatedComponent to TaskListActivity_GeneratedInjector and passes the activity in.
 */
package org.valnoria.areabook.feature.tasks.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_TaskListActivity extends BaseComposeDrawerActivity {
  /**
   * Guards inject so that only the first call reaches the injector, whether that call comes from
   * the listener or from elsewhere.
   */
  private boolean injected = false;

  public Hilt_TaskListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so it exists before any context is attached.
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
      // subclass is TaskListActivity.
      injected = true;
      ((TaskListActivity_GeneratedInjector) this.generatedComponent()).injectTaskListActivity((TaskListActivity) this);
    }
  }
}
