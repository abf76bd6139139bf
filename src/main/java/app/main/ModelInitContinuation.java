package app.main;

import com.fenrolin.mobile.client.main.MainViewModel;

/**
 * A true value while a reload is pending re-creates and reloads the view model.
 */
@oi.e_2(c = "com.fenrolin.mobile.client.main.MainViewModel$3", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class ModelInitContinuation extends oi.i_2 implements ui.p_2 {
    public boolean flag;
    public final MainViewModel viewModel;

    public ModelInitContinuation(MainViewModel mainViewModel, mi.d_2<? super ModelInitContinuation> $completion) {
        super(2, (mi.d_2) $completion);
        this.viewModel = mainViewModel;
    }

    @Override
    public final mi.d_2<ii.s_2> create(Object obj, mi.d_2<?> continuation) {
        // Each call builds a fresh instance holding its own flag.
        ModelInitContinuation lambda = new ModelInitContinuation(this.viewModel, (mi.d_2) continuation);
        lambda.flag = ((Boolean) obj).booleanValue();
        return (mi.d_2<ii.s_2>) (mi.d_2) lambda;
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        return ((ModelInitContinuation) (Object) create(bool, (mi.d_2) continuation)).invokeSuspend(ii.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        m9.a_2.K0($result);
        if (this.flag && this.viewModel.pendingReload) {
            // The pending mark is cleared first, so later true values skip the reload until it is
            // set again.
            this.viewModel.pendingReload = false;
            this.viewModel.onCreate();
            MainViewModel.reload(this.viewModel);
        }
        return ii.s_2.a;
    }
}
