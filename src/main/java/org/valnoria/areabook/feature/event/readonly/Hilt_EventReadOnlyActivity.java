/*
 * Base for EventReadOnlyActivity that injects its members once, when a context first becomes
 * available. The constructor registers a listener that calls inject(), and the injected flag keeps
 * any later call from injecting again.
 */
package org.valnoria.areabook.feature.event.readonly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_EventReadOnlyActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_EventReadOnlyActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the injector runs, so a reentrant call made during injection returns
    // early. The cast throws if this activity is not an EventReadOnlyActivity.
    if (!injected) {
      injected = true;
      ((EventReadOnlyActivity_GeneratedInjector) generatedComponent()).injectEventReadOnlyActivity((EventReadOnlyActivity) this);
    }
  }
}
