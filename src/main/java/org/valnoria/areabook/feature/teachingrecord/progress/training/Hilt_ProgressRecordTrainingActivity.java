/*
 * Injects the training activity at most once. The constructor adds a context-available listener
 * that calls inject(). inject() flips a guard flag, then casts generatedComponent() to
 * ProgressRecordTrainingActivity_GeneratedInjector and hands it this activity.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.training;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

/**
 * Hilt base class that injects the activity once its context becomes available.
 */
public abstract class Hilt_ProgressRecordTrainingActivity extends BaseComposeDrawerActivity {
  /**
   * Flipped before injecting, so a repeated inject() call, for example from a second context
   * notification, is a no-op.
   */
  private boolean injected = false;

  public Hilt_ProgressRecordTrainingActivity() {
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
    if (!injected) {
      injected = true;
      ((ProgressRecordTrainingActivity_GeneratedInjector) generatedComponent()).injectProgressRecordTrainingActivity((ProgressRecordTrainingActivity) this);
    }
  }
}
