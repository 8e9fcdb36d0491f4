/*
 * Declares the single call through which a component fills the injected fields of an
 * EventReadOnlyFragment.
 */
package org.valnoria.areabook.view.events.readonly;

public interface EventReadOnlyFragment_GeneratedInjector {
  void injectEventReadOnlyFragment(EventReadOnlyFragment eventReadOnlyFragment);
}
