/*
 * Base for InsightsActivity that injects its fields before the parent's onCreate runs. It casts
 * itself to GeneratedComponentManagerHolder and passes itself to the component's
 * injectInsightsActivity.
 */
package org.valnoria.areabook.view.leader.insights;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.leader.LeaderChildDrawerActivity;

public abstract class Hilt_InsightsActivity<VB extends ViewBinding> extends LeaderChildDrawerActivity<VB> {
  /**
   * inject() overrides a parent method and may be reached again after onCreate; this flag turns
   * later calls into no-ops.
   */
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so injected fields are already set during the parent's setup.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InsightsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInsightsActivity(UnsafeCasts.<InsightsActivity>unsafeCast(this));
    }
  }
}
