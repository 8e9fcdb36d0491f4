/*
 * Injects TeachingRecordProgressFragment once per instance; its injector is this fragment's
 * generated component, cast to TeachingRecordProgressFragment_GeneratedInjector.
 */
package org.valnoria.areabook.view.teachingrecord.progress;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTeachingRecordProgressBinding;
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabFragment;

/**
 * The runtime object must be both a GeneratedComponentManagerHolder and a
 * TeachingRecordProgressFragment, as inject() casts this to each of them.
 */
public abstract class Hilt_TeachingRecordProgressFragment extends TeachingRecordTabFragment<FragmentTeachingRecordProgressBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TeachingRecordProgressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTeachingRecordProgressFragment(UnsafeCasts.<TeachingRecordProgressFragment>unsafeCast(this));
    }
  }
}
