/*
 * Injects the UnreportedActivity subclass once its context becomes available. The constructor
 * registers a listener that calls inject, and inject hands this activity to the component's
 * UnreportedActivity injector.
 */
package org.valnoria.areabook.feature.unreported;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_UnreportedActivity extends BaseComposeDrawerActivity {
  // Track whether [inject] has been called.
  private boolean injected = false;

  public Hilt_UnreportedActivity() {
    super();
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
    // Setting the flag first turns any repeated context callback or direct inject call into a
    // no-op.
    if (!injected) {
      injected = true;
      ((UnreportedActivity_GeneratedInjector) generatedComponent()).injectUnreportedActivity((UnreportedActivity) this);
    }
  }
}
