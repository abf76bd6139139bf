/*
 * RecyclerView adapter showing one card per (Site, ProgramBasic) pair. onCreateViewHolder inflates
 * item_open_dashboard and checks its required child views by hand. onBindViewHolder writes the
 * site name into the card and attaches a click listener that carries the callback and the pair.
 * The list passed in is the one read on every bind and count.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.data.api.response.ProgramBasic;
import com.fenrolin.mobile.data.entity.Site;

import app.binding.LabelCardBinding;
import app.chat2.ChatClickListener2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class OpenDashboardAdapter extends RecyclerView.Adapter {

    public final List<Pair<Site, ProgramBasic>> sites;

    public final Function1<Pair<Site, ProgramBasic>, Unit> onSiteClick;

    public OpenDashboardAdapter(
            List<Pair<Site, ProgramBasic>> dashBoardList,
            Function1<? super Pair<Site, ProgramBasic>, Unit> onSiteClick
    ) {
        Intrinsics.checkNotNullParameter(dashBoardList,"dashBoardList");
        this.sites = dashBoardList;
        // The cast drops the wildcard bound so the callback can be stored under the field's exact
        // type.
        this.onSiteClick = (Function1<Pair<Site, ProgramBasic>, Unit>) (Function1) onSiteClick;
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,"parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_dashboard, parent, false);
        // missingId names the first required view not found, for the error message below.
        int missingId = R.id.item_site_name;
        TextView siteName = (TextView) ViewBindings.findChildViewById(view, R.id.item_site_name);
        if (siteName != null) {
            missingId = R.id.view;
            // R.id.view is only checked to exist; the binding keeps just the root and the name
            // label.
            if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                // Assumes the layout's root is a MaterialCardView; any other root throws
                // ClassCastException.
                MaterialCardView root = (MaterialCardView) view;
                return new SiteViewHolder(new LabelCardBinding(root, siteName));
            }
        }
        // Reached when either child is missing, e.g. a layout without item_site_name puts that
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SiteViewHolder siteViewHolder = (SiteViewHolder)holder;
        Intrinsics.checkNotNullParameter(holder,"holder");
        Pair site = sites.get(position);
        Intrinsics.checkNotNullParameter(site,"siteData");
        Function1<Pair<Site, ProgramBasic>, Unit> callBack = onSiteClick;
        Intrinsics.checkNotNullParameter(callBack,"callBack");
        LabelCardBinding binding = siteViewHolder.binding;
        // A new listener is set on each bind, so a recycled holder clicks with its current pair,
        // not an old one.
        binding.root.setOnClickListener(new ChatClickListener2(3, callBack, site));
        // Only the Site half is displayed; ProgramBasic is only passed along with the pair to the
        // listener.
        String siteNameStr = ((Site) site.getFirst()).getSiteName();
        TextView siteNameTV = binding.label;
        HeapInternal.suppress_android_widget_TextView_setText(siteNameTV, siteNameStr);
    }

    @Override public final int getItemCount() {
        return sites.size();
    }

    public static final class SiteViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType;

        public final LabelCardBinding binding;

        public SiteViewHolder(LabelCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        static {
            viewType = 0;
        }
    }
}
