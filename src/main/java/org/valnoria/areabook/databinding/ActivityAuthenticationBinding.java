/*
 * Wraps the activity_authentication layout, whose root is a LinearLayout, and exposes its toolbar
 * and frame container as final fields. An instance comes either from inflate, which builds the
 * view tree and hands it to bind, or from bind on a tree the caller already has. The constructor
 * is private and reached only from bind after both lookups succeed, so each instance holds views
 * that were actually found.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.areabook.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar childToolbar;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar childToolbar, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.childToolbar = childToolbar;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the returned view as the inflated
    // LinearLayout; with attachToRoot true the inflater would return the parent instead, and bind
    // would search the wrong root. The parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.childToolbar;
      MaterialToolbar childToolbar = rootView.findViewById(id);
      if (childToolbar == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a tree with another root type fails here with a
      // ClassCastException, not the missing-view message.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, childToolbar,
          frameContainer);
    }
    // id still holds the last id assigned, so the message names the lookup that failed. For
    // example, a tree without a toolbar reports the name of R.id.childToolbar in Android's
    // package:id/name form. Only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
