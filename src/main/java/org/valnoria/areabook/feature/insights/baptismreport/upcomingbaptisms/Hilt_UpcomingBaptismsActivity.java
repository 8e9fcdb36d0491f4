/*
 * Base activity that performs one-time dependency injection for UpcomingBaptismsActivity. The
 * constructor registers a listener for context availability, and that listener calls inject, which
 * casts generatedComponent() to the injector interface and hands it this activity.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_UpcomingBaptismsActivity extends BaseComposeDrawerActivity {
  /**
   * Flipped to true before injection runs, so a later callback or a direct inject call returns
   * without injecting again.
   */
  private boolean injected = false;
  
  public Hilt_UpcomingBaptismsActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    UpcomingBaptismsActivity_GeneratedInjector injector = (UpcomingBaptismsActivity_GeneratedInjector) this.generatedComponent();
    injector.injectUpcomingBaptismsActivity((UpcomingBaptismsActivity) this);
  }
}
