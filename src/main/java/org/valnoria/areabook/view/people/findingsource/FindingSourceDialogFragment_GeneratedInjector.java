/*
 * Declares the one entry point that fills a FindingSourceDialogFragment's injected fields.
 */
package org.valnoria.areabook.view.people.findingsource;

public interface FindingSourceDialogFragment_GeneratedInjector {
  void injectFindingSourceDialogFragment(FindingSourceDialogFragment findingSourceDialogFragment);
}
