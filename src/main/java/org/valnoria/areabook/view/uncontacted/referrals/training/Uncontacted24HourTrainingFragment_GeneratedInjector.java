/*
 * Declares one void method that takes an Uncontacted24HourTrainingFragment, for an injection
 * component to implement.
 */
package org.valnoria.areabook.view.uncontacted.referrals.training;

public interface Uncontacted24HourTrainingFragment_GeneratedInjector {
  void injectUncontacted24HourTrainingFragment(
      Uncontacted24HourTrainingFragment uncontacted24HourTrainingFragment);
}
