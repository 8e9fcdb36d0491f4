/*
 * Builds LegalService objects, whose only dependency is the API service. That dependency is
 * resolved from its provider on each get and passed through newInstance.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;

public final class LegalService_Factory implements Factory<LegalService> {
  private final Provider<ApiService> apiServiceProvider;

  public LegalService_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LegalService get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LegalService_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LegalService_Factory(apiServiceProvider);
  }

  /**
   * Takes a ready ApiService for callers that build the service without going through the
   * dependency graph.
   */
  public static LegalService newInstance(ApiService apiService) {
    return new LegalService(apiService);
  }
}
