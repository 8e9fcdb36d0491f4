package org.valnoria.areabook.feature.calendar.child;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeActivity;

/**
 * A base class for Hilt injection in the corresponding Activity.
 */
public abstract class Hilt_CalendarChildActivity extends BaseComposeActivity {
  private boolean injected = false;

  public Hilt_CalendarChildActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection runs as soon as the activity first receives its
    // Context, before subclass code can use injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Ensure this injector is only called once per Activity lifecycle from the Activity
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated or nested call returns without injecting
      // the fields a second time.
      injected = true;
      ((CalendarChildActivity_GeneratedInjector) generatedComponent()).injectCalendarChildActivity((CalendarChildActivity) this);
    }
  }
}
