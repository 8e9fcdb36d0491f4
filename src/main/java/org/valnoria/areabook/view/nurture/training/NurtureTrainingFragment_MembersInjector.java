/*
 * Fills a NurtureTrainingFragment's injectable fields from two providers stored at construction.
 * injectMembers first sets the alerts field through BaseFragment_MembersInjector, then sets the
 * presenter field. It calls get on each provider once per call. The static setter lets any caller
 * assign the presenter on its own.
 */
package org.valnoria.areabook.view.nurture.training;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NurtureTrainingFragment_MembersInjector implements MembersInjector<NurtureTrainingFragment> {
  // Providers are kept unresolved; get runs on them only inside injectMembers.
  private final Provider<Alerts> alertsProvider;

  private final Provider<NurtureTrainingPresenter> nurtureTrainingPresenterProvider;

  public NurtureTrainingFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<NurtureTrainingPresenter> nurtureTrainingPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.nurtureTrainingPresenterProvider = nurtureTrainingPresenterProvider;
  }

  public static MembersInjector<NurtureTrainingFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<NurtureTrainingPresenter> nurtureTrainingPresenterProvider) {
    return new NurtureTrainingFragment_MembersInjector(alertsProvider, nurtureTrainingPresenterProvider);
  }

  @Override
  public void injectMembers(NurtureTrainingFragment instance) {
    // Alerts is set before the presenter; if its provider throws, the presenter field is left
    // untouched.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectNurtureTrainingPresenter(instance, nurtureTrainingPresenterProvider.get());
  }

  // Plain field write, so the field must be reachable from this package; a null argument is stored
  // as is.
  public static void injectNurtureTrainingPresenter(NurtureTrainingFragment instance,
      NurtureTrainingPresenter nurtureTrainingPresenter) {
    instance.nurtureTrainingPresenter = nurtureTrainingPresenter;
  }
}
