/*
 * Binds the component_banner layout by inflating it straight into a required parent and exposing
 * the parent as the root. The banner's title, body and dismiss TextViews and its container
 * LinearLayout are exposed as fields. bind searches the given root for each of the four views in a
 * fixed order. It returns a binding only when all four are found, and otherwise throws, naming the
 * first missing ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentBannerBinding implements ViewBinding {

    /**
     * Typed as a plain View because the root is whatever view bind received; after inflate it is
     * the parent ViewGroup, not a view from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView bannerBodyTextView;

    @NonNull
    public final LinearLayout bannerContainerLayout;

    @NonNull
    public final TextView bannerDismissTextView;

    @NonNull
    public final TextView bannerTitleTextView;

    private ComponentBannerBinding(@NonNull View rootView, @NonNull TextView bannerBodyTextView,
                                   @NonNull LinearLayout bannerContainerLayout,
                                   @NonNull TextView bannerDismissTextView,
                                   @NonNull TextView bannerTitleTextView) {
        this.rootView = rootView;
        this.bannerBodyTextView = bannerBodyTextView;
        this.bannerContainerLayout = bannerContainerLayout;
        this.bannerDismissTextView = bannerDismissTextView;
        this.bannerTitleTextView = bannerTitleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // Rejects a null parent with a NullPointerException whose message is parent, because this
        // inflate has no detached mode.
        if (parent == null) {
            throw new java.lang.NullPointerException(
                    "parent"
            );
        }

        // The two-argument inflate attaches the layout's views to parent. Its return value is
        // ignored, and bind searches parent itself, so the lookups run over everything parent
        // holds.
        inflater.inflate(R.layout.component_banner, parent);
        return bind(parent);
    }

    @NonNull
    public static ComponentBannerBinding bind(@NonNull View rootView) {
        int id;
        // Order of lookup is body, container, dismiss, then title. id keeps the last ID tried, so
        // the exception names the first one that was not found.
        missingId:
        {
            id = R.id.bannerBodyTextView;
            TextView bannerBodyTextView = rootView.findViewById(id);
            if (bannerBodyTextView != null) {
                id = R.id.bannerContainerLayout;
                LinearLayout bannerContainerLayout = rootView.findViewById(id);
                if (bannerContainerLayout != null) {
                    id = R.id.bannerDismissTextView;
                    TextView bannerDismissTextView = rootView.findViewById(id);
                    if (bannerDismissTextView != null) {
                        id = R.id.bannerTitleTextView;
                        TextView bannerTitleTextView = rootView.findViewById(id);
                        if (bannerTitleTextView != null) {
                            return new ComponentBannerBinding(rootView, bannerBodyTextView,
                                    bannerContainerLayout, bannerDismissTextView, bannerTitleTextView);
                        }
                    }
                }
            }
            break missingId;
        }
        // Builds a readable ID name, such as package:id/bannerDismissTextView, for the exception
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
