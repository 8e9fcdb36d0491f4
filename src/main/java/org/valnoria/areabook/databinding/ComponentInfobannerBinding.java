/*
 * Binds the component_infobanner layout, which is inflated into a caller's parent and bound
 * through that parent, so getRoot returns the parent. bind needs only one view,
 * infoBannerTextView, found anywhere under the view it is given.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentInfobannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infoBannerTextView;

  private ComponentInfobannerBinding(@NonNull View rootView,
      @NonNull TextView infoBannerTextView) {
    this.rootView = rootView;
    this.infoBannerTextView = infoBannerTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInfobannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated and attached into parent, and bind then searches all of parent. An
    // earlier banner or another view with the same id may therefore be found first.
    inflater.inflate(R.layout.component_infobanner, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentInfobannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.infoBannerTextView;
      TextView infoBannerTextView = rootView.findViewById(id);
      if (infoBannerTextView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View may serve as the root.
      return new ComponentInfobannerBinding(rootView, infoBannerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
