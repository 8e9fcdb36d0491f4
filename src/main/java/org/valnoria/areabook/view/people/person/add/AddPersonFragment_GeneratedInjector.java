/*
 * Declares the one method a component calls to fill an existing AddPersonFragment's injected
 * fields.
 */
package org.valnoria.areabook.view.people.person.add;

public interface AddPersonFragment_GeneratedInjector {
  void injectAddPersonFragment(AddPersonFragment addPersonFragment);
}
