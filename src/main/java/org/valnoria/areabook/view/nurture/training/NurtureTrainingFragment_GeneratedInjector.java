/*
 * Declares the one method a component uses to inject a NurtureTrainingFragment.
 */
package org.valnoria.areabook.view.nurture.training;

public interface NurtureTrainingFragment_GeneratedInjector {
  void injectNurtureTrainingFragment(NurtureTrainingFragment nurtureTrainingFragment);
}
