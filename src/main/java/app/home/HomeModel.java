/*
 * Groups a HomeViewModel, its state flow and an events handler so a screen can reach all three
 * through one object.
 */
package app.home;

import flow.FloatSpec;

import kotlin.jvm.functions.Function2;

import io.ktor.utils.io.I_2;

public final class HomeModel {

    public final Function2 events;
    public final FloatSpec state;
    public final HomeViewModel viewModel;

    public HomeModel(HomeViewModel executor, HomeEvents events) {
        I_2.S(executor, "executor");
        this.viewModel = executor;
        this.events = events;
        this.state = executor.stateFlow;
    }
}
