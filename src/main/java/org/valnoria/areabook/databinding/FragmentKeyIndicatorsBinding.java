/*
 * Binds R.layout.fragment_key_indicators, whose root must be a NestedScrollView, exposing a
 * LinearLayout and a TextView found by ID. inflate builds the tree and delegates to bind. bind
 * checks both views in order and creates the binding only if both exist; otherwise it throws,
 * naming the first absent ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentKeyIndicatorsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout keyIndicatorsLayout;

  @NonNull
  public final TextView keyIndicatorsNoKeyIndicatorsTextview;

  private FragmentKeyIndicatorsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout keyIndicatorsLayout,
      @NonNull TextView keyIndicatorsNoKeyIndicatorsTextview) {
    this.rootView = rootView;
    this.keyIndicatorsLayout = keyIndicatorsLayout;
    this.keyIndicatorsNoKeyIndicatorsTextview = keyIndicatorsNoKeyIndicatorsTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not the parent; attaching is left
    // to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_key_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyIndicatorsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.keyIndicatorsLayout;
      LinearLayout keyIndicatorsLayout = rootView.findViewById(id);
      if (keyIndicatorsLayout == null) {
        break missingId;
      }

      // Checked only after keyIndicatorsLayout was found, so if both views are absent the message
      // names only keyIndicatorsLayout.
      id = R.id.keyIndicatorsNoKeyIndicatorsTextview;
      TextView keyIndicatorsNoKeyIndicatorsTextview = rootView.findViewById(id);
      if (keyIndicatorsNoKeyIndicatorsTextview == null) {
        break missingId;
      }

      return new FragmentKeyIndicatorsBinding((NestedScrollView) rootView, keyIndicatorsLayout,
          keyIndicatorsNoKeyIndicatorsTextview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
