/*
 * Injects CalendarActivity once. The constructor registers a listener that calls inject() when the
 * activity's context becomes available, and inject() casts generatedComponent() to the calendar
 * injector and passes this activity to it.
 */
package org.valnoria.areabook.feature.calendar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_CalendarActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_CalendarActivity() {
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
    // Setting the flag before the injector call means every later inject() call returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((CalendarActivity_GeneratedInjector) generatedComponent()).injectCalendarActivity((CalendarActivity) Hilt_CalendarActivity.this);
    }
  }
}
