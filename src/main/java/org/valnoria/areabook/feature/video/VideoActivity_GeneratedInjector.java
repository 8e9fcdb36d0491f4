/*
 * Contract the component implements so Hilt_VideoActivity.inject can pass it the activity.
 */
package org.valnoria.areabook.feature.video;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
