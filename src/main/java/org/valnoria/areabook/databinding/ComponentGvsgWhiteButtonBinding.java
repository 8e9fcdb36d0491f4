/*
 * Wraps the component_gvsg_white_button layout, whose root is itself the single TextView, so the
 * binding holds one view under two names. Either inflate overload creates that view and passes it
 * to bind, which only checks it for null and casts it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentGvsgWhiteButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView gvsgWhiteButtonTextView;

  private ComponentGvsgWhiteButtonBinding(@NonNull TextView rootView,
      @NonNull TextView gvsgWhiteButtonTextView) {
    this.rootView = rootView;
    this.gvsgWhiteButtonTextView = gvsgWhiteButtonTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGvsgWhiteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGvsgWhiteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_gvsg_white_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGvsgWhiteButtonBinding bind(@NonNull View rootView) {
    // The root is not searched with findViewById here, so this explicit check is what stops a null
    // root; it fails with the message rootView rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root is cast directly. A root of another view type throws
    // ClassCastException, and gvsgWhiteButtonTextView and getRoot return the same object.
    TextView gvsgWhiteButtonTextView = (TextView) rootView;

    return new ComponentGvsgWhiteButtonBinding((TextView) rootView, gvsgWhiteButtonTextView);
  }
}
