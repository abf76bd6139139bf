/*
 * RecyclerView adapter that shows one card per entry of sites, titled with the site's name, and
 * routes card taps to the listener given at construction. onCreateViewHolder inflates the card
 * layout and binds its views, onBindViewHolder attaches a per-row click listener and sets the
 * title, and getItemCount follows the list size. sites starts empty, and nothing in the adapter
 * adds to it.
 */
package app.userdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardTitleBinding;
import app.chat2.MultiActionClickListener2;
import app.functions.Function1;

import com.google.android.material.card.MaterialCardView;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.data.entity.Site;

import java.util.ArrayList;

public final class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.ViewHolder> {
    public final Function1<ii.j_2<Integer, Site>, ii.s_2> clickListener;

    /**
     * 站点列表
     */
    public final ArrayList sites;

    public SiteAdapter(DismissAndSelectAction dismissAndSelectAction) {
        this.clickListener = dismissAndSelectAction;
        this.sites = new ArrayList();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        vi.i_2.f(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.item_subscribe_organization, parent, false);

        int id = R.id.tv_registration_organization;
        // Both the title TextView and the second view must exist. id tracks which lookup is in
        // progress, so if the TextView is found but the second view is missing, the error names
        // that second view.
        TextView textView = (TextView) k1.c_2.m(root, R.id.tv_registration_organization);
        if (textView != null) {
            id = com.ventura.bracketslib.R.id.view;
            if (k1.c_2.m(root, com.ventura.bracketslib.R.id.view) != null) {
                // The layout's root is cast to MaterialCardView, so it must be of that type.
                MaterialCardView cardView = (MaterialCardView) root;
                CardTitleBinding binding = new CardTitleBinding(cardView, textView);
                return new ViewHolder(binding);
            }
        }

        String resourceName = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(resourceName);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        vi.i_2.f(holder, "holder");
        // position indexes sites directly and the element is cast unchecked, so a non-ii.j_2 entry
        // fails at bind time.
        ii.j_2 site = (ii.j_2) this.sites.get(position);
        vi.i_2.f(site, "site");
        Function1 onClick = this.clickListener;
        vi.i_2.f(onClick, "onClick");
        //绑定事件
        holder.binding.cardView.setOnClickListener(new MultiActionClickListener2(9, onClick, site));


        TextView titleView = holder.binding.titleText;
        // Field d is read as the Site; a null Site sets null text instead of throwing.
        Site siteEntity = (Site) site.d;
        HeapInternal.suppress_android_widget_TextView_setText(titleView, siteEntity != null ? siteEntity.getSiteName() : null);
    }

    @Override
    public final int getItemCount() {
        return sites.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final CardTitleBinding binding;
        public static final int viewType = 0;

        public ViewHolder(CardTitleBinding binding) {
            super(binding.cardView);
            this.binding = binding;
        }
    }
}
