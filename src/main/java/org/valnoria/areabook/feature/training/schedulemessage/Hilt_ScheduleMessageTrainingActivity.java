/*
 * Injects the ScheduleMessageTrainingActivity subclass once the activity has a context. The
 * constructor registers a listener, the listener calls inject, and inject casts
 * generatedComponent() to the feature's injector and passes it this activity.
 */
package org.valnoria.areabook.feature.training.schedulemessage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_ScheduleMessageTrainingActivity extends BaseComposeDrawerActivity {
  // Track whether [inject] has been called.
  private boolean injected = false;

  public Hilt_ScheduleMessageTrainingActivity() {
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
    // The flag is set before injecting, so later context callbacks or direct calls to inject skip
    // a second injection.
    if (!injected) {
      injected = true;
      ((ScheduleMessageTrainingActivity_GeneratedInjector) generatedComponent()).injectScheduleMessageTrainingActivity((ScheduleMessageTrainingActivity) this);
    }
  }
}
