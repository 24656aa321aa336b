// Stand-in for Play Billing's internal event logging (billing service, not rebuilt; the served
// library's internals carry other shrunk names): see the class comment.
package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Play Billing's internal log event message (billing service, not rebuilt): the
 * billing logger only passes it on; nothing is built or sent.
 */
public final class zzhe {
}
