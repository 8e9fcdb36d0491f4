/*
 * Adds one-time field injection to the SelectTagsFragment subclass
 * SelectBackgroundInfoTagsFragment, drawing the injector from this fragment's generated component.
 */
package org.valnoria.areabook.view.teachingrecord.backgroundinfotags;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.selecttags.SelectTagsFragment;

public abstract class Hilt_SelectBackgroundInfoTagsFragment extends SelectTagsFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag is per instance, so each new fragment instance is injected once.
    if (!injected) {
      injected = true;
      ((SelectBackgroundInfoTagsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelectBackgroundInfoTagsFragment(UnsafeCasts.<SelectBackgroundInfoTagsFragment>unsafeCast(this));
    }
  }
}
