/*
 * Groups two holders for MessageViewModel. BindsModule maps the view model to ViewModel through an
 * abstract binds method, and KeyModule's provide returns true.
 */
package org.valnoria.areabook.feature.messages.message;

import androidx.lifecycle.ViewModel;

public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MessageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
