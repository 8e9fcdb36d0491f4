package org.valnoria.areabook.feature.referrals.offerdetails;

public final class OfferDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Plain-string class name. Moving or renaming OfferDetailsViewModel leaves it out of date.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewModel";

  /**
   * This class should never be used -- it is an internal Dagger Hilt type used to generate MapKeys.
   */
  static OfferDetailsViewModel keepFieldType;
}
