/*
 * Injects AnnouncementsFragment's fields when inject() is called, taking the injector from the
 * component that this instance holds.
 */
package org.valnoria.areabook.view.help.announcements;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentAnnouncementsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_AnnouncementsFragment extends BaseViewBindingFragment<FragmentAnnouncementsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Only the first call reaches the injector; later calls see the flag and return.
    if (!injected) {
      injected = true;
      ((AnnouncementsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAnnouncementsFragment(UnsafeCasts.<AnnouncementsFragment>unsafeCast(this));
    }
  }
}
