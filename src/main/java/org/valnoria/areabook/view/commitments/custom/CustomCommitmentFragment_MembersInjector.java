/*
 * Fills a CustomCommitmentFragment's injected fields: the alerts field inherited from the base
 * fragment and its custom commitment presenter. The injector keeps the two providers passed to
 * create, and each injectMembers call asks each provider once and assigns the values in that
 * order.
 */
package org.valnoria.areabook.view.commitments.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class CustomCommitmentFragment_MembersInjector implements MembersInjector<CustomCommitmentFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<CustomCommitmentPresenter> customCommitmentPresenterProvider;

  public CustomCommitmentFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<CustomCommitmentPresenter> customCommitmentPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.customCommitmentPresenterProvider = customCommitmentPresenterProvider;
  }

  public static MembersInjector<CustomCommitmentFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<CustomCommitmentPresenter> customCommitmentPresenterProvider) {
    return new CustomCommitmentFragment_MembersInjector(alertsProvider, customCommitmentPresenterProvider);
  }

  @Override
  public void injectMembers(CustomCommitmentFragment instance) {
    // Alerts goes through the base fragment's injector, because that field belongs to the base
    // class.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectCustomCommitmentPresenter(instance, customCommitmentPresenterProvider.get());
  }

  public static void injectCustomCommitmentPresenter(CustomCommitmentFragment instance,
      CustomCommitmentPresenter customCommitmentPresenter) {
    // Direct field assignment, so this field must not be private and must stay visible to this
    // package.
    instance.customCommitmentPresenter = customCommitmentPresenter;
  }
}
