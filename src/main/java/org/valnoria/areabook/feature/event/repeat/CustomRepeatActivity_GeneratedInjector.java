/*
 * Declares the one call that injects members into a CustomRepeatActivity.
 */
package org.valnoria.areabook.feature.event.repeat;

public interface CustomRepeatActivity_GeneratedInjector {
  void injectCustomRepeatActivity(CustomRepeatActivity customRepeatActivity);
}
