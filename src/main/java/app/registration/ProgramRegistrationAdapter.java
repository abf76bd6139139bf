/*
 * List adapter for ProgramBasic rows that is backed by the registration view model and diffs items
 * with ProgramBasicDiffCallback.
 */
package app.registration;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel;
import com.fenrolin.mobile.data.api.response.ProgramBasic;

import app.view.BaseListAdapter;

public final class ProgramRegistrationAdapter extends BaseListAdapter<ProgramBasic, ProgramRegistrationViewModel> {
    public ProgramRegistrationAdapter(ProgramRegistrationViewModel viewModel) {
        super(new ProgramBasicDiffCallback(), viewModel);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports the same layout resource id as its view type, so all rows are one
        // kind.
        return R.layout.item_program_name_registration;
    }
}
