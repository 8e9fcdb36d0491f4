/*
 * Binds the resources-to-share list: a LinearLayout root containing two entry LinearLayouts, two
 * ImageViews and one TextView. Both inflate overloads finish in bind. bind takes the root as the
 * list layout, then looks up the five child views by ID in a fixed order. It calls the private
 * constructor only when all five are found, and otherwise throws naming the first one missing.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class LayoutResourcesToShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind assigns rootView to both fields.
   */
  @NonNull
  public final LinearLayout resourcesToShareLayout;

  @NonNull
  public final ImageView sendInspirationImageView;

  @NonNull
  public final LinearLayout sendInspirationLayout;

  @NonNull
  public final ImageView shareGospelLibraryContentImageView;

  @NonNull
  public final LinearLayout shareGospelLibraryContentLayout;

  /**
   * The only TextView bound here; the send-inspiration entry exposes no text view in this binding.
   */
  @NonNull
  public final TextView shareGospelLibraryContentTextView;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private LayoutResourcesToShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resourcesToShareLayout, @NonNull ImageView sendInspirationImageView,
      @NonNull LinearLayout sendInspirationLayout,
      @NonNull ImageView shareGospelLibraryContentImageView,
      @NonNull LinearLayout shareGospelLibraryContentLayout,
      @NonNull TextView shareGospelLibraryContentTextView) {
    this.rootView = rootView;
    this.resourcesToShareLayout = resourcesToShareLayout;
    this.sendInspirationImageView = sendInspirationImageView;
    this.sendInspirationLayout = sendInspirationLayout;
    this.shareGospelLibraryContentImageView = shareGospelLibraryContentImageView;
    this.shareGospelLibraryContentLayout = shareGospelLibraryContentLayout;
    this.shareGospelLibraryContentTextView = shareGospelLibraryContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourcesToShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourcesToShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root for bind. parent, if given, only shapes
    // the layout params, and addView does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_resources_to_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourcesToShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup; throws ClassCastException if the layout's top view
      // is not a LinearLayout.
      LinearLayout resourcesToShareLayout = (LinearLayout) rootView;

      id = R.id.sendInspirationImageView;
      ImageView sendInspirationImageView = rootView.findViewById(id);
      if (sendInspirationImageView == null) {
        break missingId;
      }

      id = R.id.sendInspirationLayout;
      LinearLayout sendInspirationLayout = rootView.findViewById(id);
      if (sendInspirationLayout == null) {
        break missingId;
      }

      id = R.id.shareGospelLibraryContentImageView;
      ImageView shareGospelLibraryContentImageView = rootView.findViewById(id);
      if (shareGospelLibraryContentImageView == null) {
        break missingId;
      }

      id = R.id.shareGospelLibraryContentLayout;
      LinearLayout shareGospelLibraryContentLayout = rootView.findViewById(id);
      if (shareGospelLibraryContentLayout == null) {
        break missingId;
      }

      id = R.id.shareGospelLibraryContentTextView;
      TextView shareGospelLibraryContentTextView = rootView.findViewById(id);
      if (shareGospelLibraryContentTextView == null) {
        break missingId;
      }

      return new LayoutResourcesToShareBinding((LinearLayout) rootView, resourcesToShareLayout,
          sendInspirationImageView, sendInspirationLayout, shareGospelLibraryContentImageView,
          shareGospelLibraryContentLayout, shareGospelLibraryContentTextView);
    }
    // id names the first lookup that returned null; for example, if sendInspirationImageView is
    // present but sendInspirationLayout is absent, the message names that layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
