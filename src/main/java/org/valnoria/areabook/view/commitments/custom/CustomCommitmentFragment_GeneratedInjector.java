/*
 * Declares one method that fills in a CustomCommitmentFragment's injected fields.
 */
package org.valnoria.areabook.view.commitments.custom;

public interface CustomCommitmentFragment_GeneratedInjector {
  void injectCustomCommitmentFragment(CustomCommitmentFragment customCommitmentFragment);
}
