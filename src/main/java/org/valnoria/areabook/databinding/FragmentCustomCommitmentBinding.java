/*
 * Binds the custom commitment layout, a LinearLayout root with one GVSGEditText. inflate builds
 * the tree and calls bind, which finds that single child by ID and wraps it with the root, or
 * throws a NullPointerException naming the ID when it is absent.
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

public final class FragmentCustomCommitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GVSGEditText customCommitmentNameEditText;

  private FragmentCustomCommitmentBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGEditText customCommitmentNameEditText) {
    this.rootView = rootView;
    this.customCommitmentNameEditText = customCommitmentNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_commitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomCommitmentBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, id holds customCommitmentNameEditText whenever the error path below
    // is reached.
    missingId: {
      id = R.id.customCommitmentNameEditText;
      GVSGEditText customCommitmentNameEditText = rootView.findViewById(id);
      if (customCommitmentNameEditText == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new FragmentCustomCommitmentBinding((LinearLayout) rootView,
          customCommitmentNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
