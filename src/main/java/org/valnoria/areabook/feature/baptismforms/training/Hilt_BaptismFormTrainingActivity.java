/*
 * Injects the activity at most once. The constructor registers a listener that calls inject() once
 * a context is available, and inject() hands this activity to the component's injector.
 */
package org.valnoria.areabook.feature.baptismforms.training;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_BaptismFormTrainingActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_BaptismFormTrainingActivity() {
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
    // The flag is set before injecting, so later calls from the listener, or from callers of this
    // public method, skip the work.
    if (!injected) {
      injected = true;
      ((BaptismFormTrainingActivity_GeneratedInjector) generatedComponent()).injectBaptismFormTrainingActivity((BaptismFormTrainingActivity) Hilt_BaptismFormTrainingActivity.this);
    }
  }
}
