/*
 * Injects InsightsPersonProgressActivity's dependencies once its context is available: the
 * constructor registers a listener that calls inject(), which hands this instance to the component
 * through the injector interface.
 */
package org.valnoria.areabook.feature.insights.personprogress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_InsightsPersonProgressActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_InsightsPersonProgressActivity() {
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
      // The flag is set before injecting, so a second call from the listener or from anywhere else
      // returns without injecting twice.
      injected = true;
      ((InsightsPersonProgressActivity_GeneratedInjector) generatedComponent()).injectInsightsPersonProgressActivity((InsightsPersonProgressActivity) this);
    }
  }
}
