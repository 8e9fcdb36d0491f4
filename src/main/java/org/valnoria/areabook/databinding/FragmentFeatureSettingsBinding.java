/*
 * Binds the fragment_feature_settings layout, keeping its ScrollView root and a single
 * LinearLayout child in final fields. The inflate overloads create the view tree and hand it to
 * bind, which finds the child by id. A missing child makes bind throw.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentFeatureSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the only child the binding holds; it is found anywhere beneath the scroll root.
   */
  @NonNull
  public final LinearLayout featureSettingsLayout;

  private FragmentFeatureSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout featureSettingsLayout) {
    this.rootView = rootView;
    this.featureSettingsLayout = featureSettingsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureSettingsBinding bind(@NonNull View rootView) {
    // This uses one lookup in a labeled block. If featureSettingsLayout is absent, id still holds
    // its resource id when the break leaves the block.
    int id;
    missingId: {
      id = R.id.featureSettingsLayout;
      LinearLayout featureSettingsLayout = rootView.findViewById(id);
      if (featureSettingsLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentFeatureSettingsBinding((ScrollView) rootView, featureSettingsLayout);
    }
    // The int id becomes its full resource name for the message, so the exception names the
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
