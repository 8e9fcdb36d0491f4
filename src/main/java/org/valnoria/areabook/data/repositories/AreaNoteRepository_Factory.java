/*
 * Dagger factory that builds a new AreaNoteRepository on each get() call, while create() returns a
 * single shared factory held in a lazily initialised holder class.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreaNoteRepository_Factory implements Factory<AreaNoteRepository> {
  @Override
  public AreaNoteRepository get() {
    return newInstance();
  }

  public static AreaNoteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AreaNoteRepository newInstance() {
    return new AreaNoteRepository();
  }

  private static final class InstanceHolder {
    private static final AreaNoteRepository_Factory INSTANCE = new AreaNoteRepository_Factory();
  }
}
