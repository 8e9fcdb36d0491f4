/*
 * Injects this filter activity's dependencies once, when a context first becomes available. The
 * constructor registers a listener that calls inject(), which sets a flag so that later calls
 * return early. The cast requires the runtime object to be a PrinciplesFilterActivity.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_PrinciplesFilterActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_PrinciplesFilterActivity() {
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
    // The flag is set before the injector call, so any repeated or re-entrant inject() returns
    // immediately without injecting twice.
    injected = true;
    ((PrinciplesFilterActivity_GeneratedInjector) this.generatedComponent()).injectPrinciplesFilterActivity((PrinciplesFilterActivity) this);
  }
}
