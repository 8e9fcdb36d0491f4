/*
 * Declares the one entry point that fills a DropPersonFragment's injected fields.
 */
package org.valnoria.areabook.view.people.drop;

public interface DropPersonFragment_GeneratedInjector {
  void injectDropPersonFragment(DropPersonFragment dropPersonFragment);
}
