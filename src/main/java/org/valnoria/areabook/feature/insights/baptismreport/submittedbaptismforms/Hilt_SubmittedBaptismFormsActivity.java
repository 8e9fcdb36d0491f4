/*
 * Base activity that injects dependencies into SubmittedBaptismFormsActivity once, when its
 * context becomes available. The constructor registers a context listener, and that listener calls
 * inject, which casts generatedComponent() to the injector interface and passes it this activity.
 */
package org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_SubmittedBaptismFormsActivity extends BaseComposeDrawerActivity {
  /**
   * Set before the injector runs, so a repeated context callback or a direct inject call returns
   * early instead of injecting twice.
   */
  private boolean injected = false;
  
  public Hilt_SubmittedBaptismFormsActivity() {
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
    SubmittedBaptismFormsActivity_GeneratedInjector injector = (SubmittedBaptismFormsActivity_GeneratedInjector) this.generatedComponent();
    injector.injectSubmittedBaptismFormsActivity((SubmittedBaptismFormsActivity) this);
  }
}
