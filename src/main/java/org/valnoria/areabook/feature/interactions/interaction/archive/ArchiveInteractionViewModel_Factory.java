/*
 * Builds ArchiveInteractionViewModel instances for Dagger from three dependency providers: a
 * SavedStateHandle, an InteractionService and an AreaMissionariesService. The providers are stored
 * at construction. Each get call pulls one value from every provider and hands them to
 * newInstance, which calls the ViewModel constructor. The two static create overloads differ only
 * in the provider type they accept. newInstance also lets a caller build the ViewModel from ready
 * values without any providers.
 */
package org.valnoria.areabook.feature.interactions.interaction.archive;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.interactions.InteractionService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArchiveInteractionViewModel_Factory implements Provider<ArchiveInteractionViewModel> {
  // Providers are stored instead of their values, so no dependency is looked up until get runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InteractionService> interactionServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  public ArchiveInteractionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interactionServiceProvider = interactionServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
  }

  // Each call asks all three providers again and returns a new ViewModel. Whether the services
  // behind them are shared depends on how those providers are bound.
  @Override
  public ArchiveInteractionViewModel get() {
    return newInstance(savedStateHandleProvider.get(), interactionServiceProvider.get(), areaMissionariesServiceProvider.get());
  }

  // javax.inject overload. Each provider goes through Providers.asDaggerProvider so the fields keep
  // the dagger.internal.Provider type.
  public static ArchiveInteractionViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<InteractionService> interactionServiceProvider,
      javax.inject.Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    return new ArchiveInteractionViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(interactionServiceProvider), Providers.asDaggerProvider(areaMissionariesServiceProvider));
  }

  public static ArchiveInteractionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InteractionService> interactionServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    return new ArchiveInteractionViewModel_Factory(savedStateHandleProvider, interactionServiceProvider, areaMissionariesServiceProvider);
  }

  // Argument order here must match the ViewModel constructor, since get passes the values by
  // position.
  public static ArchiveInteractionViewModel newInstance(SavedStateHandle savedStateHandle,
      InteractionService interactionService,
      AreaMissionariesService areaMissionariesService) {
    return new ArchiveInteractionViewModel(savedStateHandle, interactionService, areaMissionariesService);
  }
}
