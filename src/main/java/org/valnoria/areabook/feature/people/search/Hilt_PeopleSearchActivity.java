/*
 * Injects PeopleSearchActivity once its context is available: the constructor registers a listener
 * that calls inject, and inject casts generatedComponent() to the injector interface and hands
 * over this activity.
 */
package org.valnoria.areabook.feature.people.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_PeopleSearchActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_PeopleSearchActivity() {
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
    // The flag makes repeat calls do nothing, so injection runs at most once per instance. The
    // cast below succeeds only when this object is a PeopleSearchActivity.
    if (!injected) {
      injected = true;
      ((PeopleSearchActivity_GeneratedInjector) generatedComponent()).injectPeopleSearchActivity((PeopleSearchActivity) this);
    }
  }
}
