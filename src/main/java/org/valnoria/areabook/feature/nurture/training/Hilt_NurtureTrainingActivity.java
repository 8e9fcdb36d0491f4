/*
 * Runs dependency injection for NurtureTrainingActivity when its Context becomes available. The
 * constructor adds a listener whose only job is to call inject(), and inject() passes this
 * instance to the injector obtained from generatedComponent().
 */
package org.valnoria.areabook.feature.nurture.training;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_NurtureTrainingActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_NurtureTrainingActivity() {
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
    // The guard makes injection happen once; a repeated call returns without touching the
    // component.
    if (!injected) {
      injected = true;
      ((NurtureTrainingActivity_GeneratedInjector) generatedComponent()).injectNurtureTrainingActivity((NurtureTrainingActivity) this);
    }
  }
}
