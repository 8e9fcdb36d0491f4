/*
 * Binds the fragment_quick_note layout, exposing two edit text components under a ScrollView root.
 * inflate builds the tree, and bind looks up both fields in order, throwing at the first one
 * missing.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEditText;

public final class FragmentQuickNoteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGEditText quickNoteNameOrTitleEditText;

  @NonNull
  public final GVSGEditText quickNoteNoteEditText;

  private FragmentQuickNoteBinding(@NonNull ScrollView rootView,
      @NonNull GVSGEditText quickNoteNameOrTitleEditText,
      @NonNull GVSGEditText quickNoteNoteEditText) {
    this.rootView = rootView;
    this.quickNoteNameOrTitleEditText = quickNoteNameOrTitleEditText;
    this.quickNoteNoteEditText = quickNoteNoteEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root of fragment_quick_note, which bind needs.
    // The optional addView then relies on parent being non-null.
    View root = inflater.inflate(R.layout.fragment_quick_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name-or-title field is checked first, so if both edit texts are absent the exception
      // names quickNoteNameOrTitleEditText; id keeps the last attempted value for the message.
      id = R.id.quickNoteNameOrTitleEditText;
      GVSGEditText quickNoteNameOrTitleEditText = rootView.findViewById(id);
      if (quickNoteNameOrTitleEditText == null) {
        break missingId;
      }

      id = R.id.quickNoteNoteEditText;
      GVSGEditText quickNoteNoteEditText = rootView.findViewById(id);
      if (quickNoteNoteEditText == null) {
        break missingId;
      }

      return new FragmentQuickNoteBinding((ScrollView) rootView, quickNoteNameOrTitleEditText,
          quickNoteNoteEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
