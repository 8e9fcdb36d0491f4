/*
 * Injects HomeActivity's dependencies once a context becomes available. The constructor registers
 * a listener that calls inject, and the injected flag makes any later call return without
 * injecting again.
 */
package org.valnoria.areabook.feature.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_HomeActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_HomeActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a repeated call during injection also returns early.
    injected = true;
    ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
  }
}
