/*
 * Lets a component fill an EventRepeatFragment's injected fields in one call.
 */
package org.valnoria.areabook.view.events.repeat;

public interface EventRepeatFragment_GeneratedInjector {
  void injectEventRepeatFragment(EventRepeatFragment eventRepeatFragment);
}
