/*
 * Fills a StoppedTeachingFragment's injected fields from two Dagger providers. injectMembers first
 * sets the alerts field through BaseFragment_MembersInjector, then sets the presenter through
 * injectStoppedTeachingPresenter. The providers are stored at construction and asked again for
 * values on each injectMembers call.
 */
package org.valnoria.areabook.view.people.stoppedteaching;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class StoppedTeachingFragment_MembersInjector implements MembersInjector<StoppedTeachingFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<StoppedTeachingPresenter> stoppedTeachingPresenterProvider;

  public StoppedTeachingFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<StoppedTeachingPresenter> stoppedTeachingPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.stoppedTeachingPresenterProvider = stoppedTeachingPresenterProvider;
  }

  public static MembersInjector<StoppedTeachingFragment> create(Provider<Alerts> alertsProvider,
      Provider<StoppedTeachingPresenter> stoppedTeachingPresenterProvider) {
    return new StoppedTeachingFragment_MembersInjector(alertsProvider, stoppedTeachingPresenterProvider);
  }

  @Override
  public void injectMembers(StoppedTeachingFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectStoppedTeachingPresenter(instance, stoppedTeachingPresenterProvider.get());
  }

  /**
   * Writes the field directly, so stoppedTeachingPresenter must be visible in this package. It can
   * also be called alone to set a presenter without going through the provider.
   */
  public static void injectStoppedTeachingPresenter(StoppedTeachingFragment instance,
      StoppedTeachingPresenter stoppedTeachingPresenter) {
    instance.stoppedTeachingPresenter = stoppedTeachingPresenter;
  }
}
