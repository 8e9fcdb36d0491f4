/*
 * Fills the injectable fields of a BaptismDatesFragment from two providers. The Alerts instance is
 * set through BaseFragment_MembersInjector, and the fragment's own presenter is set by this
 * class's static setter. The constructor and create() only store the providers. Each injectMembers
 * call asks each provider for a value, so whether instances are shared depends on how each
 * provider is scoped.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class BaptismDatesFragment_MembersInjector implements MembersInjector<BaptismDatesFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<BaptismDatesPresenter> baptismDatesPresenterProvider;

  public BaptismDatesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<BaptismDatesPresenter> baptismDatesPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.baptismDatesPresenterProvider = baptismDatesPresenterProvider;
  }

  public static MembersInjector<BaptismDatesFragment> create(Provider<Alerts> alertsProvider,
      Provider<BaptismDatesPresenter> baptismDatesPresenterProvider) {
    return new BaptismDatesFragment_MembersInjector(alertsProvider, baptismDatesPresenterProvider);
  }

  @Override
  public void injectMembers(BaptismDatesFragment instance) {
    // The base-class field is set first and the subclass presenter last; if a provider throws, the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectBaptismDatesPresenter(instance, baptismDatesPresenterProvider.get());
  }

  /**
   * Static entry that writes the field directly with no null check; the field must be visible from
   * this package for the assignment to compile.
   */
  public static void injectBaptismDatesPresenter(BaptismDatesFragment instance,
      BaptismDatesPresenter baptismDatesPresenter) {
    instance.baptismDatesPresenter = baptismDatesPresenter;
  }
}
