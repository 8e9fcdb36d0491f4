package org.valnoria.areabook.view.calendar.search;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentCalendarSearchBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for CalendarSearchFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_CalendarSearchFragment extends BaseViewBindingFragment<FragmentCalendarSearchBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((CalendarSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCalendarSearchFragment(UnsafeCasts.<CalendarSearchFragment>unsafeCast(this));
    }
  }
}
