/*
 * Base class for BaptismFormActionListActivity that injects the activity's dependencies once its
 * context becomes available. The constructor registers a listener that calls inject, and the
 * injected flag makes every call after the first a no-op.
 */
package org.valnoria.areabook.feature.baptismforms.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_BaptismFormActionListActivity extends BaseComposeDrawerActivity {
  /**
   * Starts false; once it is set, injection never runs again for this activity instance.
   */
  private boolean injected = false;

  public Hilt_BaptismFormActionListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the context available listener that injects this activity once it becomes available.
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
    // The flag is set before the injector runs, so a reentrant inject call returns early; the cast
    // that follows assumes this object is a BaptismFormActionListActivity.
    injected = true;
    ((BaptismFormActionListActivity_GeneratedInjector) generatedComponent()).injectBaptismFormActionListActivity((BaptismFormActionListActivity) this);
  }
}
