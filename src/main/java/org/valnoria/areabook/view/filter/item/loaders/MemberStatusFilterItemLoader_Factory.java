/*
 * Supplies MemberStatusFilterItemLoader objects for Dagger. A provider of
 * MemberStatusFilterTypeService is stored once. Each get() draws a service from it and hands it to
 * newInstance, which calls the loader's constructor; this class caches no loader or service.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;

public final class MemberStatusFilterItemLoader_Factory implements Factory<MemberStatusFilterItemLoader> {
  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  public MemberStatusFilterItemLoader_Factory(
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider) {
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
  }

  @Override
  public MemberStatusFilterItemLoader get() {
    return newInstance(memberStatusFilterTypeServiceProvider.get());
  }

  public static MemberStatusFilterItemLoader_Factory create(
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider) {
    return new MemberStatusFilterItemLoader_Factory(memberStatusFilterTypeServiceProvider);
  }

  /**
   * Static path for callers that already hold the service, bypassing the provider; get() uses it
   * as well.
   */
  public static MemberStatusFilterItemLoader newInstance(
      MemberStatusFilterTypeService memberStatusFilterTypeService) {
    return new MemberStatusFilterItemLoader(memberStatusFilterTypeService);
  }
}
