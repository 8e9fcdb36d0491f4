/*
 * Fills a FeatureSettingsFragment's injected fields from two Dagger providers. injectMembers first
 * sets the Alerts instance through the shared BaseFragment injector and then sets the presenter,
 * so the base-class field is set before the fragment's own. Each call asks each provider once, so
 * whether fragments share instances depends on how the component scopes those bindings.
 */
package org.valnoria.areabook.view.settings.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class FeatureSettingsFragment_MembersInjector implements MembersInjector<FeatureSettingsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<FeatureSettingsPresenter> featureSettingsPresenterProvider;

  public FeatureSettingsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<FeatureSettingsPresenter> featureSettingsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.featureSettingsPresenterProvider = featureSettingsPresenterProvider;
  }

  public static MembersInjector<FeatureSettingsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<FeatureSettingsPresenter> featureSettingsPresenterProvider) {
    return new FeatureSettingsFragment_MembersInjector(alertsProvider, featureSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(FeatureSettingsFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectFeatureSettingsPresenter(instance, featureSettingsPresenterProvider.get());
  }

  public static void injectFeatureSettingsPresenter(FeatureSettingsFragment instance,
      FeatureSettingsPresenter featureSettingsPresenter) {
    // Writes the field directly, so it must be visible from this package. Being static, it lets a
    // caller that already holds a presenter set it without building a provider.
    instance.featureSettingsPresenter = featureSettingsPresenter;
  }
}
