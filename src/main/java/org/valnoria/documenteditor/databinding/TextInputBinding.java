/*
 * Gives typed access to a single text input field: inflate builds R.layout.text_input, and bind
 * finds the TextInputLayout and its edit text by ID and keeps them with the root FrameLayout in
 * final fields.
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

public final class TextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText textEditText;

  @NonNull
  public final TextInputLayout textLayout;

  private TextInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText textEditText, @NonNull TextInputLayout textLayout) {
    this.rootView = rootView;
    this.textEditText = textEditText;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // This works like inflate with a null parent and no attaching, so the returned root is in no
    // view hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // textEditText is checked before textLayout, so when both are missing the exception names the
    // ID of the edit text.
    missingId: {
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

      // rootView must be a FrameLayout. The cast is made only once both children are found, so a
      // missing child is reported first.
      return new TextInputBinding((FrameLayout) rootView, textEditText, textLayout);
    }
    // This line is reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
