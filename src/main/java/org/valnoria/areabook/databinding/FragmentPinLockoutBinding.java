/*
 * Binds the fragment_pin_lockout layout. inflate builds the tree, and bind checks that its two
 * required children exist, then wraps them with the ScrollView root in an object whose fields
 * never change; it throws if either child is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;

public final class FragmentPinLockoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGEmptyState pinLockScreenEmptyState;

  @NonNull
  public final TextView pinSignInTextView;

  private FragmentPinLockoutBinding(@NonNull ScrollView rootView,
      @NonNull GVSGEmptyState pinLockScreenEmptyState, @NonNull TextView pinSignInTextView) {
    this.rootView = rootView;
    this.pinLockScreenEmptyState = pinLockScreenEmptyState;
    this.pinSignInTextView = pinSignInTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinLockoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinLockoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which is what bind expects. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin_lockout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinLockoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the block is left at the first failure, so the exception
    // names only one id even if both views are missing.
    missingId: {
      id = R.id.pinLockScreenEmptyState;
      GVSGEmptyState pinLockScreenEmptyState = rootView.findViewById(id);
      if (pinLockScreenEmptyState == null) {
        break missingId;
      }

      id = R.id.pinSignInTextView;
      TextView pinSignInTextView = rootView.findViewById(id);
      if (pinSignInTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a tree whose top view is another type fails
      // here with a ClassCastException rather than the missing-id message.
      return new FragmentPinLockoutBinding((ScrollView) rootView, pinLockScreenEmptyState,
          pinSignInTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
