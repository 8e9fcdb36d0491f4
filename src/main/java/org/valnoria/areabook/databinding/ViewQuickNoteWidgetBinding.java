/*
 * Binds the view_quick_note_widget layout to a root LinearLayout, also exposed as widgetLayout,
 * and one TextView child. inflate creates the tree and calls bind. bind makes a single lookup, so
 * the only view whose absence it can report is firstFakeEditText.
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

public final class ViewQuickNoteWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; it is the one child bind must find by id.
   */
  @NonNull
  public final TextView firstFakeEditText;

  @NonNull
  public final LinearLayout widgetLayout;

  private ViewQuickNoteWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstFakeEditText, @NonNull LinearLayout widgetLayout) {
    this.rootView = rootView;
    this.firstFakeEditText = firstFakeEditText;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickNoteWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-based layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickNoteWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quick_note_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickNoteWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstFakeEditText;
      TextView firstFakeEditText = rootView.findViewById(id);
      if (firstFakeEditText == null) {
        break missingId;
      }

      // The root doubles as widgetLayout, so getRoot() and this field return the same view.
      LinearLayout widgetLayout = (LinearLayout) rootView;

      return new ViewQuickNoteWidgetBinding((LinearLayout) rootView, firstFakeEditText,
          widgetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
