/*
 * List adapter for the tournament schedule, holding header-title, header and schedule-item models
 * and sharing a view model with its holders. Each row's layout is chosen from its model type, and
 * that layout resource id also serves as the view type. After the base binding, items whose
 * isFamilyTeam is true get a coloured card border and all other items get none.
 */
package app.tournament.schedule;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import app.binding.TournamentScheduleBinding;
import kotlin.jvm.internal.Intrinsics;
import app.view.BaseListAdapter;
import app.view.BindingViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel;
import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel;

public final class TournamentScheduleAdapter extends BaseListAdapter<TournamentScheduleUIModel, TournamentScheduleViewModel> {
    public TournamentScheduleAdapter(TournamentScheduleViewModel viewModel) {
        super(new TournamentScheduleDiffCallback(), viewModel);
    }


    // Public, as the schedule fragment reads the top visible item.
    @Override
    public TournamentScheduleUIModel getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The title type is tested before the header type, and any model matching neither gets the
        // item layout.
        TournamentScheduleUIModel item = getItem(position);
        if (item instanceof TournamentScheduleUIModel.TournamentScheduleHeaderTitleUIModel) {
            return R.layout.item_tournament_schedule_title;
        } else if (item instanceof TournamentScheduleUIModel.TournamentScheduleHeaderUIModel) {
            return R.layout.item_tournament_schedule_header;
        } else {
            return R.layout.item_tournement_schedule;
        }
    }



    @Override
    public void onBindViewHolder(BindingViewHolder<TournamentScheduleUIModel, TournamentScheduleViewModel> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base binding runs first, so the stroke settings below are applied after it.
        super.onBindViewHolder(holder, position);
        ViewDataBinding baseBinder = holder.binding;
        // Only TournamentScheduleBinding has the card, so rows with any other binding skip the
        // styling.
        if (baseBinder instanceof TournamentScheduleBinding){
            TournamentScheduleBinding itemBinding = (TournamentScheduleBinding) baseBinder;
            TournamentScheduleUIModel item = getItem(position);
            if (item instanceof TournamentScheduleUIModel.TournamentScheduleItemUIModel) {
                MaterialCardView container = itemBinding.card;
                Intrinsics.checkNotNullExpressionValue(container, "itemBinding.container");
                // Family team entries get a highlighted border
                if (((TournamentScheduleUIModel.TournamentScheduleItemUIModel)item).isFamilyTeam()){
                    container.setStrokeWidth(5);
                    container.setStrokeColor(Color.parseColor("#64AEB8"));
                }else {
                    // Reset explicitly because a recycled holder may still carry the border from a
                    // family-team item bound earlier.
                    container.setStrokeWidth(0);
                }
            }
        }
    }
}
