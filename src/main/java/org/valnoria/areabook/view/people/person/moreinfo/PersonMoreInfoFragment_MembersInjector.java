/*
 * Fills an existing PersonMoreInfoFragment through injectMembers. Alerts goes through the
 * base-fragment injector, then the presenter and Clock fields are assigned by the static helpers,
 * in that order.
 */
package org.valnoria.areabook.view.people.person.moreinfo;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

/**
 * Injects alerts, presenter and a java.time Clock into the person more-info fragment. Every provider
 * is called once per injection.
 */
public final class PersonMoreInfoFragment_MembersInjector implements MembersInjector<PersonMoreInfoFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PersonMoreInfoPresenter> personMoreInfoPresenterProvider;

  /**
   * Because the fragment's Clock comes from outside, a fixed or offset java.time Clock can stand
   * in for the system clock wherever this injector is built.
   */
  private final Provider<Clock> clockProvider;

  public PersonMoreInfoFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PersonMoreInfoPresenter> personMoreInfoPresenterProvider,
      Provider<Clock> clockProvider) {
    this.alertsProvider = alertsProvider;
    this.personMoreInfoPresenterProvider = personMoreInfoPresenterProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<PersonMoreInfoFragment> create(Provider<Alerts> alertsProvider,
      Provider<PersonMoreInfoPresenter> personMoreInfoPresenterProvider,
      Provider<Clock> clockProvider) {
    return new PersonMoreInfoFragment_MembersInjector(alertsProvider, personMoreInfoPresenterProvider, clockProvider);
  }

  @Override
  public void injectMembers(PersonMoreInfoFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPersonMoreInfoPresenter(instance, personMoreInfoPresenterProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Static so the presenter can be set on its own, without the injector's providers.
   */
  public static void injectPersonMoreInfoPresenter(PersonMoreInfoFragment instance,
      PersonMoreInfoPresenter personMoreInfoPresenter) {
    instance.personMoreInfoPresenter = personMoreInfoPresenter;
  }

  /**
   * Like the presenter setter, this assigns the field directly, so the fragment's clock field is
   * not private and the argument is stored exactly as passed.
   */
  public static void injectClock(PersonMoreInfoFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
