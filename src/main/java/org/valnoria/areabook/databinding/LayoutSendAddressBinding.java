/*
 * Holds direct references to the views of the send-address layout so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which expands the layout resource
 * and can add it to a parent, or from bind, which takes a root that is already inflated. Both
 * paths end in bind. It looks up each child by ID, throws a NullPointerException naming the first
 * one that is absent, and passes the found views to the private constructor. The root must be a
 * LinearLayout because bind casts it, and that same root object is also exposed as
 * sendAddressLayout.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.valnoria.areabook.R;

/**
 * Instances cannot change: every field is final and is set once in the constructor.
 */
public final class LayoutSendAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in sendAddressLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sendAddressEditImageView;

  @NonNull
  public final LinearLayout sendAddressEditLayout;

  @NonNull
  public final TextInputEditText sendAddressEditText;

  @NonNull
  public final ProgressBar sendAddressGeocodingProgressBar;

  @NonNull
  public final LinearLayout sendAddressLayout;

  @NonNull
  public final ImageView sendAddressMapIconImageView;

  @NonNull
  public final LinearLayout sendAddressReadOnlyLayout;

  @NonNull
  public final ImageView sendAddressSaveImageView;

  @NonNull
  public final TextView sendAddressTextView;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found in the layout.
   */
  private LayoutSendAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sendAddressEditImageView, @NonNull LinearLayout sendAddressEditLayout,
      @NonNull TextInputEditText sendAddressEditText,
      @NonNull ProgressBar sendAddressGeocodingProgressBar, @NonNull LinearLayout sendAddressLayout,
      @NonNull ImageView sendAddressMapIconImageView,
      @NonNull LinearLayout sendAddressReadOnlyLayout, @NonNull ImageView sendAddressSaveImageView,
      @NonNull TextView sendAddressTextView) {
    this.rootView = rootView;
    this.sendAddressEditImageView = sendAddressEditImageView;
    this.sendAddressEditLayout = sendAddressEditLayout;
    this.sendAddressEditText = sendAddressEditText;
    this.sendAddressGeocodingProgressBar = sendAddressGeocodingProgressBar;
    this.sendAddressLayout = sendAddressLayout;
    this.sendAddressMapIconImageView = sendAddressMapIconImageView;
    this.sendAddressReadOnlyLayout = sendAddressReadOnlyLayout;
    this.sendAddressSaveImageView = sendAddressSaveImageView;
    this.sendAddressTextView = sendAddressTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself; a given parent is used only
    // to build the root's layout parameters, and any attaching happens below.
    View root = inflater.inflate(R.layout.layout_send_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves id holding the ID of the lookup that just failed, so the code after the
    // block can name it. For example, if the edit image and edit layout are found but
    // sendAddressEditText is not, id is R.id.sendAddressEditText when the exception is built.
    missingId: {
      id = R.id.sendAddressEditImageView;
      ImageView sendAddressEditImageView = rootView.findViewById(id);
      if (sendAddressEditImageView == null) {
        break missingId;
      }

      id = R.id.sendAddressEditLayout;
      LinearLayout sendAddressEditLayout = rootView.findViewById(id);
      if (sendAddressEditLayout == null) {
        break missingId;
      }

      id = R.id.sendAddressEditText;
      TextInputEditText sendAddressEditText = rootView.findViewById(id);
      if (sendAddressEditText == null) {
        break missingId;
      }

      id = R.id.sendAddressGeocodingProgressBar;
      ProgressBar sendAddressGeocodingProgressBar = rootView.findViewById(id);
      if (sendAddressGeocodingProgressBar == null) {
        break missingId;
      }

      // The root itself serves as sendAddressLayout, so it needs no ID check, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout sendAddressLayout = (LinearLayout) rootView;

      id = R.id.sendAddressMapIconImageView;
      ImageView sendAddressMapIconImageView = rootView.findViewById(id);
      if (sendAddressMapIconImageView == null) {
        break missingId;
      }

      id = R.id.sendAddressReadOnlyLayout;
      LinearLayout sendAddressReadOnlyLayout = rootView.findViewById(id);
      if (sendAddressReadOnlyLayout == null) {
        break missingId;
      }

      id = R.id.sendAddressSaveImageView;
      ImageView sendAddressSaveImageView = rootView.findViewById(id);
      if (sendAddressSaveImageView == null) {
        break missingId;
      }

      id = R.id.sendAddressTextView;
      TextView sendAddressTextView = rootView.findViewById(id);
      if (sendAddressTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new LayoutSendAddressBinding((LinearLayout) rootView, sendAddressEditImageView,
          sendAddressEditLayout, sendAddressEditText, sendAddressGeocodingProgressBar,
          sendAddressLayout, sendAddressMapIconImageView, sendAddressReadOnlyLayout,
          sendAddressSaveImageView, sendAddressTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
