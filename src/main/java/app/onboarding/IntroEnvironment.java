/*
 * Groups the intro view model, an effect handler kept as a two-argument function, and the view
 * model's stateFlow, which is stored as scope.
 */
package app.onboarding;

import Ed.f0_2;

import io.ktor.utils.io.I_2;

import kotlin.jvm.functions.Function2;

public final class IntroEnvironment {
    public final IntroViewModel viewModel;
    public final Function2 effects;
    public final f0_2 scope;

    public IntroEnvironment(IntroViewModel viewModel, IntroEffectHandler effects) {
        I_2.S(viewModel, "executor");
        this.viewModel = viewModel;
        this.effects = effects;
        this.scope = viewModel.stateFlow;
    }
}
