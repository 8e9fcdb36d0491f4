/*
 * Injects AutoUpdateActivity's dependencies once. The constructor registers a context-available
 * listener that calls inject(). inject() casts generatedComponent() to
 * AutoUpdateActivity_GeneratedInjector and passes it this instance.
 */
package org.valnoria.areabook.feature.sync.autoupdate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_AutoUpdateActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_AutoUpdateActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before the injector call, so a failure inside that call is not retried by a
    // later inject().
    injected = true;
    ((AutoUpdateActivity_GeneratedInjector) generatedComponent()).injectAutoUpdateActivity((AutoUpdateActivity) this);
  }
}
