package app.onboarding;

import kotlin.jvm.functions.Function2;

/** The intro screen's effect handler, as IntroEnvironment takes it: a two-argument callback. */
public interface IntroEffectHandler extends Function2 {
}
