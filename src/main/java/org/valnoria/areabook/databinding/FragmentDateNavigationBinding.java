/*
 * Binds a date navigation row: a LinearLayout root with three ImageViews, including left and right
 * arrows, and a TextView held in the dateNavigationDatePicker field. inflate creates the tree and
 * calls bind, which resolves the four children by ID in field order and stores them in public
 * final fields. If any ID is absent, bind throws a NullPointerException carrying that ID's
 * resource name instead of returning a partial binding.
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

public final class FragmentDateNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dateNavigationCalenderImageView;

  /**
   * Declared as a TextView despite its name, so only TextView methods are available through this
   * field without a cast.
   */
  @NonNull
  public final TextView dateNavigationDatePicker;

  @NonNull
  public final ImageView dateNavigationLeftArrowImageView;

  @NonNull
  public final ImageView dateNavigationRightArrowImageView;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentDateNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dateNavigationCalenderImageView,
      @NonNull TextView dateNavigationDatePicker,
      @NonNull ImageView dateNavigationLeftArrowImageView,
      @NonNull ImageView dateNavigationRightArrowImageView) {
    this.rootView = rootView;
    this.dateNavigationCalenderImageView = dateNavigationCalenderImageView;
    this.dateNavigationDatePicker = dateNavigationDatePicker;
    this.dateNavigationLeftArrowImageView = dateNavigationLeftArrowImageView;
    this.dateNavigationRightArrowImageView = dateNavigationRightArrowImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind; the optional addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateNavigationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, if the right arrow is missing, three lookups
    // succeed, the fourth returns null, and id is dateNavigationRightArrowImageView when the block
    // is left.
    missingId: {
      id = R.id.dateNavigationCalenderImageView;
      ImageView dateNavigationCalenderImageView = rootView.findViewById(id);
      if (dateNavigationCalenderImageView == null) {
        break missingId;
      }

      id = R.id.dateNavigationDatePicker;
      TextView dateNavigationDatePicker = rootView.findViewById(id);
      if (dateNavigationDatePicker == null) {
        break missingId;
      }

      id = R.id.dateNavigationLeftArrowImageView;
      ImageView dateNavigationLeftArrowImageView = rootView.findViewById(id);
      if (dateNavigationLeftArrowImageView == null) {
        break missingId;
      }

      id = R.id.dateNavigationRightArrowImageView;
      ImageView dateNavigationRightArrowImageView = rootView.findViewById(id);
      if (dateNavigationRightArrowImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentDateNavigationBinding((LinearLayout) rootView,
          dateNavigationCalenderImageView, dateNavigationDatePicker, dateNavigationLeftArrowImageView,
          dateNavigationRightArrowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
