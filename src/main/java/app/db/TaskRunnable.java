/*
 * Packs one of five deferred jobs into a single Runnable. The taskType fixed at construction
 * decides how run() casts receiver, argument and secondArgument, and which work it does. Type 1
 * attaches an ActivityPresenter to an activity and settles its view model's state. Types 2 and 3
 * forward their objects to GaugeManager.c and to an rd.e_2 member. Any value not matched by a case
 * hands a named request to a SerialTaskQueue worker. The stored objects must match the types the
 * chosen case casts to, or run() throws a ClassCastException.
 */
package app.db;

import android.app.Activity;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.io.IOException;

import presentation.ActivityPresenter;
import presentation.CollectStateTask;
import presentation.LoadKeyTask;
import presentation.PresentationMode;
import presentation.PresenterViewModel;

import tasks.SerialTaskQueue;
import tasks.TaskRequest;

public final class TaskRunnable implements Runnable {

    // Selects which of the bundled tasks run() performs
    public final int taskType;
    /**
     * Cast per case to QueryHelper, ActivityPresenter, GaugeManager, rd.e_2 or SerialTaskQueue.
     */
    public final Object receiver;
    public final Object argument;
    public final Object secondArgument;

    /**
     * Stores the objects without checking them; their types are only tested by the casts in run().
     */
    public TaskRunnable(int taskType, Object task, Object bridge, Object extra) {
        this.taskType = taskType;
        this.receiver = task;
        this.argument = bridge;
        this.secondArgument = extra;
    }

    @Override
    public void run() {
        Object target = this.receiver;
        Object first = this.argument;
        Object second = this.secondArgument;
        switch (this.taskType) {
            case 0:
                QueryHelper queryHelper = (QueryHelper) target;
                n4.e_2 query = (n4.e_2) first;
                QueryInterceptorHelper queryInterceptorProgram = (QueryInterceptorHelper) second;
                vi.i_2.f(queryHelper, "this$0");
                vi.i_2.f(query, "$query");
                vi.i_2.f(queryInterceptorProgram, "$queryInterceptorProgram");
                query.b();
                throw null;
            case 1:
                ActivityPresenter presenter = (ActivityPresenter) target;
                PresentationMode mode = (PresentationMode) first;
                Activity activity = (Activity) second;
                vi.i_2.f(presenter, "this$0");
                vi.i_2.f(mode, "$mode");
                vi.i_2.f(activity, "$activity");
                // Only a non-null, non-empty key clears this flag; with "" or null it stays true.
                boolean keyMissing = true;
                // Reads the old presenter.mode, so it must be computed before the assignment below
                // replaces it.
                boolean modeChanged = !vi.i_2.a(presenter.mode, mode);
                presenter.activity = activity;
                presenter.mode = mode;
                ActivityPresenter.Scope scope = presenter.scope;
                androidx.navigation.compose.s_2.j(scope.context);
                PresenterViewModel viewModel = presenter.viewModel;
                // Reuses the existing view model, so only the first run builds one from
                // appContext.
                if (viewModel == null) {
                    viewModel = new PresenterViewModel(presenter.appContext);
                }
                presenter.viewModel = viewModel;
                viewModel.mode = mode;
                if (mode instanceof PresentationMode.Keyed) {
                    String key = ((PresentationMode.Keyed) mode).key;
                    if (key != null && key.length() != 0) {
                        keyMissing = false;
                    }
                    if (keyMissing) {
                        boolean pending = viewModel.state.getValue() instanceof PresenterViewModel.State.Pending;
                        ql.g1_2 state = viewModel.state;
                        // For example, if the state is Ready and the mode is unchanged, nothing is
                        // set, so an identical Ready state is not pushed again.
                        if (pending || ((state.getValue() instanceof PresenterViewModel.State.Ready) && modeChanged)) {
                            state.setValue(new PresenterViewModel.State.Ready(mode));
                        }
                    } else {
                        // With a key such as "abc", the LoadKeyTask is started and the state
                        // becomes Pending(mode) whether it was Ready or Pending; any other state
                        // is left alone.
                        bl.h1_2.H(m9.a_2.i0(viewModel), null, null, new LoadKeyTask(viewModel, key, null), 3);
                        PresenterViewModel.State value = (PresenterViewModel.State) viewModel.state.getValue();
                        if (value instanceof PresenterViewModel.State.Ready) {
                            viewModel.state.setValue(new PresenterViewModel.State.Pending(mode));
                        } else if (value instanceof PresenterViewModel.State.Pending) {
                            viewModel.state.setValue(new PresenterViewModel.State.Pending(mode));
                        }
                    }
                } else if ((mode instanceof PresentationMode.Plain)
                        && (viewModel.state.getValue() instanceof PresenterViewModel.State.Pending
                        || ((viewModel.state.getValue() instanceof PresenterViewModel.State.Ready) && modeChanged))) {
                    // Plain mode follows the same rule as a missing key: Pending always becomes
                    // Ready(mode), while Ready is replaced only when the mode changed.
                    viewModel.state.setValue(new PresenterViewModel.State.Ready(mode));
                }
                // The state collector is started before bind, the lifecycle registration and
                // present, and the registration repeats on every run of this case.
                bl.h1_2.H(scope, null, null, new CollectStateTask(viewModel, presenter, null), 3);
                presenter.bind(activity, viewModel);
                presenter.application.registerActivityLifecycleCallbacks(presenter);
                presenter.present(activity);
                return;
            case 2:
                // Passes the three objects straight to the static GaugeManager.c.
                GaugeManager.c((GaugeManager) target, (String) first, (sd.d_2) second);
                return;
            case 3:
                rd.e_2 manager = (rd.e_2) target;
                sd.h_2 event = (sd.h_2) first;
                sd.d_2 subscriber = (sd.d_2) second;
                ld.a_2 logger = rd.e_2.N;
                manager.getClass();
                // The event is placed into a fresh builder from sd.i_2.D(), and then the builder
                // and subscriber go to manager.c.
                sd.i_2.b_2 builder = sd.i_2.D();
                builder.r();
                sd.i_2.A(builder.d, event);
                manager.c(builder, subscriber);
                return;
            default:
                // Every taskType above 3 or below 0 lands here.
                SerialTaskQueue serialTaskQueue = (SerialTaskQueue) target;
                String name = (String) first;
                TaskRequest request = (TaskRequest) second;
                serialTaskQueue.getClass();
                try {
                    serialTaskQueue.worker.process(name, request);
                    return;
                } catch (Exception e) {
                    serialTaskQueue.onFailure(e);
                    return;
                } finally {
                    // This runs after success or failure: request.resource is closed under
                    // request.lock, and an IOException from close is swallowed so run() still
                    // returns normally.
                    synchronized (request.lock) {
                        try {
                            if (request.resource != null) {
                                request.resource.close();
                            }
                        } catch (IOException unused) {
                        }
                    }
                }
        }
    }
}
