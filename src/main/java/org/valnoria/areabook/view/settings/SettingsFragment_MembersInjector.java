/*
 * Fills a SettingsFragment's fields from two providers stored by the constructor or create.
 * injectMembers first resolves alerts and hands it to the base fragment's injector, then resolves
 * the settings presenter and writes it into the fragment. Nothing is resolved until injectMembers
 * runs.
 */
package org.valnoria.areabook.view.settings;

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
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public SettingsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SettingsPresenter> settingsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Alerts> alertsProvider,
      Provider<SettingsPresenter> settingsPresenterProvider) {
    return new SettingsFragment_MembersInjector(alertsProvider, settingsPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The inherited alerts field is set by the base fragment's injector, not assigned here.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
  }

  public static void injectSettingsPresenter(SettingsFragment instance,
      SettingsPresenter settingsPresenter) {
    // Assigns the field directly, so it must stay non-private; an earlier value is replaced.
    instance.settingsPresenter = settingsPresenter;
  }
}
