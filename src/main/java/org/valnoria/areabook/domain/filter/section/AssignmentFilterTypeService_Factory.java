/*
 * Builds AssignmentFilterTypeService objects whose one dependency, a ChurchUnitRepository, comes
 * from a stored Provider each time get runs. newInstance is the direct path when a repository is
 * already in hand.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ChurchUnitRepository;

public final class AssignmentFilterTypeService_Factory implements Factory<AssignmentFilterTypeService> {
  private final Provider<ChurchUnitRepository> churchUnitRepositoryProvider;

  public AssignmentFilterTypeService_Factory(
      Provider<ChurchUnitRepository> churchUnitRepositoryProvider) {
    this.churchUnitRepositoryProvider = churchUnitRepositoryProvider;
  }

  @Override
  public AssignmentFilterTypeService get() {
    // The repository is looked up on every call, not at construction, so each service gets
    // whatever the provider returns at that moment.
    return newInstance(churchUnitRepositoryProvider.get());
  }

  public static AssignmentFilterTypeService_Factory create(
      Provider<ChurchUnitRepository> churchUnitRepositoryProvider) {
    return new AssignmentFilterTypeService_Factory(churchUnitRepositoryProvider);
  }

  public static AssignmentFilterTypeService newInstance(ChurchUnitRepository churchUnitRepository) {
    return new AssignmentFilterTypeService(churchUnitRepository);
  }
}
