/*
 * Declares the single method through which a Dagger component fills the injected fields of an
 * UnreportedCommitmentsFragment.
 */
package org.valnoria.areabook.view.unreported.commitments;

public interface UnreportedCommitmentsFragment_GeneratedInjector {
  void injectUnreportedCommitmentsFragment(UnreportedCommitmentsFragment unreportedCommitmentsFragment);
}
