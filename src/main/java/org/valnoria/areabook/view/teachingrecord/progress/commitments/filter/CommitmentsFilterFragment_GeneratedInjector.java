/*
 * Declares the single method a component calls to fill in a CommitmentsFilterFragment's injected
 * fields.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments.filter;

public interface CommitmentsFilterFragment_GeneratedInjector {
  void injectCommitmentsFilterFragment(CommitmentsFilterFragment commitmentsFilterFragment);
}
