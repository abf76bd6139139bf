/*
 * Lists organizations with open registration, one row per OpenRegistrationResponse, all in the
 * same layout. Binding shows the site name and builds a Site from the response's site id, name and
 * org account id, with false and an empty string as its last two arguments. Tapping the row passes
 * that Site to onSiteClick.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import app.binding.OpenRegistrationBaseBinding
import app.view.BaseListAdapter
import app.view.BindingViewHolder
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.home.HomeViewModel
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.api.response.OpenRegistrationResponse
import com.fenrolin.mobile.data.entity.Site

class OpenRegistrationAdapter(viewModel: HomeViewModel, val onSiteClick: (Site) -> Unit) :
    BaseListAdapter<OpenRegistrationResponse, BaseViewModel>(
        @Suppress("UNCHECKED_CAST") (OpenRegistrationDiffCallback() as DiffUtil.ItemCallback<OpenRegistrationResponse>),
        viewModel
    ) {

    override fun getItemViewType(position: Int) = R.layout.item_open_registration_organization

    override fun onBindViewHolder(
        holder: BindingViewHolder<OpenRegistrationResponse, BaseViewModel>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        when (val binding = holder.binding) {
            is OpenRegistrationBaseBinding -> {
                getItem(position).let { openRegistrationResponse ->
                    binding.siteNameView.text = openRegistrationResponse.siteName
                    val site = Site(
                        openRegistrationResponse.siteId,
                        openRegistrationResponse.siteName,
                        openRegistrationResponse.orgAccountId,
                        false, ""
                    )
                    // The listener is replaced on every bind, so a recycled row reports the Site
                    // of the item it currently shows.
                    binding.root.setOnClickListener { onSiteClick(site) }
                }
            }

        }
    }

}
