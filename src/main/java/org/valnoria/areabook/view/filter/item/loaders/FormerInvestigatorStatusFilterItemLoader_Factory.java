/*
 * Supplies FormerInvestigatorStatusFilterItemLoader objects for Dagger. The single stored provider
 * of FormerInvestigatorStatusFilterTypeService is consulted on every get(). Its result goes
 * through newInstance to the loader's constructor, so each call yields a new loader built around
 * whatever service the provider returns at that moment.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;

public final class FormerInvestigatorStatusFilterItemLoader_Factory implements Factory<FormerInvestigatorStatusFilterItemLoader> {
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  public FormerInvestigatorStatusFilterItemLoader_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
  }

  @Override
  public FormerInvestigatorStatusFilterItemLoader get() {
    // No loader is cached here. If the provider throws, the exception propagates out of get() and
    // nothing is built.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get());
  }

  public static FormerInvestigatorStatusFilterItemLoader_Factory create(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider) {
    return new FormerInvestigatorStatusFilterItemLoader_Factory(formerInvestigatorStatusFilterTypeServiceProvider);
  }

  public static FormerInvestigatorStatusFilterItemLoader newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService) {
    return new FormerInvestigatorStatusFilterItemLoader(formerInvestigatorStatusFilterTypeService);
  }
}
