/*
 * Injects a FollowupFragment's fields in two steps. First the alerts member, which belongs to the
 * base fragment, is set through BaseFragment_MembersInjector. Then the followup presenter is set
 * through injectFollowupPresenter. Each value comes from its own provider at injection time.
 */
package org.valnoria.areabook.view.followup;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class FollowupFragment_MembersInjector implements MembersInjector<FollowupFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<FollowupPresenter> followupPresenterProvider;

  public FollowupFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<FollowupPresenter> followupPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.followupPresenterProvider = followupPresenterProvider;
  }

  public static MembersInjector<FollowupFragment> create(Provider<Alerts> alertsProvider,
      Provider<FollowupPresenter> followupPresenterProvider) {
    return new FollowupFragment_MembersInjector(alertsProvider, followupPresenterProvider);
  }

  @Override
  public void injectMembers(FollowupFragment instance) {
    // The base-class member is filled first, through the base fragment's own injector, so the base
    // class keeps control of how its field is set. The presenter is assigned afterwards.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectFollowupPresenter(instance, followupPresenterProvider.get());
  }

  /**
   * Writes the field directly, so followupPresenter must stay visible to this package. Calling
   * this again replaces any presenter that was set earlier.
   */
  public static void injectFollowupPresenter(FollowupFragment instance,
      FollowupPresenter followupPresenter) {
    instance.followupPresenter = followupPresenter;
  }
}
