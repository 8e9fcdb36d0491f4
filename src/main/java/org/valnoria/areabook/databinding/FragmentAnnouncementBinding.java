/*
 * Gives typed access to the WebView of the fragment_announcement layout, whose root is a
 * LinearLayout. inflate hands the new tree to bind, which throws with the resource name if the
 * WebView ID is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView announcementWebView;

  private FragmentAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull WebView announcementWebView) {
    this.rootView = rootView;
    this.announcementWebView = announcementWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so the inflater returns the LinearLayout root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.announcementWebView;
      WebView announcementWebView = rootView.findViewById(id);
      if (announcementWebView == null) {
        break missingId;
      }

      // The root is cast only after the lookup passes, so a missing WebView is reported before a
      // root that is not a LinearLayout raises ClassCastException.
      return new FragmentAnnouncementBinding((LinearLayout) rootView, announcementWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
