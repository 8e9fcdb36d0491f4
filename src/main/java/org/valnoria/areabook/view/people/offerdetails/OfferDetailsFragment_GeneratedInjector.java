/*
 * Declares the one method that injects an OfferDetailsFragment's dependencies.
 */
package org.valnoria.areabook.view.people.offerdetails;

public interface OfferDetailsFragment_GeneratedInjector {
  void injectOfferDetailsFragment(OfferDetailsFragment offerDetailsFragment);
}
