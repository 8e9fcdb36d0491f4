/*
 * Supplies InvestigatorStatusFilterItemLoader objects for Dagger. The constructor keeps one
 * provider of InvestigatorStatusFilterTypeService. get() asks it for a service on every call and
 * routes it through newInstance into the loader's constructor, so no loader is reused between
 * calls. create builds the factory statically without calling the provider.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.InvestigatorStatusFilterTypeService;

public final class InvestigatorStatusFilterItemLoader_Factory implements Factory<InvestigatorStatusFilterItemLoader> {
  private final Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider;

  public InvestigatorStatusFilterItemLoader_Factory(
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider) {
    this.investigatorStatusFilterTypeServiceProvider = investigatorStatusFilterTypeServiceProvider;
  }

  @Override
  public InvestigatorStatusFilterItemLoader get() {
    return newInstance(investigatorStatusFilterTypeServiceProvider.get());
  }

  public static InvestigatorStatusFilterItemLoader_Factory create(
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider) {
    return new InvestigatorStatusFilterItemLoader_Factory(investigatorStatusFilterTypeServiceProvider);
  }

  /**
   * Builds a loader from a service already in hand. get() also ends here after its provider
   * lookup.
   */
  public static InvestigatorStatusFilterItemLoader newInstance(
      InvestigatorStatusFilterTypeService investigatorStatusFilterTypeService) {
    return new InvestigatorStatusFilterItemLoader(investigatorStatusFilterTypeService);
  }
}
