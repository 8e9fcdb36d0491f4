/*
 * Injects a PersonPlanNoteReadOnlyActivity through its component at most once. The constructor
 * registers a context-available listener that calls inject(). inject() casts generatedComponent()
 * to PersonPlanNoteReadOnlyActivity_GeneratedInjector and passes this object, cast to
 * PersonPlanNoteReadOnlyActivity, to it.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_PersonPlanNoteReadOnlyActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_PersonPlanNoteReadOnlyActivity() {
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
    // Set before the injector call, so any later inject() call, whether from the listener or
    // elsewhere, returns early and injection does not run twice.
    injected = true;
    ((PersonPlanNoteReadOnlyActivity_GeneratedInjector) generatedComponent()).injectPersonPlanNoteReadOnlyActivity((PersonPlanNoteReadOnlyActivity) this);
  }
}
