/*
 * Triggers member injection for TrainingItemsActivity as soon as a context is available. A
 * listener registered in the constructor calls inject, and the injected flag limits injection to
 * one run per instance. The cast in inject requires this to be a TrainingItemsActivity.
 */
package org.valnoria.areabook.feature.training;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_TrainingItemsActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_TrainingItemsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects as soon as a context is available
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
      ((TrainingItemsActivity_GeneratedInjector) generatedComponent()).injectTrainingItemsActivity((TrainingItemsActivity) this);
    }
  }
}
