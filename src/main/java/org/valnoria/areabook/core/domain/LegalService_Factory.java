/*
 * Wraps a single ApiService provider so LegalService can be built on demand; get() resolves the
 * ApiService and passes it to newInstance.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.ApiService;

public final class LegalService_Factory implements Provider<LegalService> {
  private final Provider<ApiService> apiServiceProvider;

  public LegalService_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LegalService get() {
    // The ApiService is fetched on every call, and each call returns a new LegalService.
    return newInstance(apiServiceProvider.get());
  }

  public static LegalService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider) {
    return new LegalService_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static LegalService_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LegalService_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold an ApiService.
   */
  public static LegalService newInstance(ApiService apiService) {
    return new LegalService(apiService);
  }
}
