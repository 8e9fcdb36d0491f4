/*
 * Injects SettingsActivity's dependencies once a context is available, through a listener that the
 * constructor registers.
 */
package org.valnoria.areabook.feature.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_SettingsActivity extends BaseComposeDrawerActivity {
  /**
   * Injects the activity once its context becomes available.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  public Hilt_SettingsActivity() {
    _initHiltInternal();
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so at most one injection happens per instance, even if the
    // injector throws. The casts require this object to be a SettingsActivity and its component to
    // implement SettingsActivity_GeneratedInjector, or a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) this.generatedComponent()).injectSettingsActivity((SettingsActivity) this);
    }
  }
}
