/*
 * Builds DateNavigationPresenter instances from a Clock provider. create and the constructor only
 * store the provider. Each get fetches a clock and passes it to newInstance, which is the only
 * place that calls the presenter's constructor.
 */
package org.valnoria.areabook.view.date.navigation;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class DateNavigationPresenter_Factory implements Factory<DateNavigationPresenter> {
  private final Provider<Clock> clockProvider;

  public DateNavigationPresenter_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public DateNavigationPresenter get() {
    return newInstance(clockProvider.get());
  }

  public static DateNavigationPresenter_Factory create(Provider<Clock> clockProvider) {
    return new DateNavigationPresenter_Factory(clockProvider);
  }

  public static DateNavigationPresenter newInstance(Clock clock) {
    return new DateNavigationPresenter(clock);
  }
}
