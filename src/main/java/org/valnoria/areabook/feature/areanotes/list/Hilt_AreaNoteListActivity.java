/*
 * Base class for AreaNoteListActivity that runs field injection once the activity's context
 * becomes available. The constructor registers a listener that calls inject. The injected flag
 * turns every later call into a no-op.
 */
package org.valnoria.areabook.feature.areanotes.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_AreaNoteListActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_AreaNoteListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call skips injection. The cast requires
      // this object to be an AreaNoteListActivity.
      injected = true;
      ((AreaNoteListActivity_GeneratedInjector) generatedComponent()).injectAreaNoteListActivity((AreaNoteListActivity) this);
    }
  }
}
