/*
 * Abstract base for the key indicator goal activity that injects dependencies at most once. The
 * constructor registers a listener that calls inject() when a context becomes available. inject()
 * casts generatedComponent() to the injector interface and passes this activity, cast to the
 * concrete subclass.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_WeeklyPlanningKeyIndicatorGoalActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;
  public Hilt_WeeklyPlanningKeyIndicatorGoalActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Injects dependencies as soon as a context becomes available.
   */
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
    // The injected flag makes later calls no-ops, so a repeated context callback or an explicit
    // inject() cannot inject twice.
    if (!injected) {
      injected = true;
      ((WeeklyPlanningKeyIndicatorGoalActivity_GeneratedInjector) generatedComponent()).injectWeeklyPlanningKeyIndicatorGoalActivity((WeeklyPlanningKeyIndicatorGoalActivity) this);
    }
  }
}
