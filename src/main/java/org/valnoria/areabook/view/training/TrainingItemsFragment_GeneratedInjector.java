/*
 * Declares one void method that takes a TrainingItemsFragment, for a component to implement.
 */
package org.valnoria.areabook.view.training;

public interface TrainingItemsFragment_GeneratedInjector {
  void injectTrainingItemsFragment(TrainingItemsFragment trainingItemsFragment);
}
