/*
 * Declares the injection call that Hilt_OfferDetailsActivity.inject reaches by casting its
 * component.
 */
package org.valnoria.areabook.feature.referrals.offerdetails;

public interface OfferDetailsActivity_GeneratedInjector {
  void injectOfferDetailsActivity(OfferDetailsActivity offerDetailsActivity);
}
