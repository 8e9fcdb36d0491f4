/*
 * Base for CalendarActivity that runs field injection before the activity's own creation logic.
 * onCreate calls inject before super.onCreate, so the injected fields are set before any
 * superclass setup runs.
 */
package org.valnoria.areabook.view.calendar;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.TopLevelActivity;

public abstract class Hilt_CalendarActivity<VB extends ViewBinding> extends TopLevelActivity<VB> {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a second or re-entrant call to inject returns
    // without injecting twice.
    if (!injected) {
      injected = true;
      ((CalendarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCalendarActivity(UnsafeCasts.<CalendarActivity>unsafeCast(this));
    }
  }
}
