/*
 * Runs when a program is chosen from a dialog. It receives a Pair whose second element is a
 * ProgramBasic, dismisses the dialog, and launches an OpenDashboardJob with that program's URL in
 * the home view model's scope. It returns Unit.
 */
package app.home;

import android.app.AlertDialog;

import com.fenrolin.mobile.client.home.HomeFragment;
import com.fenrolin.mobile.client.home.HomeViewModel;
import com.fenrolin.mobile.data.api.response.ProgramBasic;

import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ProgramSelectHandler extends Lambda implements Function1 {
    public final AlertDialog dialog;
    public final HomeFragment fragment;

    public ProgramSelectHandler(AlertDialog alertDialog, HomeFragment homeFragment) {
        super(1);
        this.dialog = alertDialog;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the pair's second element is read; its first element is ignored.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "siteData");
        this.dialog.dismiss();
        HomeViewModel viewModel = this.fragment.getViewModel();
        String url = ((ProgramBasic) pair.getSecond()).getUrl();
        Intrinsics.checkNotNullParameter(url, "url");
        // A null URL is rejected before the job is built, so no job starts without one.
        new OpenDashboardJob(viewModel, url).launchIn(ViewModelKt.getViewModelScope(viewModel));
        return Unit.INSTANCE;
    }
}
