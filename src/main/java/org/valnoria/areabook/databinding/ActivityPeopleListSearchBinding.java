/*
 * Binds the activity_people_list_search layout, whose root must be a LinearLayout, to a
 * MaterialToolbar and a FrameLayout found by ID. inflate builds the tree and delegates to bind,
 * which returns a filled object or throws, naming the first ID it could not find. Unlike the
 * drawer screens here, it holds no nested binding objects.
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

public final class ActivityPeopleListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar childToolbar;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityPeopleListSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPeopleListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView.
    View root = inflater.inflate(R.layout.activity_people_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleListSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // If childToolbar is absent, id still holds R.id.childToolbar when the block exits, so that
    // name goes into the message.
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

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityPeopleListSearchBinding((LinearLayout) rootView, childToolbar,
          frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
