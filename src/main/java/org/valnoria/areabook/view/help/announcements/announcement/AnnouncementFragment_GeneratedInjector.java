/*
 * Declares one entry point that fills an AnnouncementFragment's injected fields.
 */
package org.valnoria.areabook.view.help.announcements.announcement;

public interface AnnouncementFragment_GeneratedInjector {
  void injectAnnouncementFragment(AnnouncementFragment announcementFragment);
}
