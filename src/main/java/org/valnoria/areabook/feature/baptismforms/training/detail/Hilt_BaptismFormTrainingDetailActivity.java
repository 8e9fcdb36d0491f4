/*
 * Injects the detail activity exactly once. The constructor registers a context-available listener
 * that calls inject(), and inject() casts generatedComponent() to the detail injector and passes
 * this activity to it.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_BaptismFormTrainingDetailActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_BaptismFormTrainingDetailActivity() {
    super();
    // Registered from the constructor so the listener exists before the activity's context becomes
    // available.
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
    // Because the flag is checked and set first, a second inject() call, from the listener or
    // elsewhere, does nothing.
    if (!injected) {
      injected = true;
      ((BaptismFormTrainingDetailActivity_GeneratedInjector) generatedComponent()).injectBaptismFormTrainingDetailActivity((BaptismFormTrainingDetailActivity) Hilt_BaptismFormTrainingDetailActivity.this);
    }
  }
}
