/*
 * Fills the injected fields of an UnreportedCommitmentsFragment. injectMembers takes one Alerts
 * and one presenter from the held providers and writes them in turn, passing the alerts field to
 * BaseFragment_MembersInjector. The static per-field method sets the presenter without any
 * provider, and create only wraps the constructor.
 */
package org.valnoria.areabook.view.unreported.commitments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class UnreportedCommitmentsFragment_MembersInjector implements MembersInjector<UnreportedCommitmentsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<UnreportedCommitmentsPresenter> unreportedCommitmentsPresenterProvider;

  public UnreportedCommitmentsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<UnreportedCommitmentsPresenter> unreportedCommitmentsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.unreportedCommitmentsPresenterProvider = unreportedCommitmentsPresenterProvider;
  }

  public static MembersInjector<UnreportedCommitmentsFragment> create(Provider<Alerts> alertsProvider,
      Provider<UnreportedCommitmentsPresenter> unreportedCommitmentsPresenterProvider) {
    return new UnreportedCommitmentsFragment_MembersInjector(alertsProvider, unreportedCommitmentsPresenterProvider);
  }

  @Override
  public void injectMembers(UnreportedCommitmentsFragment instance) {
    // The base-class field is set first, then the fragment's own field. Each provider is asked
    // once per injection, so injecting the same fragment twice replaces both references.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectUnreportedCommitmentsPresenter(instance, unreportedCommitmentsPresenterProvider.get());
  }

  public static void injectUnreportedCommitmentsPresenter(UnreportedCommitmentsFragment instance,
      UnreportedCommitmentsPresenter unreportedCommitmentsPresenter) {
    // Writes the field directly, so it must stay visible within this package, and a null argument
    // is stored as is.
    instance.unreportedCommitmentsPresenter = unreportedCommitmentsPresenter;
  }
}
