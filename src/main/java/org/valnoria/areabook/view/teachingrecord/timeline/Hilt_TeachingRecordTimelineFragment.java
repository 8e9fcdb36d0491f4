/*
 * Injects TeachingRecordTimelineFragment, a TeachingRecordTabFragment, by passing it to the
 * injector cast from its own generated component.
 */
package org.valnoria.areabook.view.teachingrecord.timeline;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTeachingRecordTimelineBinding;
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabFragment;

/**
 * The runtime object must be a GeneratedComponentManagerHolder and a
 * TeachingRecordTimelineFragment, or inject() throws ClassCastException.
 */
public abstract class Hilt_TeachingRecordTimelineFragment extends TeachingRecordTabFragment<FragmentTeachingRecordTimelineBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Only the first call injects.
    if (!injected) {
      injected = true;
      ((TeachingRecordTimelineFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTeachingRecordTimelineFragment(UnsafeCasts.<TeachingRecordTimelineFragment>unsafeCast(this));
    }
  }
}
