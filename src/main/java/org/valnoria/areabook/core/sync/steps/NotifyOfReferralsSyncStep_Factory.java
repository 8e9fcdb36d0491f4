/*
 * Builds NotifyOfReferralsSyncStep objects from a Preferences provider and a ReferralsNotifier
 * provider. get() resolves the preferences first and then the notifier, and newInstance passes
 * both to the step constructor. Each call yields a new step.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier;
import org.valnoria.areabook.core.preferences.Preferences;

public final class NotifyOfReferralsSyncStep_Factory implements Provider<NotifyOfReferralsSyncStep> {
  /**
   * Supplies org.valnoria.areabook.core.preferences.Preferences, a different type from the sync
   * preference types used by the other factories in this package.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ReferralsNotifier> referralsNotifierProvider;

  public NotifyOfReferralsSyncStep_Factory(Provider<Preferences> preferencesProvider,
      Provider<ReferralsNotifier> referralsNotifierProvider) {
    this.preferencesProvider = preferencesProvider;
    this.referralsNotifierProvider = referralsNotifierProvider;
  }

  @Override
  public NotifyOfReferralsSyncStep get() {
    // If the preferences provider throws, the notifier provider is not called and no step is
    // built.
    return newInstance(preferencesProvider.get(), referralsNotifierProvider.get());
  }

  /**
   * Adapts both javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static NotifyOfReferralsSyncStep_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<ReferralsNotifier> referralsNotifierProvider) {
    return new NotifyOfReferralsSyncStep_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(referralsNotifierProvider));
  }

  public static NotifyOfReferralsSyncStep_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<ReferralsNotifier> referralsNotifierProvider) {
    // Dagger providers bind to this overload and are stored as given.
    return new NotifyOfReferralsSyncStep_Factory(preferencesProvider, referralsNotifierProvider);
  }

  public static NotifyOfReferralsSyncStep newInstance(Preferences preferences,
      ReferralsNotifier referralsNotifier) {
    // Takes ready instances and skips providers altogether.
    return new NotifyOfReferralsSyncStep(preferences, referralsNotifier);
  }
}
