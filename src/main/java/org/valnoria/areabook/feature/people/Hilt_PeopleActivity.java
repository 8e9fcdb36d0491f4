/*
 * Injects PeopleActivity's dependencies once a Context is available. A listener added in the
 * constructor calls inject(), which looks up the PeopleActivity injector through
 * generatedComponent() and passes this instance to it.
 */
package org.valnoria.areabook.feature.people;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_PeopleActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_PeopleActivity() {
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
    // Only the first call injects; the flag blocks every later one.
    if (!injected) {
      injected = true;
      ((PeopleActivity_GeneratedInjector) generatedComponent()).injectPeopleActivity((PeopleActivity) this);
    }
  }
}
