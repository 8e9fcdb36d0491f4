/*
 * Holds typed references to the child views of the fragment_pin layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id and either builds the object or throws,
 * so every field of an instance is non-null and never changes. Callers that already have an
 * inflated tree can call bind directly.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGError;
import org.valnoria.areabook.view.pin.PinDotsView;
import org.valnoria.areabook.view.pin.PinEntryView;

public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinDotsView pinDotsView;

  @NonNull
  public final PinEntryView pinEntryView;

  @NonNull
  public final GVSGError pinError;

  @NonNull
  public final TextView pinSignInTextView;

  @NonNull
  public final TextView pinSubtitleTextView;

  @NonNull
  public final TextView pinTitleTextView;

  private FragmentPinBinding(@NonNull LinearLayout rootView, @NonNull PinDotsView pinDotsView,
      @NonNull PinEntryView pinEntryView, @NonNull GVSGError pinError,
      @NonNull TextView pinSignInTextView, @NonNull TextView pinSubtitleTextView,
      @NonNull TextView pinTitleTextView) {
    this.rootView = rootView;
    this.pinDotsView = pinDotsView;
    this.pinEntryView = pinEntryView;
    this.pinError = pinError;
    this.pinSignInTextView = pinSignInTextView;
    this.pinSubtitleTextView = pinSubtitleTextView;
    this.pinTitleTextView = pinTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root itself rather than parent, and
    // that root is the view bind must search. parent is still passed so the root gets matching
    // layout params. Attaching is then done by hand, so a caller asking for attachToParent must
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out leaves it set to the first missing
    // view; if pinError were absent, the message would name R.id.pinError.
    missingId: {
      id = R.id.pinDotsView;
      PinDotsView pinDotsView = rootView.findViewById(id);
      if (pinDotsView == null) {
        break missingId;
      }

      id = R.id.pinEntryView;
      PinEntryView pinEntryView = rootView.findViewById(id);
      if (pinEntryView == null) {
        break missingId;
      }

      id = R.id.pinError;
      GVSGError pinError = rootView.findViewById(id);
      if (pinError == null) {
        break missingId;
      }

      id = R.id.pinSignInTextView;
      TextView pinSignInTextView = rootView.findViewById(id);
      if (pinSignInTextView == null) {
        break missingId;
      }

      id = R.id.pinSubtitleTextView;
      TextView pinSubtitleTextView = rootView.findViewById(id);
      if (pinSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.pinTitleTextView;
      TextView pinTitleTextView = rootView.findViewById(id);
      if (pinTitleTextView == null) {
        break missingId;
      }

      return new FragmentPinBinding((LinearLayout) rootView, pinDotsView, pinEntryView, pinError,
          pinSignInTextView, pinSubtitleTextView, pinTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
