/*
 * Hilt_MainActivity casts its activity component to this type to inject a MainActivity.
 */
package org.valnoria.areabook.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
