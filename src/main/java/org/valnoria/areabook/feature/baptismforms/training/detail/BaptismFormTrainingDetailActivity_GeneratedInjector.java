/*
 * Declares the one method through which a component injects a BaptismFormTrainingDetailActivity.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail;

public interface BaptismFormTrainingDetailActivity_GeneratedInjector {
  void injectBaptismFormTrainingDetailActivity(
      BaptismFormTrainingDetailActivity baptismFormTrainingDetailActivity);
}
