/*
 * Injects SelectHelpNeededTagsFragment, a SelectTagsFragment, from this fragment's generated
 * component the first time inject() is called.
 */
package org.valnoria.areabook.view.teachingrecord.helpneededtags;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.selecttags.SelectTagsFragment;

public abstract class Hilt_SelectHelpNeededTagsFragment extends SelectTagsFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Later calls on the same instance find the flag set and skip the injector entirely.
    if (!injected) {
      injected = true;
      ((SelectHelpNeededTagsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelectHelpNeededTagsFragment(UnsafeCasts.<SelectHelpNeededTagsFragment>unsafeCast(this));
    }
  }
}
