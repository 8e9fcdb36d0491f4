/*
 * Builds AssignmentFilterTypeService objects, each given the ChurchUnitCache that the stored
 * provider yields at that moment. A caller gets the factory through one of the two create()
 * overloads, then calls get() as often as needed. newInstance() is the direct path when a
 * ChurchUnitCache is already at hand.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.database.repositories.ChurchUnitCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AssignmentFilterTypeService_Factory implements Provider<AssignmentFilterTypeService> {
  // Asked again on every get(). Whether it returns one shared cache or a fresh one is decided by
  // the provider passed in, not by this class.
  private final Provider<ChurchUnitCache> churchUnitCacheProvider;

  public AssignmentFilterTypeService_Factory(Provider<ChurchUnitCache> churchUnitCacheProvider) {
    this.churchUnitCacheProvider = churchUnitCacheProvider;
  }

  @Override
  public AssignmentFilterTypeService get() {
    return newInstance(churchUnitCacheProvider.get());
  }

  // Overload for javax.inject.Provider. Providers.asDaggerProvider turns it into the
  // dagger.internal.Provider that the constructor stores.
  public static AssignmentFilterTypeService_Factory create(
      javax.inject.Provider<ChurchUnitCache> churchUnitCacheProvider) {
    return new AssignmentFilterTypeService_Factory(Providers.asDaggerProvider(churchUnitCacheProvider));
  }

  public static AssignmentFilterTypeService_Factory create(
      Provider<ChurchUnitCache> churchUnitCacheProvider) {
    // Stores the caller's provider object as it is, with no wrapping layer between get() and it.
    return new AssignmentFilterTypeService_Factory(churchUnitCacheProvider);
  }

  public static AssignmentFilterTypeService newInstance(ChurchUnitCache churchUnitCache) {
    return new AssignmentFilterTypeService(churchUnitCache);
  }
}
