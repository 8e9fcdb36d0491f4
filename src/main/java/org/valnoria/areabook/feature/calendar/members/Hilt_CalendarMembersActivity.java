package org.valnoria.areabook.feature.calendar.members;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

/**
 * A base class for Hilt injection in the corresponding Activity.
 */
public abstract class Hilt_CalendarMembersActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_CalendarMembersActivity() {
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
      ((CalendarMembersActivity_GeneratedInjector) generatedComponent()).injectCalendarMembersActivity((CalendarMembersActivity) this);
    }
  }
}
