/*
 * Injects a TrackingProgressActivity's members once a context exists. The constructor registers a
 * listener that calls inject, and the injected flag turns every later call into a no-op. inject
 * casts this to TrackingProgressActivity, so instances must be of that type.
 */
package org.valnoria.areabook.feature.teachingrecord.trackingprogress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_TrackingProgressActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_TrackingProgressActivity() {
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
      // The flag is set before the component call, so a re-entrant inject returns at once.
      injected = true;
      ((TrackingProgressActivity_GeneratedInjector) generatedComponent()).injectTrackingProgressActivity((TrackingProgressActivity) this);
    }
  }
}
