/*
 * Binds an alert layout rooted in a LinearLayout, exposing its subtitle, extra subtitle, list
 * title, list view and a frame for custom body content. inflate builds the tree and passes it to
 * bind. bind requires all five children and throws naming the first absent one, so callers never
 * need null checks on these fields.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class AlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout alertCustomBody;

  @NonNull
  public final TextView alertExtraSubtitle;

  @NonNull
  public final TextView alertListTitleTextview;

  @NonNull
  public final ListView alertListView;

  @NonNull
  public final TextView alertSubtitle;

  private AlertBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout alertCustomBody,
      @NonNull TextView alertExtraSubtitle, @NonNull TextView alertListTitleTextview,
      @NonNull ListView alertListView, @NonNull TextView alertSubtitle) {
    this.rootView = rootView;
    this.alertCustomBody = alertCustomBody;
    this.alertExtraSubtitle = alertExtraSubtitle;
    this.alertListTitleTextview = alertListTitleTextview;
    this.alertListView = alertListView;
    this.alertSubtitle = alertSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false during inflation, so bind gets the alert's own root. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.alert_custom_body;
      FrameLayout alertCustomBody = rootView.findViewById(id);
      if (alertCustomBody == null) {
        break missingId;
      }

      id = R.id.alert_extra_subtitle;
      TextView alertExtraSubtitle = rootView.findViewById(id);
      if (alertExtraSubtitle == null) {
        break missingId;
      }

      id = R.id.alert_list_title_textview;
      TextView alertListTitleTextview = rootView.findViewById(id);
      if (alertListTitleTextview == null) {
        break missingId;
      }

      id = R.id.alert_list_view;
      ListView alertListView = rootView.findViewById(id);
      if (alertListView == null) {
        break missingId;
      }

      id = R.id.alert_subtitle;
      TextView alertSubtitle = rootView.findViewById(id);
      if (alertSubtitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a LinearLayout passes
      // all five lookups and only then throws ClassCastException.
      return new AlertBinding((LinearLayout) rootView, alertCustomBody, alertExtraSubtitle,
          alertListTitleTextview, alertListView, alertSubtitle);
    }
    // Example: a layout without the list view reaches here with id set to R.id.alert_list_view,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
