/*
 * Shows a full-screen dialog built from the manage_settings layout for a Site taken from the
 * arguments under "site". The save button shows the site name but is disabled, cancel dismisses,
 * and three header views get listeners numbered 2, 1 and 0 that each receive this fragment, the
 * site URL and the binding. On dismiss the fragment notifies dismissListener, which has to be set
 * on the public field before the dialog closes, or else only an error is logged.
 */
package com.fenrolin.mobile.client.main.drawer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.chat2.MultiActionClickListener
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.entity.Site
import app.binding.ManageBaseBinding
import app.eventdetails.ActionClickListener
import app.drawer.ManageDialogListener
import app.drawer.ScheduleClickListener
import timber.log.Timber

class ManagePayDialogFragment : DialogFragment() {
    lateinit var binding: ManageBaseBinding
    @JvmField
    var dismissListener: ManageDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.manage_settings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing or is not a Site, the safe cast yields null and none of the
        // texts or listeners below are set.
        val site = arguments?.get("site") as? Site
        site?.apply {
            // This local site shadows the Site receiver and holds only its siteUrl, which is what
            // the three header listeners receive.
            val site = this.siteUrl
            binding.apply {
                content.apply {
                    saveButton.apply {
                        // siteName does not belong to the button, so it resolves through the outer
                        // apply to the Site.
                        this.text = siteName
                        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
                        this.isEnabled = false
                    }

                    cancelEventButton.setOnClickListener { dismiss() }
                }

                subtitle.setOnClickListener(MultiActionClickListener(2, this@ManagePayDialogFragment, site, binding))
                title.setOnClickListener(ActionClickListener(1, this@ManagePayDialogFragment, site, binding))
                action.setOnClickListener(ScheduleClickListener(0, this@ManagePayDialogFragment, site, binding))
            }
        }
    }

    override fun getTheme() = R.style.Theme_AppCompat_NoActionBar_FullScreen

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The Elvis branch runs only when dismissListener is null, because run returns the Unit
        // from onDismiss otherwise.
        dismissListener?.run {
            onDismiss()
        }
                ?: Timber.e("Click listener is null for ManagePayDialogFragment")
    }
}
