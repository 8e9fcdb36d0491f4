/*
 * Injects SacramentAttendanceReadOnlyActivity's dependencies once, from a listener registered in
 * the constructor that runs when the activity's context becomes available.
 */
package org.valnoria.areabook.feature.sacramentattendance.readonly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_SacramentAttendanceReadOnlyActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_SacramentAttendanceReadOnlyActivity() {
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
    // The flag is set before injecting, so a second call, or a retry after an injection that
    // threw, returns early.
    injected = true;
    ((SacramentAttendanceReadOnlyActivity_GeneratedInjector) generatedComponent()).injectSacramentAttendanceReadOnlyActivity((SacramentAttendanceReadOnlyActivity) this);
  }
}
