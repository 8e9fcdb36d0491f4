/*
 * Gives typed access to the people toolbar layout: its MaterialToolbar root, an arrow image view,
 * a filter-name text view and a title-info linear layout. Both inflate overloads inflate the
 * layout and hand its root to bind, which casts it and finds the three children by id in a fixed
 * order. bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first id that came back null.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.areabook.R;

public final class ToolbarPeopleBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final MaterialToolbar peopleToolbar;

  @NonNull
  public final ImageView peopleToolbarArrowImageView;

  @NonNull
  public final TextView peopleToolbarFilterNameTextView;

  @NonNull
  public final LinearLayout peopleToolbarTitleInfoLayout;

  private ToolbarPeopleBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar peopleToolbar, @NonNull ImageView peopleToolbarArrowImageView,
      @NonNull TextView peopleToolbarFilterNameTextView,
      @NonNull LinearLayout peopleToolbarTitleInfoLayout) {
    this.rootView = rootView;
    this.peopleToolbar = peopleToolbar;
    this.peopleToolbarArrowImageView = peopleToolbarArrowImageView;
    this.peopleToolbarFilterNameTextView = peopleToolbarFilterNameTextView;
    this.peopleToolbarTitleInfoLayout = peopleToolbarTitleInfoLayout;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the inflated toolbar; addView handles
    // attaching separately.
    View root = inflater.inflate(R.layout.toolbar_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // ClassCastException here if the root is not a MaterialToolbar; that case does not produce
      // the missing-id message.
      MaterialToolbar peopleToolbar = (MaterialToolbar) rootView;

      id = R.id.peopleToolbarArrowImageView;
      ImageView peopleToolbarArrowImageView = rootView.findViewById(id);
      if (peopleToolbarArrowImageView == null) {
        break missingId;
      }

      id = R.id.peopleToolbarFilterNameTextView;
      TextView peopleToolbarFilterNameTextView = rootView.findViewById(id);
      if (peopleToolbarFilterNameTextView == null) {
        break missingId;
      }

      id = R.id.peopleToolbarTitleInfoLayout;
      LinearLayout peopleToolbarTitleInfoLayout = rootView.findViewById(id);
      if (peopleToolbarTitleInfoLayout == null) {
        break missingId;
      }

      return new ToolbarPeopleBinding((MaterialToolbar) rootView, peopleToolbar,
          peopleToolbarArrowImageView, peopleToolbarFilterNameTextView, peopleToolbarTitleInfoLayout);
    }
    // Reached only through a break, with id left at the failed lookup. If the arrow and
    // filter-name views exist but the title-info layout does not, id is the title-info id;
    // getResourceName turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
