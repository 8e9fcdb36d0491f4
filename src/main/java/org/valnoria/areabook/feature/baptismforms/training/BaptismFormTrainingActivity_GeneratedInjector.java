/*
 * Declares the one method through which a component injects a BaptismFormTrainingActivity.
 */
package org.valnoria.areabook.feature.baptismforms.training;

public interface BaptismFormTrainingActivity_GeneratedInjector {
  void injectBaptismFormTrainingActivity(
      BaptismFormTrainingActivity baptismFormTrainingActivity);
}
