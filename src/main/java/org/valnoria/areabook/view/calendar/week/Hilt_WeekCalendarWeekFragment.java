package org.valnoria.areabook.view.calendar.week;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentWeekCalendarWeekBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for WeekCalendarWeekFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_WeekCalendarWeekFragment extends BaseViewBindingFragment<FragmentWeekCalendarWeekBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((WeekCalendarWeekFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWeekCalendarWeekFragment(UnsafeCasts.<WeekCalendarWeekFragment>unsafeCast(this));
    }
  }
}
