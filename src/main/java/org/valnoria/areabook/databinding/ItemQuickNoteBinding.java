/*
 * Binds the quick-note list item: bind finds the date, deleted-in, note and title text views and
 * wraps them together with the root LinearLayout. The no-parent inflate delegates to the
 * three-argument overload, which always inflates detached, adds the view to the parent only on
 * request, and then calls bind. The root is exposed twice, through getRoot and through
 * scheduleEventItemLayout.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemQuickNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quickNoteDateCreatedTextView;

  @NonNull
  public final TextView quickNoteDeletedInTextView;

  @NonNull
  public final TextView quickNoteNoteTextView;

  @NonNull
  public final TextView quickNoteTitleOrNameTextView;

  /**
   * Not looked up by ID: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout scheduleEventItemLayout;

  private ItemQuickNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quickNoteDateCreatedTextView, @NonNull TextView quickNoteDeletedInTextView,
      @NonNull TextView quickNoteNoteTextView, @NonNull TextView quickNoteTitleOrNameTextView,
      @NonNull LinearLayout scheduleEventItemLayout) {
    this.rootView = rootView;
    this.quickNoteDateCreatedTextView = quickNoteDateCreatedTextView;
    this.quickNoteDeletedInTextView = quickNoteDeletedInTextView;
    this.quickNoteNoteTextView = quickNoteNoteTextView;
    this.quickNoteTitleOrNameTextView = quickNoteTitleOrNameTextView;
    this.scheduleEventItemLayout = scheduleEventItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no group to build layout parameters from, so the root's
    // own layout attributes in the XML are not turned into parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // leaving the adding to the step below. The view is then attached at most once, and only on
    // request.
    View root = inflater.inflate(R.layout.item_quick_note, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickNoteBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.quickNoteDateCreatedTextView;
      TextView quickNoteDateCreatedTextView = rootView.findViewById(id);
      if (quickNoteDateCreatedTextView == null) {
        break missingId;
      }

      id = R.id.quickNoteDeletedInTextView;
      TextView quickNoteDeletedInTextView = rootView.findViewById(id);
      if (quickNoteDeletedInTextView == null) {
        break missingId;
      }

      id = R.id.quickNoteNoteTextView;
      TextView quickNoteNoteTextView = rootView.findViewById(id);
      if (quickNoteNoteTextView == null) {
        break missingId;
      }

      id = R.id.quickNoteTitleOrNameTextView;
      TextView quickNoteTitleOrNameTextView = rootView.findViewById(id);
      if (quickNoteTitleOrNameTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four text views were found.
      LinearLayout scheduleEventItemLayout = (LinearLayout) rootView;

      return new ItemQuickNoteBinding((LinearLayout) rootView, quickNoteDateCreatedTextView,
          quickNoteDeletedInTextView, quickNoteNoteTextView, quickNoteTitleOrNameTextView,
          scheduleEventItemLayout);
    }
    // id still holds the last ID tried. If the note text view is missing, the message names
    // quickNoteNoteTextView, and the title lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
