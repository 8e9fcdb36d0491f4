/*
 * Declares the single call through which a component fills the injected fields of an
 * EventCommitmentsFragment.
 */
package org.valnoria.areabook.view.events.commitments;

public interface EventCommitmentsFragment_GeneratedInjector {
  void injectEventCommitmentsFragment(EventCommitmentsFragment eventCommitmentsFragment);
}
