/*
 * Base activity that injects CalendarSelectActivity as soon as its context becomes available. The
 * constructor registers that listener, and the injected flag makes every call to inject() after
 * the first do nothing. The casts require this object to be a CalendarSelectActivity whose
 * component implements the injector interface.
 */
package org.valnoria.areabook.feature.calendar.select;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeActivity;

public abstract class Hilt_CalendarSelectActivity extends BaseComposeActivity {
  private boolean injected = false;

  public Hilt_CalendarSelectActivity() {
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
      // The flag is set before the injector runs, so a re-entrant inject() call returns at once.
      injected = true;
      ((CalendarSelectActivity_GeneratedInjector) this.generatedComponent()).injectCalendarSelectActivity((CalendarSelectActivity) this);
    }
  }
}
