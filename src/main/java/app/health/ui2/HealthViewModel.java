package app.health.ui2;

import android.app.Application;

import androidx.lifecycle.t0_2;

import app.cycle.CycleRepository;

import app.health.repository.MergeFlow;

import com.aleyn.router.LRouter;

import flow.a0_2;
import flow.d0_2;
import flow.f0_2;
import flow.j0_2;

/**
 * View model holding a state flow built from the routed repository's source and a
 * shared flow for events; `load` launches a fetch in the view-model scope.
 */
public final class HealthViewModel extends androidx.lifecycle.a_2 {

    public final a0_2 healthState;
    public final d0_2 refreshTrigger;
    /**
     * The same object as `refreshTrigger`, so emissions on one appear on the other.
     */
    public final d0_2 refreshEvents;

    public HealthViewModel(final Application app) {
        super(app);
        CycleRepository cycleRepository = LRouter.getByJava(CycleRepository.class);
        // When the router has no `CycleRepository`, a `new MergeFlow(1, null)` is used instead, so
        // the state flow always has a source.
        this.healthState = xg.e_2.i(cycleRepository != null
                ? cycleRepository.getRemoteSource()
                : new MergeFlow(1, null), t0_2.a(this), j0_2.a(2), null);
        this.refreshTrigger = f0_2.b(1, 5, null);
        this.refreshEvents = refreshTrigger;
    }

    /** Bits of `mask` select the default (null) for each of the two optional arguments. */
    public static void load(HealthViewModel viewModel, Integer periodLength, Integer cycleLength, int mask) {
        // Example: mask 3 clears both lengths, mask 2 keeps `periodLength` and clears
        // `cycleLength`.
        Integer periodLength2 = (mask & 1) != 0 ? null : periodLength;
        Integer cycleLength2 = (mask & 2) != 0 ? null : cycleLength;
        // Throws NullPointerException on a null view model before any work is launched.
        viewModel.getClass();
        ug.e_2.c(t0_2.a(viewModel), null, new CycleFinder(viewModel, periodLength2, cycleLength2, null), 3);
    }
}
