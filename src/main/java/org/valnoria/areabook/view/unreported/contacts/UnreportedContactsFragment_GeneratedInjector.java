/*
 * Declares the method a Dagger component uses to fill the injected fields of an
 * UnreportedContactsFragment.
 */
package org.valnoria.areabook.view.unreported.contacts;

public interface UnreportedContactsFragment_GeneratedInjector {
  void injectUnreportedContactsFragment(UnreportedContactsFragment unreportedContactsFragment);
}
