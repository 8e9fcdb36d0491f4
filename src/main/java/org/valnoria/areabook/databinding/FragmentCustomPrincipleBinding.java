/*
 * Binds the custom principle layout, whose LinearLayout root contains one GVSGEditText. Both
 * inflate overloads end in bind, which fetches that view by ID and returns a wrapper holding it
 * and the root, or throws a NullPointerException naming the missing ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEditText;

public final class FragmentCustomPrincipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GVSGEditText customPrincipleNameEditText;

  private FragmentCustomPrincipleBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGEditText customPrincipleNameEditText) {
    this.rootView = rootView;
    this.customPrincipleNameEditText = customPrincipleNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomPrincipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent supplies
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomPrincipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_principle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomPrincipleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early can only mean the edit text lookup failed, so the message always
    // names customPrincipleNameEditText.
    missingId: {
      id = R.id.customPrincipleNameEditText;
      GVSGEditText customPrincipleNameEditText = rootView.findViewById(id);
      if (customPrincipleNameEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentCustomPrincipleBinding((LinearLayout) rootView,
          customPrincipleNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
