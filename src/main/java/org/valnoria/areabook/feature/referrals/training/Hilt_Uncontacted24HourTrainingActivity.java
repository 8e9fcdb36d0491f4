/*
 * Base for Uncontacted24HourTrainingActivity that hands the activity to its component's injector
 * once, when its context becomes available.
 */
package org.valnoria.areabook.feature.referrals.training;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_Uncontacted24HourTrainingActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_Uncontacted24HourTrainingActivity() {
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
    // The flag makes injection happen only once; it is set before the injector runs, so a throwing
    // injector is not retried by later calls.
    if (!injected) {
      injected = true;
      ((Uncontacted24HourTrainingActivity_GeneratedInjector) generatedComponent()).injectUncontacted24HourTrainingActivity((Uncontacted24HourTrainingActivity) this);
    }
  }
}
