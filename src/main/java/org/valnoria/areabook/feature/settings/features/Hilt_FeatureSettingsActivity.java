/*
 * Serves as the base for FeatureSettingsActivity and injects its members once the activity's
 * context is available. The constructor registers a listener, and that listener calls inject().
 */
package org.valnoria.areabook.feature.settings.features;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_FeatureSettingsActivity extends BaseComposeDrawerActivity {
  /**
   * This flag blocks a second injection when inject() runs again after the listener.
   */
  private boolean injected = false;

  public Hilt_FeatureSettingsActivity() {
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
      // The flag is set before injecting, so a repeat call made during injection does nothing.
      injected = true;
      ((FeatureSettingsActivity_GeneratedInjector) generatedComponent()).injectFeatureSettingsActivity((FeatureSettingsActivity) this);
    }
  }
}
