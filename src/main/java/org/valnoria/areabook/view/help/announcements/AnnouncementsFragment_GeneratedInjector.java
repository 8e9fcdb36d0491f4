/*
 * Declares one entry point that fills an AnnouncementsFragment's injected fields.
 */
package org.valnoria.areabook.view.help.announcements;

public interface AnnouncementsFragment_GeneratedInjector {
  void injectAnnouncementsFragment(AnnouncementsFragment announcementsFragment);
}
