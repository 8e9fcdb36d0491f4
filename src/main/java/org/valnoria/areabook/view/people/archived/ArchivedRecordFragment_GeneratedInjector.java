/*
 * Declares the one entry point that fills an ArchivedRecordFragment's injected fields.
 */
package org.valnoria.areabook.view.people.archived;

public interface ArchivedRecordFragment_GeneratedInjector {
  void injectArchivedRecordFragment(ArchivedRecordFragment archivedRecordFragment);
}
