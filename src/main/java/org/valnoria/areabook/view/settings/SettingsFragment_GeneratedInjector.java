/*
 * Declares the single method that fills the injectable fields of a SettingsFragment.
 */
package org.valnoria.areabook.view.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
