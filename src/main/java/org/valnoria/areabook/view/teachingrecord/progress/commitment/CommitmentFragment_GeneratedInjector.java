/*
 * Declares the component hook that fills a CommitmentFragment's injected fields.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment;

public interface CommitmentFragment_GeneratedInjector {
  void injectCommitmentFragment(CommitmentFragment commitmentFragment);
}
