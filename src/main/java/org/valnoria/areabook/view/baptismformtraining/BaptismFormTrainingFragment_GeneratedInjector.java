/*
 * Declares the one method through which an injector fills a BaptismFormTrainingFragment's fields.
 */
package org.valnoria.areabook.view.baptismformtraining;

public interface BaptismFormTrainingFragment_GeneratedInjector {
  void injectBaptismFormTrainingFragment(BaptismFormTrainingFragment baptismFormTrainingFragment);
}
