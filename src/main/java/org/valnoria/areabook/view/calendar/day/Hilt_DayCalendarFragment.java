package org.valnoria.areabook.view.calendar.day;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentDayCalendarBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for DayCalendarFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_DayCalendarFragment extends BaseViewBindingFragment<FragmentDayCalendarBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((DayCalendarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDayCalendarFragment(UnsafeCasts.<DayCalendarFragment>unsafeCast(this));
    }
  }
}
