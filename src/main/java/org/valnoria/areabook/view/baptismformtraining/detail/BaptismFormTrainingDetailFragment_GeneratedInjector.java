/*
 * Declares the one method through which an injector fills a BaptismFormTrainingDetailFragment's
 * injected fields.
 */
package org.valnoria.areabook.view.baptismformtraining.detail;

public interface BaptismFormTrainingDetailFragment_GeneratedInjector {
  void injectBaptismFormTrainingDetailFragment(
      BaptismFormTrainingDetailFragment baptismFormTrainingDetailFragment);
}
