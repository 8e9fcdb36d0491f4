/*
 * Declares the one method a component uses to inject an OfferTrainingFragment.
 */
package org.valnoria.areabook.view.offertraining;

public interface OfferTrainingFragment_GeneratedInjector {
  void injectOfferTrainingFragment(OfferTrainingFragment offerTrainingFragment);
}
