/*
 * Component entry point that injects dependencies into a TrainingItemsActivity.
 */
package org.valnoria.areabook.feature.training;

public interface TrainingItemsActivity_GeneratedInjector {
  void injectTrainingItemsActivity(TrainingItemsActivity trainingItemsActivity);
}
