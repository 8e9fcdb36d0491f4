/*
 * Injects NurtureActivity's members once. The constructor registers a listener that calls inject()
 * when a context becomes available, and inject() hands the activity to the component returned by
 * generatedComponent().
 */
package org.valnoria.areabook.feature.nurture;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_NurtureActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_NurtureActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor so that it is already in place by the time the
    // activity's context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the injector runs, so any later call to inject(), from the listener
    // or from elsewhere, does nothing. The cast below succeeds only when the runtime object is a
    // NurtureActivity.
    if (!injected) {
      injected = true;
      ((NurtureActivity_GeneratedInjector) generatedComponent()).injectNurtureActivity((NurtureActivity) this);
    }
  }
}
