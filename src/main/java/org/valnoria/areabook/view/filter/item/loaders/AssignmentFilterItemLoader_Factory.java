/*
 * Supplies AssignmentFilterItemLoader objects for Dagger from two stored providers, one for
 * AssignmentFilterTypeService and one for ChurchUnitService. Each get() draws one value from each
 * provider and passes both to newInstance, which builds a new loader. The only difference between
 * create and the public constructor is that create is static.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.filter.section.AssignmentFilterTypeService;

public final class AssignmentFilterItemLoader_Factory implements Factory<AssignmentFilterItemLoader> {
  private final Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  public AssignmentFilterItemLoader_Factory(
      Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    this.assignmentFilterTypeServiceProvider = assignmentFilterTypeServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
  }

  @Override
  public AssignmentFilterItemLoader get() {
    // Java evaluates the two arguments left to right, so the assignment filter type service is
    // requested first. If either provider throws, no loader is built, and nothing is cached for
    // the next call.
    return newInstance(assignmentFilterTypeServiceProvider.get(), churchUnitServiceProvider.get());
  }

  public static AssignmentFilterItemLoader_Factory create(
      Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider) {
    return new AssignmentFilterItemLoader_Factory(assignmentFilterTypeServiceProvider, churchUnitServiceProvider);
  }

  public static AssignmentFilterItemLoader newInstance(
      AssignmentFilterTypeService assignmentFilterTypeService, ChurchUnitService churchUnitService) {
    return new AssignmentFilterItemLoader(assignmentFilterTypeService, churchUnitService);
  }
}
