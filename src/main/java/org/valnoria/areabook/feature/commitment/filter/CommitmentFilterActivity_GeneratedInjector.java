/*
 * Declares the single call that injects dependencies into a given CommitmentFilterActivity.
 */
package org.valnoria.areabook.feature.commitment.filter;

public interface CommitmentFilterActivity_GeneratedInjector {
  void injectCommitmentFilterActivity(CommitmentFilterActivity commitmentFilterActivity);
}
