package org.valnoria.areabook.view.calendar.week;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentWeekCalendarBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for WeekCalendarFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_WeekCalendarFragment extends BaseViewBindingFragment<FragmentWeekCalendarBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((WeekCalendarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWeekCalendarFragment(UnsafeCasts.<WeekCalendarFragment>unsafeCast(this));
    }
  }
}
