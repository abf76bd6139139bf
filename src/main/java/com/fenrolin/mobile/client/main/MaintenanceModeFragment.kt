/*
 * Shows the maintenance-mode screen. The fragment inflates its data-binding layout, then gives the
 * binding the view's lifecycle and a Hilt-provided MaintenanceModeViewModel. It also sets the
 * logo's visibility from a string resource. The base fragment reaches the same view model through
 * the overridden viewModel property.
 */
package com.fenrolin.mobile.client.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.MaintenanceModeBinding
import app.main.HiltMaintenanceFragment
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceModeFragment
: HiltMaintenanceFragment<MaintenanceModeBinding>() {
    // The viewModels delegate scopes this to the fragment, so the instance given to the binding
    // and to the base class is the same one and survives configuration changes.
    private val maintenanceModeViewModel by viewModels<MaintenanceModeViewModel>()

    override val viewModel: BaseViewModel
        get() = maintenanceModeViewModel

    override fun inflateBinding(): MaintenanceModeBinding {
        return MaintenanceModeBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view's lifecycle rather than the fragment's stops LiveData observers when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = maintenanceModeViewModel

        // The logo is only shown when the app name matches the brand name.
        if ("examplebrand".contains(getString(R.string.league_apps))) {
            binding.logoView.visibility = View.VISIBLE
        } else {
            // GONE removes the logo from layout entirely, so it takes no space.
            binding.logoView.visibility = View.GONE
        }
    }
}
