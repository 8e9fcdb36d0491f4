/*
 * Creates AreaBookRetrofitCallAdapterFactory instances from a RetrofitUtil obtained through a
 * provider. get fetches the RetrofitUtil and hands it to newInstance, which calls the constructor
 * directly.
 */
package org.valnoria.areabook.util;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.RetrofitUtil;

public final class AreaBookRetrofitCallAdapterFactory_Factory implements Provider<AreaBookRetrofitCallAdapterFactory> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;

  public AreaBookRetrofitCallAdapterFactory_Factory(Provider<RetrofitUtil> retrofitUtilProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
  }

  @Override
  public AreaBookRetrofitCallAdapterFactory get() {
    // The RetrofitUtil provider is read on every call, and a new call adapter factory is built
    // each time.
    return newInstance(retrofitUtilProvider.get());
  }

  public static AreaBookRetrofitCallAdapterFactory_Factory create(
      javax.inject.Provider<RetrofitUtil> retrofitUtilProvider) {
    // Adapts the javax.inject provider so this overload matches the Dagger-provider one.
    return new AreaBookRetrofitCallAdapterFactory_Factory(Providers.asDaggerProvider(retrofitUtilProvider));
  }

  public static AreaBookRetrofitCallAdapterFactory_Factory create(
      Provider<RetrofitUtil> retrofitUtilProvider) {
    return new AreaBookRetrofitCallAdapterFactory_Factory(retrofitUtilProvider);
  }

  public static AreaBookRetrofitCallAdapterFactory newInstance(RetrofitUtil retrofitUtil) {
    // No null check is made on the argument before construction.
    return new AreaBookRetrofitCallAdapterFactory(retrofitUtil);
  }
}
