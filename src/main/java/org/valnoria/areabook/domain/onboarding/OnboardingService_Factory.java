/*
 * Supplies OnboardingService objects for Dagger. get takes an OnboardingPreferences from the
 * stored provider and passes it to newInstance, which calls the one-argument constructor.
 */
package org.valnoria.areabook.domain.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingService_Factory implements Factory<OnboardingService> {
  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  public OnboardingService_Factory(
      Provider<OnboardingPreferences> onboardingPreferencesProvider) {
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
  }

  /**
   * Nothing is cached here, so two calls to get yield two OnboardingService objects, even if the
   * provider hands back the same preferences both times.
   */
  @Override
  public OnboardingService get() {
    return newInstance(onboardingPreferencesProvider.get());
  }

  public static OnboardingService_Factory create(
      Provider<OnboardingPreferences> onboardingPreferencesProvider) {
    return new OnboardingService_Factory(onboardingPreferencesProvider);
  }

  public static OnboardingService newInstance(OnboardingPreferences onboardingPreferences) {
    return new OnboardingService(onboardingPreferences);
  }
}
