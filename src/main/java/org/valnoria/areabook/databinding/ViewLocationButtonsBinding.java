/*
 * Binds view_location_buttons, a LinearLayout holding two GVSGItemView rows. The inflate overloads
 * build a detached tree, optionally adding it to a parent. bind then finds both rows or throws,
 * naming the missing ID.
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
import org.valnoria.areabook.view.custom.component.GVSGItemView;

/**
 * A view binding for <code>view_location_buttons.xml</code>.
 */
public final class ViewLocationButtonsBinding implements ViewBinding {
  /**
   * Inflated root, cast to LinearLayout in bind; any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GVSGItemView mapSearchChooseOnMapItemView;

  @NonNull
  public final GVSGItemView mapSearchYourLocationItemView;

  private ViewLocationButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGItemView mapSearchChooseOnMapItemView,
      @NonNull GVSGItemView mapSearchYourLocationItemView) {
    this.rootView = rootView;
    this.mapSearchChooseOnMapItemView = mapSearchChooseOnMapItemView;
    this.mapSearchYourLocationItemView = mapSearchYourLocationItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so layout_ attributes on the root are not turned into layout params, and the view
   * stays detached.
   */
  @NonNull
  public static ViewLocationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the view. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_location_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks with id on that ID. If the first row is missing, the second is never
    // searched.
    missingId: {
      id = R.id.mapSearchChooseOnMapItemView;
      GVSGItemView mapSearchChooseOnMapItemView = rootView.findViewById(id);
      if (mapSearchChooseOnMapItemView == null) {
        break missingId;
      }

      id = R.id.mapSearchYourLocationItemView;
      GVSGItemView mapSearchYourLocationItemView = rootView.findViewById(id);
      if (mapSearchYourLocationItemView == null) {
        break missingId;
      }

      return new ViewLocationButtonsBinding((LinearLayout) rootView, mapSearchChooseOnMapItemView, mapSearchYourLocationItemView);
    }
    // Resolves the missing numeric ID to its resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
