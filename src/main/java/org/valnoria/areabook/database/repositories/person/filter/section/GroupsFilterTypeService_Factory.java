/*
 * Builds GroupsFilterTypeService objects, each handed an AreaBookDatabaseWrapper fetched at
 * request time. A create() overload stores the wrapper provider. get() calls it and forwards the
 * wrapper to newInstance(), which is also open to callers holding a wrapper already.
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
public final class GroupsFilterTypeService_Factory implements Provider<GroupsFilterTypeService> {
  // Consulted once per get(). The factory itself keeps no wrapper, so it never holds a stale one
  // between calls.
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public GroupsFilterTypeService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public GroupsFilterTypeService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  // Wraps a javax.inject.Provider with Providers.asDaggerProvider to fit the
  // dagger.internal.Provider field.
  public static GroupsFilterTypeService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new GroupsFilterTypeService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static GroupsFilterTypeService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Keeps the caller's dagger.internal.Provider as it is, with no adapter in between.
    return new GroupsFilterTypeService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static GroupsFilterTypeService newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new GroupsFilterTypeService(areaBookDatabaseWrapper);
  }
}
