/*
 * Declares one method that fills in a CommunicationSelectionFragment's injected fields.
 */
package org.valnoria.areabook.view.communicationselection;

public interface CommunicationSelectionFragment_GeneratedInjector {
  void injectCommunicationSelectionFragment(
      CommunicationSelectionFragment communicationSelectionFragment);
}
