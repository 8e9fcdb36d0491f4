/*
 * Builds MessageService objects whose only dependency is the database wrapper. The provider is
 * stored at construction and queried in get(), which delegates to newInstance for the actual
 * constructor call.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class MessageService_Factory implements Provider<MessageService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public MessageService_Factory(Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public MessageService get() {
    // Resolving the wrapper here rather than in the constructor delays it until a MessageService
    // is requested. Each call builds a new service.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static MessageService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new MessageService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static MessageService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new MessageService_Factory(areaBookDatabaseWrapperProvider);
  }

  /**
   * Takes the wrapper directly, skipping any provider.
   */
  public static MessageService newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new MessageService(areaBookDatabaseWrapper);
  }
}
