/*
 * Binds view_key_indicator_section, a layout inflated directly into a caller-supplied parent
 * rather than given its own root. inflate adds the layout's views to that parent, then bind
 * searches the parent for four required views. If one is missing, bind throws, naming the first
 * missing ID. The parent doubles as the binding's root.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.ProgressionBar;

/**
 * A view binding for <code>view_key_indicator_section.xml</code>.
 */
public final class ViewKeyIndicatorSectionBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view bind was given. It is not cast, so any View
   * type works.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final View keyIndicatorSectionBottomSpacer;

  @NonNull
  public final LinearLayout keyIndicatorSectionLayout;

  @NonNull
  public final ProgressionBar keyIndicatorSectionProgressionBar;

  private ViewKeyIndicatorSectionBinding(@NonNull View rootView, @NonNull View itemSeparator,
      @NonNull View keyIndicatorSectionBottomSpacer,
      @NonNull LinearLayout keyIndicatorSectionLayout,
      @NonNull ProgressionBar keyIndicatorSectionProgressionBar) {
    this.rootView = rootView;
    this.itemSeparator = itemSeparator;
    this.keyIndicatorSectionBottomSpacer = keyIndicatorSectionBottomSpacer;
    this.keyIndicatorSectionLayout = keyIndicatorSectionLayout;
    this.keyIndicatorSectionProgressionBar = keyIndicatorSectionProgressionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyIndicatorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the layout's views have nowhere else to go, and it becomes the root for
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Its return value is the parent
    // itself, so it is dropped and parent is bound.
    inflater.inflate(R.layout.view_key_indicator_section, parent);
    // Lookups cover the whole parent, so a view with the same ID already in it can match before
    // the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewKeyIndicatorSectionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to that ID. For example, a missing
    // keyIndicatorSectionLayout skips the progression bar lookup, and the exception names
    // keyIndicatorSectionLayout.
    missingId: {
      id = R.id.itemSeparator;
      View itemSeparator = rootView.findViewById(id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.keyIndicatorSectionBottomSpacer;
      View keyIndicatorSectionBottomSpacer = rootView.findViewById(id);
      if (keyIndicatorSectionBottomSpacer == null) {
        break missingId;
      }

      id = R.id.keyIndicatorSectionLayout;
      LinearLayout keyIndicatorSectionLayout = rootView.findViewById(id);
      if (keyIndicatorSectionLayout == null) {
        break missingId;
      }

      id = R.id.keyIndicatorSectionProgressionBar;
      ProgressionBar keyIndicatorSectionProgressionBar = rootView.findViewById(id);
      if (keyIndicatorSectionProgressionBar == null) {
        break missingId;
      }

      return new ViewKeyIndicatorSectionBinding(rootView, itemSeparator, keyIndicatorSectionBottomSpacer, keyIndicatorSectionLayout, keyIndicatorSectionProgressionBar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
