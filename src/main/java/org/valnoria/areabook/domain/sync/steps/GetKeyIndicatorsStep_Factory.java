/*
 * Creates GetKeyIndicatorsStep instances from five providers: an ApiService, a KeyIndicatorService
 * and three key-indicator repositories. The providers are held until get() is called, which
 * resolves them in declaration order and builds a new step through newInstance. create is the
 * static way to build the factory itself. newInstance lets a caller build the step from objects it
 * already has, without any provider.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorValueRepository;
import org.valnoria.areabook.domain.KeyIndicatorService;

public final class GetKeyIndicatorsStep_Factory implements Factory<GetKeyIndicatorsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  /**
   * The three repository providers have distinct types, so listing them in a different order in
   * any method is a compile error rather than a swap.
   */
  private final Provider<KeyIndicatorRepository> keyIndicatorRepositoryProvider;

  private final Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider;

  private final Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider;

  public GetKeyIndicatorsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<KeyIndicatorRepository> keyIndicatorRepositoryProvider,
      Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider,
      Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider) {
    // Assignment only. No provider is resolved or null-checked until get().
    this.apiServiceProvider = apiServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.keyIndicatorRepositoryProvider = keyIndicatorRepositoryProvider;
    this.keyIndicatorValueRepositoryProvider = keyIndicatorValueRepositoryProvider;
    this.keyIndicatorRecordRepositoryProvider = keyIndicatorRecordRepositoryProvider;
  }

  @Override
  public GetKeyIndicatorsStep get() {
    // Each call resolves all five providers, apiService first, and returns a fresh step. Provider
    // scoping decides whether the repositories and the service are the same objects across calls.
    return newInstance(apiServiceProvider.get(), keyIndicatorServiceProvider.get(), keyIndicatorRepositoryProvider.get(), keyIndicatorValueRepositoryProvider.get(), keyIndicatorRecordRepositoryProvider.get());
  }

  public static GetKeyIndicatorsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<KeyIndicatorRepository> keyIndicatorRepositoryProvider,
      Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider,
      Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider) {
    // Resolves nothing. The returned factory holds exactly the providers passed in.
    return new GetKeyIndicatorsStep_Factory(apiServiceProvider, keyIndicatorServiceProvider, keyIndicatorRepositoryProvider, keyIndicatorValueRepositoryProvider, keyIndicatorRecordRepositoryProvider);
  }

  public static GetKeyIndicatorsStep newInstance(ApiService apiService,
      KeyIndicatorService keyIndicatorService, KeyIndicatorRepository keyIndicatorRepository,
      KeyIndicatorValueRepository keyIndicatorValueRepository,
      KeyIndicatorRecordRepository keyIndicatorRecordRepository) {
    // Direct construction with arguments in the step constructor's order. It is used by get() and
    // can also be called with hand-built instances.
    return new GetKeyIndicatorsStep(apiService, keyIndicatorService, keyIndicatorRepository, keyIndicatorValueRepository, keyIndicatorRecordRepository);
  }
}
