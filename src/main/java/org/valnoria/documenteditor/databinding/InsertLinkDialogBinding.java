/*
 * Gives typed, non-null access to the views of the insert-link dialog: two text input layouts,
 * each with its own edit text, one for the link and one for the text. inflate builds the tree from
 * R.layout.insert_link_dialog and hands it to bind. bind finds the four views by ID and casts the
 * root to FrameLayout. The root gets no public field and can be reached only through getRoot.
 */
package org.valnoria.documenteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.documenteditor.R;

public final class InsertLinkDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText linkEditText;

  @NonNull
  public final TextInputLayout linkLayout;

  @NonNull
  public final TextInputEditText textEditText;

  @NonNull
  public final TextInputLayout textLayout;

  private InsertLinkDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText linkEditText, @NonNull TextInputLayout linkLayout,
      @NonNull TextInputEditText textEditText, @NonNull TextInputLayout textLayout) {
    this.rootView = rootView;
    this.linkEditText = linkEditText;
    this.linkLayout = linkLayout;
    this.textEditText = textEditText;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached. When attaching is asked for, it is done with a
   * separate addView, which needs a non-null parent.
   */
  @NonNull
  public static InsertLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insert_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertLinkDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The checks run in this order: linkEditText, linkLayout, textEditText, textLayout. The first
    // null ends the block, and the exception names that ID.
    missingId: {
      id = R.id.linkEditText;
      TextInputEditText linkEditText = rootView.findViewById(id);
      if (linkEditText == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      TextInputLayout linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.textEditText;
      TextInputEditText textEditText = rootView.findViewById(id);
      if (textEditText == null) {
        break missingId;
      }

      id = R.id.textLayout;
      TextInputLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root that is not a FrameLayout throws
      // ClassCastException.
      return new InsertLinkDialogBinding((FrameLayout) rootView, linkEditText, linkLayout,
          textEditText, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
