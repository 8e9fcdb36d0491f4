package org.valnoria.areabook.view.calendar.schedule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentScheduleBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for ScheduleFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_ScheduleFragment extends BaseViewBindingFragment<FragmentScheduleBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((ScheduleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectScheduleFragment(UnsafeCasts.<ScheduleFragment>unsafeCast(this));
    }
  }
}
