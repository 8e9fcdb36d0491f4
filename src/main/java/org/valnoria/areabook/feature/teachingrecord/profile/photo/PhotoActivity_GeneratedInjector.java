/*
 * Single-method contract that fills a PhotoActivity's dependencies.
 */
package org.valnoria.areabook.feature.teachingrecord.profile.photo;

public interface PhotoActivity_GeneratedInjector {
  void injectPhotoActivity(PhotoActivity photoActivity);
}
