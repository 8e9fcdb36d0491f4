/*
 * Creates TrainingItemsPresenter objects from a TrainingItemService provider and an
 * OnboardingService provider. get() takes one value from each provider and passes them to
 * newInstance. newInstance calls the presenter constructor with the training item service first
 * and the onboarding service second.
 */
package org.valnoria.areabook.view.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.onboarding.OnboardingService;
import org.valnoria.areabook.domain.training.TrainingItemService;

public final class TrainingItemsPresenter_Factory implements Factory<TrainingItemsPresenter> {
  private final Provider<TrainingItemService> trainingItemServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  public TrainingItemsPresenter_Factory(
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    this.trainingItemServiceProvider = trainingItemServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public TrainingItemsPresenter get() {
    // A new presenter is built on every call, and nothing is cached in this factory.
    return newInstance(trainingItemServiceProvider.get(), onboardingServiceProvider.get());
  }

  public static TrainingItemsPresenter_Factory create(
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new TrainingItemsPresenter_Factory(trainingItemServiceProvider, onboardingServiceProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller holding both services can build a presenter
   * directly.
   */
  public static TrainingItemsPresenter newInstance(TrainingItemService trainingItemService,
      OnboardingService onboardingService) {
    return new TrainingItemsPresenter(trainingItemService, onboardingService);
  }
}
