/*
 * Wraps a view tree so callers reach its scrolling root and the one linear container inside it
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * builds the instance only when the container is found and the root is a ScrollView.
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

/**
 * A view binding (view ref wrapper class) for the layout "fragment_select_tags.xml".
 */
public final class FragmentSelectTagsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout selectTagsLayout;

  private FragmentSelectTagsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout selectTagsLayout) {
    this.rootView = rootView;
    this.selectTagsLayout = selectTagsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that, after a break, id still names the view that was not found.
      id = R.id.selectTagsLayout;
      LinearLayout selectTagsLayout = rootView.findViewById(id);
      if (selectTagsLayout == null) {
        break missingId;
      }

      return new FragmentSelectTagsBinding((ScrollView) rootView, selectTagsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
