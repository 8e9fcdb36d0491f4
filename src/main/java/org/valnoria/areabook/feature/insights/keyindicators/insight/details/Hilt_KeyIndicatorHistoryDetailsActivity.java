/*
 * Injects KeyIndicatorHistoryDetailsActivity's dependencies once its context is available: the
 * constructor registers a listener that calls inject(), which hands this instance to the component
 * through the injector interface.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_KeyIndicatorHistoryDetailsActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_KeyIndicatorHistoryDetailsActivity() {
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
      // The flag is set before injecting, so a later call from the listener or from anywhere else
      // returns at once.
      injected = true;
      ((KeyIndicatorHistoryDetailsActivity_GeneratedInjector) generatedComponent()).injectKeyIndicatorHistoryDetailsActivity((KeyIndicatorHistoryDetailsActivity) this);
    }
  }
}
