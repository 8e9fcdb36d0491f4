package org.valnoria.areabook.view.notification;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentNotificationMinutesBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for NotificationMinutesFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_NotificationMinutesFragment extends BaseViewBindingFragment<FragmentNotificationMinutesBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((NotificationMinutesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationMinutesFragment(UnsafeCasts.<NotificationMinutesFragment>unsafeCast(this));
    }
  }
}
