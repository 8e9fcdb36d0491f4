/*
 * Dagger factory with no dependencies that returns a new QuickNoteRepository on every get(), while
 * create() hands out one factory instance that the InstanceHolder class sets up lazily.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickNoteRepository_Factory implements Factory<QuickNoteRepository> {
  @Override
  public QuickNoteRepository get() {
    return newInstance();
  }

  public static QuickNoteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuickNoteRepository newInstance() {
    return new QuickNoteRepository();
  }

  private static final class InstanceHolder {
    private static final QuickNoteRepository_Factory INSTANCE = new QuickNoteRepository_Factory();
  }
}
