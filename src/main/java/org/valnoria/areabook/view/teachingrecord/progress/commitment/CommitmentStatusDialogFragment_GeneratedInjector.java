/*
 * Declares the component hook that fills a CommitmentStatusDialogFragment's injected presenter
 * field.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment;

public interface CommitmentStatusDialogFragment_GeneratedInjector {
  void injectCommitmentStatusDialogFragment(
      CommitmentStatusDialogFragment commitmentStatusDialogFragment);
}
