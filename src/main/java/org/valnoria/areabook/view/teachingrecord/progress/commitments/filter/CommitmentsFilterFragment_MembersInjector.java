/*
 * Fills the two injected fields of a CommitmentsFilterFragment from two Providers. The inherited
 * Alerts field is set through BaseFragment_MembersInjector, and the presenter field is set
 * directly. Instances come from create, and each injectMembers call asks every provider for one
 * value.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class CommitmentsFilterFragment_MembersInjector implements MembersInjector<CommitmentsFilterFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<CommitmentsFilterPresenter> commitmentsFilterPresenterProvider;

  public CommitmentsFilterFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<CommitmentsFilterPresenter> commitmentsFilterPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.commitmentsFilterPresenterProvider = commitmentsFilterPresenterProvider;
  }

  public static MembersInjector<CommitmentsFilterFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<CommitmentsFilterPresenter> commitmentsFilterPresenterProvider) {
    return new CommitmentsFilterFragment_MembersInjector(alertsProvider, commitmentsFilterPresenterProvider);
  }

  @Override
  public void injectMembers(CommitmentsFilterFragment instance) {
    // The inherited Alerts field is set before the presenter field. If alertsProvider.get throws,
    // the presenter field is left unset.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectCommitmentsFilterPresenter(instance, commitmentsFilterPresenterProvider.get());
  }

  public static void injectCommitmentsFilterPresenter(CommitmentsFilterFragment instance,
      CommitmentsFilterPresenter commitmentsFilterPresenter) {
    // Assigns the field directly, so it must be visible from this package. Whatever is passed in,
    // including null, is stored as is.
    instance.commitmentsFilterPresenter = commitmentsFilterPresenter;
  }
}
