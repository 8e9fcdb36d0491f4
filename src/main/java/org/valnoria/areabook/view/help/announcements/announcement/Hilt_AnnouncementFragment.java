/*
 * Routes inject() for AnnouncementFragment to its Hilt injector, which it finds by treating this
 * instance as a component holder.
 */
package org.valnoria.areabook.view.help.announcements.announcement;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentAnnouncementBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_AnnouncementFragment extends BaseViewBindingFragment<FragmentAnnouncementBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Because injected becomes true first, repeat or reentrant calls fall through, and the fields
    // are set once per instance.
    if (!injected) {
      injected = true;
      ((AnnouncementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAnnouncementFragment(UnsafeCasts.<AnnouncementFragment>unsafeCast(this));
    }
  }
}
