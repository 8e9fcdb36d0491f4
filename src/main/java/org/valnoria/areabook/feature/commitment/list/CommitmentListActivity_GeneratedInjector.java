/*
 * Declares the one method that injects a CommitmentListActivity's dependencies.
 */
package org.valnoria.areabook.feature.commitment.list;

public interface CommitmentListActivity_GeneratedInjector {
  void injectCommitmentListActivity(CommitmentListActivity commitmentListActivity);
}
