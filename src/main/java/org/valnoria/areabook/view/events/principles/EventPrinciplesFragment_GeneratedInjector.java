/*
 * Declares the single call through which a component fills the injected fields of an
 * EventPrinciplesFragment.
 */
package org.valnoria.areabook.view.events.principles;

public interface EventPrinciplesFragment_GeneratedInjector {
  void injectEventPrinciplesFragment(EventPrinciplesFragment eventPrinciplesFragment);
}
