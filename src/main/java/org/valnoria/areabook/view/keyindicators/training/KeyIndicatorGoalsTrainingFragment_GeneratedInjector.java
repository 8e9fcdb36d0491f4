/*
 * Declares the single method a component calls to inject a KeyIndicatorGoalsTrainingFragment's
 * members.
 */
package org.valnoria.areabook.view.keyindicators.training;

public interface KeyIndicatorGoalsTrainingFragment_GeneratedInjector {
  void injectKeyIndicatorGoalsTrainingFragment(
      KeyIndicatorGoalsTrainingFragment keyIndicatorGoalsTrainingFragment);
}
