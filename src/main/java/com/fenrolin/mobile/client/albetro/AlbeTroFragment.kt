/*
 * Shows one user's details from the navigation arguments. initView fills the avatar, the
 * payment-status and amount cards, the profile list and the email, call and chat buttons.
 * onViewCreated then registers observers on two AlbeTroViewModel flags and starts coroutines that
 * set those flags. The coroutines only post values, and the observers apply them to the chat
 * button and the content layout. Every binding access casts to FragmentRoasterDetailBinding, so
 * inflateBinding must keep returning that type.
 */
package com.fenrolin.mobile.client.albetro

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.albetro.BaseBindingFragment
import coil.ImageLoader
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.InvoiceStatus
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.binding.MatchDetailsBinding as FragmentRoasterDetailBinding
import app.chat2.ChatClickListener
import app.chat2.MultiActionClickListener2
import app.view.ViewExtensionsKt
import com.fenrolin.mobile.data.entity.Site
import store.StoreRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import roster.ProfileItem
import app.albetro.AlbeTroAdapter
import app.albetro.AlbeTroArgs
import app.albetro.ActionAlbeTroToChatMember
import strings.initials

@AndroidEntryPoint
class AlbeTroFragment: BaseBindingFragment<AlbeTroViewModel>() {

    /**
     * Supplies the user and programKey read by initView, onViewCreated and openChat.
     */
    private val navArgs by navArgs<AlbeTroArgs>()
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Assigned in initView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var albeTroAdapter: AlbeTroAdapter

    override val viewModel: AlbeTroViewModel by viewModels()

    override fun inflateBinding(): ViewBinding {
        // Inflated with no parent and no attach; the base class decides where the root view goes.
        return DataBindingUtil.inflate<FragmentRoasterDetailBinding>(layoutInflater, R.layout.albe_tro, null, false)
    }

