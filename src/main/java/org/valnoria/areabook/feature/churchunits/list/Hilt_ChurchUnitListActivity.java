/*
 * Base activity for ChurchUnitListActivity that injects its dependencies once the activity's
 * context becomes available. The constructor registers a listener, the listener calls inject, and
 * a flag makes any later call return at once.
 */
package org.valnoria.areabook.feature.churchunits.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_ChurchUnitListActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_ChurchUnitListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ChurchUnitListActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Later calls, whether from the listener or from elsewhere, return without touching the
    // component again.
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a nested call made during injection also returns early.
    // The cast below throws if this object is not a ChurchUnitListActivity.
    injected = true;
    ((ChurchUnitListActivity_GeneratedInjector) generatedComponent()).injectChurchUnitListActivity((ChurchUnitListActivity) this);
  }
}
