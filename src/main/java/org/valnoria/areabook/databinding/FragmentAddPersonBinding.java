/*
 * Holds typed references to the views of the fragment_add_person layout, whose root is a
 * ScrollView. inflate builds the tree and passes it to bind. bind checks each required ID in order
 * and throws with the first missing view's resource name before any binding is constructed.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentAddPersonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View addPerson16dpSpacerView;

  @NonNull
  public final FrameLayout addPersonContactInfoContainer;

  @NonNull
  public final FrameLayout addPersonMoreInfoContainer;

  /**
   * Not looked up by ID: bind casts the root, so this is the same ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView addPersonScrollView;

  @NonNull
  public final Button expandOptionsButton;

  private FragmentAddPersonBinding(@NonNull ScrollView rootView,
      @NonNull View addPerson16dpSpacerView,
      @NonNull FrameLayout addPersonContactInfoContainer,
      @NonNull FrameLayout addPersonMoreInfoContainer, @NonNull ScrollView addPersonScrollView,
      @NonNull Button expandOptionsButton) {
    this.rootView = rootView;
    this.addPerson16dpSpacerView = addPerson16dpSpacerView;
    this.addPersonContactInfoContainer = addPersonContactInfoContainer;
    this.addPersonMoreInfoContainer = addPersonMoreInfoContainer;
    this.addPersonScrollView = addPersonScrollView;
    this.expandOptionsButton = expandOptionsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so the inflater returns the root; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPersonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addPerson16dpSpacerView;
      View addPerson16dpSpacerView = rootView.findViewById(id);
      if (addPerson16dpSpacerView == null) {
        break missingId;
      }

      id = R.id.addPersonContactInfoContainer;
      FrameLayout addPersonContactInfoContainer = rootView.findViewById(id);
      if (addPersonContactInfoContainer == null) {
        break missingId;
      }

      id = R.id.addPersonMoreInfoContainer;
      FrameLayout addPersonMoreInfoContainer = rootView.findViewById(id);
      if (addPersonMoreInfoContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ScrollView therefore throws
      // ClassCastException before expandOptionsButton is checked, while id still holds
      // R.id.addPersonMoreInfoContainer unused.
      ScrollView addPersonScrollView = (ScrollView) rootView;

      id = R.id.expandOptionsButton;
      Button expandOptionsButton = rootView.findViewById(id);
      if (expandOptionsButton == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts are of the same object, so rootView and
      // addPersonScrollView match.
      return new FragmentAddPersonBinding((ScrollView) rootView, addPerson16dpSpacerView,
          addPersonContactInfoContainer, addPersonMoreInfoContainer, addPersonScrollView,
          expandOptionsButton);
    }
    // Reached only after a break. For example, with addPersonContactInfoContainer missing, the
    // spacer lookup passes, id holds R.id.addPersonContactInfoContainer and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
