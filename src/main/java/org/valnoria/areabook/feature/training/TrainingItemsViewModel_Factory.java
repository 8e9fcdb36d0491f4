/*
 * Creates TrainingItemsViewModel for Dagger from two stored providers, one for TrainingItemService
 * and one for OnboardingService. get() pulls one instance from each and hands both to newInstance,
 * which always constructs a new view model. The create overloads accept either javax or Dagger
 * providers, and the javax ones are adapted first.
 */
package org.valnoria.areabook.feature.training;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.training.TrainingItemService;

public final class TrainingItemsViewModel_Factory implements Provider<TrainingItemsViewModel> {
  private final Provider<TrainingItemService> trainingItemServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  public TrainingItemsViewModel_Factory(Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    this.trainingItemServiceProvider = trainingItemServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  public static TrainingItemsViewModel_Factory create(
      javax.inject.Provider<TrainingItemService> trainingItemServiceProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider) {
    // Each javax provider is wrapped separately, and the order of the arguments must match the
    // constructor's parameters: training service first, onboarding service second.
    return new TrainingItemsViewModel_Factory(Providers.asDaggerProvider(trainingItemServiceProvider), Providers.asDaggerProvider(onboardingServiceProvider));
  }

  public static TrainingItemsViewModel_Factory create(
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new TrainingItemsViewModel_Factory(trainingItemServiceProvider, onboardingServiceProvider);
  }

  public static TrainingItemsViewModel newInstance(TrainingItemService trainingItemService,
      OnboardingService onboardingService) {
    return new TrainingItemsViewModel(trainingItemService, onboardingService);
  }

  @Override
  public TrainingItemsViewModel get() {
    // Java evaluates arguments left to right, so the training item service is requested before the
    // onboarding service on every call.
    return newInstance(trainingItemServiceProvider.get(), onboardingServiceProvider.get());
  }
}