    override fun initView() {
        albeTroAdapter = AlbeTroAdapter()
        with(binding as FragmentRoasterDetailBinding) {
            recycler.adapter = albeTroAdapter
            recycler.layoutManager = LinearLayoutManager(requireContext())
            val user = navArgs.user

            // With an avatar URL the image is loaded through imageLoader, with initials passed as
            // the fallback; without one only the initials are shown.
            user.avatarUrl?.let {
                avatar.loadUrlOrInitials(it,imageLoader, user.name.initials)
            } ?: avatar.setInitials(user.name.initials)
            // The status card and header appear only for a non-null invoice status; a status not
            // listed in the when keeps the card's current color.
            user.invoiceStatus?.let { invoiceStatus ->
                // Set the detailText2 value and the color of the cardView if we have the status.
                detailText2.text = invoiceStatus.displayName(requireContext())
                standingsCard.visibility = View.VISIBLE
                headerLayout.visibility = View.VISIBLE
                when (invoiceStatus) {
                    InvoiceStatus.PAID -> standingsCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTint))
                    InvoiceStatus.PARTIAL -> standingsCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.warning))
                    InvoiceStatus.UNPAID -> standingsCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.error))
                    InvoiceStatus.REFUND -> standingsCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.refund))
                    InvoiceStatus.VOID -> standingsCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.invoice_void))
                    else -> Unit
                }
            }
            //Payment status
            if (user.paymentStatusDeadlineStatus?.contains("Schedule") == true) {
                // This block runs after the invoice block, so a deadline status containing
                // "Schedule" overwrites detailText2. It can also overwrite the color; a status
                // with neither "On Schedule" nor "Behind Schedule" keeps the color set above.
                detailText2.text = user.paymentStatusDeadlineStatus
                standingsCard.visibility = View.VISIBLE
                headerLayout.visibility = View.VISIBLE
                if (user.paymentStatusDeadlineStatus?.contains("On Schedule") == true) {
                    standingsCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.warning))
                }else if (user.paymentStatusDeadlineStatus?.contains("Behind Schedule") == true) {
                    standingsCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.error))
                }
            }
            // Each null amount shows the zero string and hides its card; balance due and past due
            // also hide a divider.
            if (user.paidAmount != null) {
                detailText3.text = user.paidAmount
            } else {
                detailText3.text = getString(R.string.zero_point_zero)
                statsCard.visibility = View.GONE
            }
            if (user.balanceDueAmount != null) {
                detailText1.text = user.balanceDueAmount
            } else {
                detailText1.text = getString(R.string.zero_point_zero)
                summaryCard.visibility = View.GONE
                dividerTop.visibility = View.GONE
            }
            if (user.pastDueAmount != null) {
                detailText4.text = user.pastDueAmount
            } else {
                detailText4.text = getString(R.string.zero_point_zero)
                rosterCard.visibility = View.GONE
                dividerBottom.visibility = View.GONE
            }

            titleText.text = user.name


            // Null profile values become empty strings so every row has text.
            albeTroAdapter.items = user.playerCardData().map { profileData ->
                ProfileItem(
                    profileData.name,
                    profileData.value ?: ""
                )
            }.toMutableList()

            // The email button is shown only for a non-null, non-empty address; the call button
            // below follows the same rule for the mobile number.
            user.email?.let { email ->
                if (email.isEmpty()) {
                    tertiaryButton.visibility = View.GONE
                } else {
                    tertiaryButton.visibility = View.VISIBLE
                    tertiaryButton.setOnClickListener {
                        openMail(email)
                    }
                }
            } ?: run {
                tertiaryButton.visibility = View.GONE
            }

            user.mobileNumber?.let { mobileNumber ->
                if (mobileNumber.isEmpty()) {
                    primaryButton.visibility = View.GONE
                } else {
                    primaryButton.visibility = View.VISIBLE
                    primaryButton.setOnClickListener {
                        openDialPad(mobileNumber)
                    }
                }
            } ?: run {
                primaryButton.visibility = View.GONE
            }

            // The chat button always gets a click listener; bindMobileChat changes only its
            // enabled state and alpha.
            secondaryButton.setOnClickListener {
                openChat()
            }

        }
    }


    override fun initSubscription() {
        // Both observers are bound to viewLifecycleOwner, so updates stop once the view is
        // destroyed.
        viewModel.mobileChatVisible.observe(viewLifecycleOwner, ::bindMobileChat)
        viewModel.buttonsVisible.observe(viewLifecycleOwner, ::bindButtons)
    }

    private fun bindMobileChat(enabled: Boolean) {
        ViewExtensionsKt.setEnabledWithAlpha((binding as FragmentRoasterDetailBinding).secondaryButton, enabled)
    }

    private fun bindButtons(visible: Boolean) {
        ViewExtensionsKt.setVisibleOrGone((binding as FragmentRoasterDetailBinding).contentLayout, visible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initSubscription and the coroutines, because bindMobileChat and
        // bindButtons read the binding that initView prepares.
        initView()
        initSubscription()
        with(viewModel){
            val user = navArgs.user
            // Copies the program key into the view model each time the view is created.
            programKey = navArgs.programKey
            val hydratedUsers = userDataRepo.hydratedUsers().stream(StoreRequest.cached(false, Any())).handleErrors()
            // transformLatest drops work for older emissions, and buttonsVisible becomes true only
            // while the latest users value is non-null. Collection runs in the view's lifecycle
            // scope and ends with the view.
            hydratedUsers.transformLatest<_, Unit> { users ->
                buttonsVisible.postValue(users != null)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            viewLifecycleOwner.lifecycleScope.launch {
                // Chat is enabled only if at least one site has mobile chat enabled and the user's
                // mobile number is non-null; an empty number still counts as present here.
                mobileChatVisible.postValue(siteRepo.getAllSites().any(Site::isMobileChatEnabled) && user.mobileNumber != null)
            }
        }
    }

    /**
     * The click is triggered directly with a null view, so the listener must not depend on its
     * view argument.
     */
    private fun openMail(email: String) = ChatClickListener(8, this, email).onClick(null)

    private fun openDialPad(mobileNumber: String) = MultiActionClickListener2(6, this, mobileNumber).onClick(null)

    /**
     * Passes the same user and program key on to the chat destination.
     */
    private fun openChat() = findNavController().navigate(ActionAlbeTroToChatMember(navArgs.user, navArgs.programKey))

}
