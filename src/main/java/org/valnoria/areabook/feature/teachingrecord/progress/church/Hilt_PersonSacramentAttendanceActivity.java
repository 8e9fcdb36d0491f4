/*
 * Makes PersonSacramentAttendanceActivity inject its own dependencies: the constructor registers a
 * listener, and when a context becomes available the listener calls inject().
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

/**
 * A generated base class for PersonSacramentAttendanceActivity that performs Hilt injection
 * once a context becomes available.
 */
public abstract class Hilt_PersonSacramentAttendanceActivity extends BaseComposeDrawerActivity {
  /**
   * Guards inject() so that repeated calls, from the listener or elsewhere, perform the injection
   * only once.
   */
  private boolean injected = false;

  public Hilt_PersonSacramentAttendanceActivity() {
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
      // The flag is set before injecting. The cast of this assumes the instance is a
      // PersonSacramentAttendanceActivity; otherwise a ClassCastException results.
      injected = true;
      ((PersonSacramentAttendanceActivity_GeneratedInjector) generatedComponent()).injectPersonSacramentAttendanceActivity(((PersonSacramentAttendanceActivity) this));
    }
  }
}
