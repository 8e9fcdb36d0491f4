/*
 * Injects the people-list activity's dependencies once, when the activity's context first becomes
 * available, by passing itself to the component's injector method.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_WeeklyPlanningPeopleListActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_WeeklyPlanningPeopleListActivity() {
    // Registering in the constructor puts the listener in place before any context is attached.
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
    // The flag makes repeated calls, from the listener or elsewhere, inject at most once.
    if (!injected) {
      injected = true;
      ((WeeklyPlanningPeopleListActivity_GeneratedInjector) generatedComponent()).injectWeeklyPlanningPeopleListActivity((WeeklyPlanningPeopleListActivity) this);
    }
  }
}
