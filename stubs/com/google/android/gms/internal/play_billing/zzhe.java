package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Play Billing's internal log event message (billing service, not rebuilt): the
 * billing logger only passes it on; nothing is built or sent.
 */
public final class zzhe {
}
