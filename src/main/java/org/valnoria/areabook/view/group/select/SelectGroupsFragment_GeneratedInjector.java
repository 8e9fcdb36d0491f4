/*
 * Declares the one method through which a component fills in a SelectGroupsFragment's fields.
 */
package org.valnoria.areabook.view.group.select;

public interface SelectGroupsFragment_GeneratedInjector {
  void injectSelectGroupsFragment(SelectGroupsFragment selectGroupsFragment);
}
