/*
 * Creates OnboardingService objects whose only dependency is OnboardingPreferences, held here as a
 * provider. Each get() asks that provider for a preferences object and passes it to newInstance.
 * The two create overloads accept a dagger.internal or a javax.inject provider, and the latter is
 * wrapped first.
 */
package org.valnoria.areabook.core.domain.onboarding;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class OnboardingService_Factory implements Provider<OnboardingService> {
  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  public OnboardingService_Factory(
      Provider<OnboardingPreferences> onboardingPreferencesProvider) {
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
  }

  @Override
  public OnboardingService get() {
    // Nothing is cached here, so each call builds a new OnboardingService.
    return newInstance(onboardingPreferencesProvider.get());
  }

  public static OnboardingService_Factory create(
      javax.inject.Provider<OnboardingPreferences> onboardingPreferencesProvider) {
    return new OnboardingService_Factory(Providers.asDaggerProvider(onboardingPreferencesProvider));
  }

  public static OnboardingService_Factory create(
      Provider<OnboardingPreferences> onboardingPreferencesProvider) {
    return new OnboardingService_Factory(onboardingPreferencesProvider);
  }

  public static OnboardingService newInstance(OnboardingPreferences onboardingPreferences) {
    return new OnboardingService(onboardingPreferences);
  }
}
