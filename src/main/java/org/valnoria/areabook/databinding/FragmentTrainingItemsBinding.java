/*
 * Wraps the training items layout in a binding object: a ScrollView holding a sections
 * LinearLayout and a message banner. The inflate overloads create the tree and call bind, which
 * looks up both views and builds the instance only if neither is missing.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGBanner;

public final class FragmentTrainingItemsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout trainingItemSectionsLayout;

  @NonNull
  public final GVSGBanner trainingItemsMessageBanner;

  private FragmentTrainingItemsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout trainingItemSectionsLayout,
      @NonNull GVSGBanner trainingItemsMessageBanner) {
    this.rootView = rootView;
    this.trainingItemSectionsLayout = trainingItemSectionsLayout;
    this.trainingItemsMessageBanner = trainingItemsMessageBanner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and its root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params during inflation; attaching happens
    // through addView, which assumes parent is non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_training_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingItemsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.trainingItemSectionsLayout;
      LinearLayout trainingItemSectionsLayout = rootView.findViewById(id);
      if (trainingItemSectionsLayout == null) {
        break missingId;
      }

      id = R.id.trainingItemsMessageBanner;
      GVSGBanner trainingItemsMessageBanner = rootView.findViewById(id);
      if (trainingItemsMessageBanner == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast requires the layout's root to be a
      // ScrollView.
      return new FragmentTrainingItemsBinding((ScrollView) rootView, trainingItemSectionsLayout,
          trainingItemsMessageBanner);
    }
    // If the sections layout is missing, id still holds its ID and the banner is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
