/*
 * Hands out ReferralSourcePersonItemFieldLoader objects built around a ReferralListService taken
 * from a stored provider. Every get() asks that provider again and constructs a new loader through
 * newInstance, so this class caches no loader. The two create overloads differ only in which
 * Provider type they accept.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.referrals.ReferralListService;

public final class ReferralSourcePersonItemFieldLoader_Factory implements Provider<ReferralSourcePersonItemFieldLoader> {
  private final Provider<ReferralListService> referralListServiceProvider;

  public ReferralSourcePersonItemFieldLoader_Factory(
      Provider<ReferralListService> referralListServiceProvider) {
    this.referralListServiceProvider = referralListServiceProvider;
  }

  @Override
  public ReferralSourcePersonItemFieldLoader get() {
    // Whether successive loaders share one ReferralListService depends only on what the stored
    // provider returns on each call.
    return newInstance(referralListServiceProvider.get());
  }

  public static ReferralSourcePersonItemFieldLoader_Factory create(
      javax.inject.Provider<ReferralListService> referralListServiceProvider) {
    // Each javax.inject.Provider goes through Providers.asDaggerProvider because the constructor
    // accepts only dagger.internal.Provider.
    return new ReferralSourcePersonItemFieldLoader_Factory(Providers.asDaggerProvider(referralListServiceProvider));
  }

  public static ReferralSourcePersonItemFieldLoader_Factory create(
      Provider<ReferralListService> referralListServiceProvider) {
    return new ReferralSourcePersonItemFieldLoader_Factory(referralListServiceProvider);
  }

  public static ReferralSourcePersonItemFieldLoader newInstance(
      ReferralListService referralListService) {
    return new ReferralSourcePersonItemFieldLoader(referralListService);
  }
}
