/*
 * Hooks dependency injection into SearchMembersActivity: the constructor registers a
 * context-available listener that calls inject(), which casts generatedComponent() to
 * SearchMembersActivity_GeneratedInjector and hands it this activity.
 */
package org.valnoria.areabook.feature.calendar.members.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_SearchMembersActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_SearchMembersActivity() {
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
    // The flag turns every later call, from the listener or elsewhere, into a no-op, so injection
    // runs at most once per activity instance.
    if (!injected) {
      injected = true;
      ((SearchMembersActivity_GeneratedInjector) this.generatedComponent()).injectSearchMembersActivity((SearchMembersActivity) this);
    }
  }
}
