package org.valnoria.areabook.view.calendar.day;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentDayCalendarDayBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for DayCalendarDayFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_DayCalendarDayFragment extends BaseViewBindingFragment<FragmentDayCalendarDayBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((DayCalendarDayFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDayCalendarDayFragment(UnsafeCasts.<DayCalendarDayFragment>unsafeCast(this));
    }
  }
}
