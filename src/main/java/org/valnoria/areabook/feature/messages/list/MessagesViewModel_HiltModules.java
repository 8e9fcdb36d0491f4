/*
 * Groups two holders for MessagesViewModel. BindsModule maps the view model to ViewModel through
 * an abstract binds method, and KeyModule's provide returns true.
 */
package org.valnoria.areabook.feature.messages.list;

import androidx.lifecycle.ViewModel;

public final class MessagesViewModel_HiltModules {
  private MessagesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MessagesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
