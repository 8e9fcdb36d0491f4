/*
 * Wraps a row layout whose root is a LinearLayout holding an image and a text view, and gives
 * callers typed references to them instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which finds each child by ID, so inflated and bound objects have
 * the same shape. All fields are final and are set once in the private constructor, which only
 * bind calls.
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

public final class ItemEventTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerHeaderMissionaryItem;

  @NonNull
  public final ImageView eventTypeImageView;

  @NonNull
  public final TextView eventTypeTextView;

  private ItemEventTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerHeaderMissionaryItem, @NonNull ImageView eventTypeImageView,
      @NonNull TextView eventTypeTextView) {
    this.rootView = rootView;
    this.drawerHeaderMissionaryItem = drawerHeaderMissionaryItem;
    this.eventTypeImageView = eventTypeImageView;
    this.eventTypeTextView = eventTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left to the next step, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root itself serves as this view, so drawerHeaderMissionaryItem and getRoot return the
      // same object. A root that isn't a LinearLayout fails here with a ClassCastException.
      LinearLayout drawerHeaderMissionaryItem = (LinearLayout) rootView;

      id = R.id.eventTypeImageView;
      ImageView eventTypeImageView = rootView.findViewById(id);
      if (eventTypeImageView == null) {
        break missingId;
      }

      id = R.id.eventTypeTextView;
      TextView eventTypeTextView = rootView.findViewById(id);
      if (eventTypeTextView == null) {
        break missingId;
      }

      return new ItemEventTypeBinding((LinearLayout) rootView, drawerHeaderMissionaryItem,
          eventTypeImageView, eventTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
