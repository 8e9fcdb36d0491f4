/*
 * Adds Hilt injection for SelectGroupsFragment on top of SelectTagsFragment by overriding its
 * inject() hook and passing this instance to the injector.
 */
package org.valnoria.areabook.view.group.select;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.selecttags.SelectTagsFragment;

public abstract class Hilt_SelectGroupsFragment extends SelectTagsFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Guards against injecting the same instance twice when inject() is called again.
    if (!injected) {
      injected = true;
      ((SelectGroupsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelectGroupsFragment(UnsafeCasts.<SelectGroupsFragment>unsafeCast(this));
    }
  }
}
