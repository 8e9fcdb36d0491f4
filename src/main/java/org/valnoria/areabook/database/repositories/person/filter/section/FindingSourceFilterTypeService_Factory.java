/*
 * Creates FindingSourceFilterTypeService objects that need an AreaBookDatabaseWrapper. The factory
 * is built through a create() overload with a provider for that wrapper. get() asks the provider
 * each time and passes the result to newInstance(). newInstance() also serves callers who already
 * hold a wrapper.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FindingSourceFilterTypeService_Factory implements Provider<FindingSourceFilterTypeService> {
  // Kept as a provider so that no wrapper is fetched until a service is actually requested. Each
  // get() fetches once.
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public FindingSourceFilterTypeService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public FindingSourceFilterTypeService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  // Overload for javax.inject.Provider, converted with Providers.asDaggerProvider into the
  // dagger.internal.Provider the constructor takes.
  public static FindingSourceFilterTypeService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new FindingSourceFilterTypeService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static FindingSourceFilterTypeService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Uses the supplied dagger.internal.Provider directly. Nothing adapts it, so its get() is what
    // this factory's get() calls.
    return new FindingSourceFilterTypeService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static FindingSourceFilterTypeService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new FindingSourceFilterTypeService(areaBookDatabaseWrapper);
  }
}
