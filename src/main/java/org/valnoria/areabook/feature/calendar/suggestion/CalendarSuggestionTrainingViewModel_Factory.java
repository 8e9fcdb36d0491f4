/*
 * Builds CalendarSuggestionTrainingViewModel instances from two providers, one for a
 * SavedStateHandle and one for an OnboardingService. The factory stores the providers rather than
 * their values, so nothing is resolved until get() is called. get() then pulls one value from each
 * provider and passes both to newInstance. create() is a static shortcut for the constructor.
 */
package org.valnoria.areabook.feature.calendar.suggestion;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.areabook.core.domain.onboarding.OnboardingService;

public final class CalendarSuggestionTrainingViewModel_Factory implements Provider<CalendarSuggestionTrainingViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<OnboardingService> onboardingServiceProvider;

  public CalendarSuggestionTrainingViewModel_Factory(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public CalendarSuggestionTrainingViewModel get() {
    // Each call asks both providers again and returns a new view model. The handle is requested
    // before the service, matching the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), onboardingServiceProvider.get());
  }

  public static CalendarSuggestionTrainingViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider) {
    return new CalendarSuggestionTrainingViewModel_Factory(savedStateHandleProvider, onboardingServiceProvider);
  }

  public static CalendarSuggestionTrainingViewModel newInstance(SavedStateHandle savedStateHandle,
      OnboardingService onboardingService) {
    return new CalendarSuggestionTrainingViewModel(savedStateHandle, onboardingService);
  }
}
