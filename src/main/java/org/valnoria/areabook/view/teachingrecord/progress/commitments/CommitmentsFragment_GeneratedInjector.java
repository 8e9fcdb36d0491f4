/*
 * Declares the component hook that fills a CommitmentsFragment's injected fields.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments;

public interface CommitmentsFragment_GeneratedInjector {
  void injectCommitmentsFragment(CommitmentsFragment commitmentsFragment);
}
