/*
 * Populates a SelectBackgroundInfoTagsFragment's injected fields, Alerts and its tags presenter,
 * from two Dagger providers held since construction. injectMembers reads each provider once per
 * call, so a fragment injected twice may receive new instances unless the providers are scoped.
 * The static setter lets other code assign the presenter without going through a provider.
 */
package org.valnoria.areabook.view.teachingrecord.backgroundinfotags;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class SelectBackgroundInfoTagsFragment_MembersInjector implements MembersInjector<SelectBackgroundInfoTagsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SelectBackgroundInfoTagsPresenter> selectBackgroundInfoTagsPresenterProvider;

  public SelectBackgroundInfoTagsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SelectBackgroundInfoTagsPresenter> selectBackgroundInfoTagsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.selectBackgroundInfoTagsPresenterProvider = selectBackgroundInfoTagsPresenterProvider;
  }

  public static MembersInjector<SelectBackgroundInfoTagsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<SelectBackgroundInfoTagsPresenter> selectBackgroundInfoTagsPresenterProvider) {
    return new SelectBackgroundInfoTagsFragment_MembersInjector(alertsProvider, selectBackgroundInfoTagsPresenterProvider);
  }

  @Override
  public void injectMembers(SelectBackgroundInfoTagsFragment instance) {
    // Alerts goes through the base fragment's injector first, so the base field is set before the
    // subclass presenter.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSelectBackgroundInfoTagsPresenter(instance, selectBackgroundInfoTagsPresenterProvider.get());
  }

  /**
   * Direct field assignment: the target field must stay visible to this package.
   */
  public static void injectSelectBackgroundInfoTagsPresenter(
      SelectBackgroundInfoTagsFragment instance,
      SelectBackgroundInfoTagsPresenter selectBackgroundInfoTagsPresenter) {
    instance.selectBackgroundInfoTagsPresenter = selectBackgroundInfoTagsPresenter;
  }
}
