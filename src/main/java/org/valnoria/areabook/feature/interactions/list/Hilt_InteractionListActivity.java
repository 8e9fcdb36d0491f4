/*
 * Base activity that injects InteractionListActivity's dependencies once a context is available.
 * The constructor registers a listener that calls inject, and the injected flag turns every later
 * call into a no-op.
 */
package org.valnoria.areabook.feature.interactions.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_InteractionListActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_InteractionListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the injector runs, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((InteractionListActivity_GeneratedInjector) generatedComponent()).injectInteractionListActivity((InteractionListActivity) this);
    }
  }
}
