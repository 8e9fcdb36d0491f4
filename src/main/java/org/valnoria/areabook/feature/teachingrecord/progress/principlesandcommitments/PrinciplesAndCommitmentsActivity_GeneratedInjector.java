/*
 * Declares the one method that inject() calls on the cast component to fill this activity.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments;

public interface PrinciplesAndCommitmentsActivity_GeneratedInjector {
  void injectPrinciplesAndCommitmentsActivity(
      PrinciplesAndCommitmentsActivity principlesAndCommitmentsActivity);
}
