/*
 * Fills a CommitmentsFragment's injected fields from two providers kept since construction.
 * injectMembers sets the alerts on the base fragment through BaseFragment_MembersInjector, then
 * sets the commitments presenter through the static setter below.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class CommitmentsFragment_MembersInjector implements MembersInjector<CommitmentsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<CommitmentsPresenter> commitmentsPresenterProvider;

  public CommitmentsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<CommitmentsPresenter> commitmentsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.commitmentsPresenterProvider = commitmentsPresenterProvider;
  }

  public static MembersInjector<CommitmentsFragment> create(Provider<Alerts> alertsProvider,
      Provider<CommitmentsPresenter> commitmentsPresenterProvider) {
    return new CommitmentsFragment_MembersInjector(alertsProvider, commitmentsPresenterProvider);
  }

  @Override
  public void injectMembers(CommitmentsFragment instance) {
    // Each provider is called once per injection. A fragment injected twice gets a new presenter
    // each time unless the provider is scoped.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectCommitmentsPresenter(instance, commitmentsPresenterProvider.get());
  }

  /**
   * Writes the package-visible field with no null check. It can be called without an injector
   * instance.
   */
  public static void injectCommitmentsPresenter(CommitmentsFragment instance,
      CommitmentsPresenter commitmentsPresenter) {
    instance.commitmentsPresenter = commitmentsPresenter;
  }
}
