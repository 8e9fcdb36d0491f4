/*
 * Declares one method a component calls to inject an IndividualTextTrainingFragment.
 */
package org.valnoria.areabook.view.communicationselection.training;

public interface IndividualTextTrainingFragment_GeneratedInjector {
  void injectIndividualTextTrainingFragment(
      IndividualTextTrainingFragment individualTextTrainingFragment);
}
