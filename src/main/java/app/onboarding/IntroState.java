/*
 * Immutable view state for the intro screen: an event flow, the over-16 check, a loading flag, the
 * current step, and an optional gender and date of birth. New states come from copy, which always
 * carries the receiver's event flow over and picks each other field from the receiver or the
 * argument by bit mask. equals and hashCode cover all six fields, including the flow.
 */
package app.onboarding;

import Ed.c0_2;

import Ed.k0_2;

import io.ktor.utils.io.I_2;

import kotlinx.datetime.LocalDate;

import state.ViewState;

public final class IntroState implements ViewState {
    public final c0_2 eventFlow;
    public final boolean isOver16yoChecked;
    public final boolean showLoading;
    /**
     * The default state starts this at 1.
     */
    public final int step;
    /**
     * Null until a gender is chosen, and null in the default state.
     */
    public final Integer selectedGender;
    public final LocalDate selectedDateOfBirth;

    public IntroState() {
        // Default state: a new flow from k0_2.b(0, 0, null, 7), over-16 checked, not loading, step
        // 1, and no gender or date of birth.
        this(k0_2.b(0, 0, null, 7), true, false, 1, null, null);
    }

    // A set bit in flags keeps the receiver's value in place of the matching argument
    public static IntroState copy(IntroState this_$receiver, boolean isOver16yoChecked, boolean showLoading, int step, Integer selectedGender, LocalDate selectedDateOfBirth, int flags) {
        // The event flow always comes from the receiver, whatever flags holds, so updates never
        // swap the flow out.
        c0_2 eventFlow = this_$receiver.eventFlow;
        // Example: flags 59 (32+16+8+2+1) keeps over-16, step, gender and date of birth from the
        // receiver, and takes only showLoading from the argument because bit 4 is clear.
        boolean over16 = (flags & 2) != 0 ? this_$receiver.isOver16yoChecked : isOver16yoChecked;
        boolean loading = (flags & 4) != 0 ? this_$receiver.showLoading : showLoading;
        int stepValue = (flags & 8) != 0 ? this_$receiver.step : step;
        Integer gender = (flags & 16) != 0 ? this_$receiver.selectedGender : selectedGender;
        LocalDate dob = (flags & 32) != 0 ? this_$receiver.selectedDateOfBirth : selectedDateOfBirth;
        this_$receiver.getClass();
        I_2.S(eventFlow, "eventFlow");
        return new IntroState(eventFlow, over16, loading, stepValue, gender, dob);
    }

    @Override
    public final c0_2 getEventFlow() {
        return this.eventFlow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntroState)) {
            return false;
        }
        IntroState other = (IntroState) o;
        c0_2 otherFlow = other.eventFlow;
        if (!I_2.B(this.eventFlow, otherFlow)) {
            return false;
        }
        if (this.isOver16yoChecked != other.isOver16yoChecked) {
            return false;
        }
        if (this.showLoading != other.showLoading) {
            return false;
        }
        if (this.step != other.step) {
            return false;
        }
        if (!I_2.B(this.selectedGender, other.selectedGender)) {
            return false;
        }
        if (!I_2.B(this.selectedDateOfBirth, other.selectedDateOfBirth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1231 or 1237, the same values Boolean.hashCode uses, and each field is
        // folded in with the usual multiply-by-31 step.
        int result = (((((this.eventFlow.hashCode() * 31) + (this.isOver16yoChecked ? 1231 : 1237)) * 31) + (this.showLoading ? 1231 : 1237)) * 31) + this.step;
        int result1 = result * 31;
        Integer gender = this.selectedGender;
        // A null gender or null date of birth adds 0 to the hash.
        int result2 = (result1 + (gender == null ? 0 : gender.hashCode())) * 31;
        LocalDate dob = this.selectedDateOfBirth;
        return result2 + (dob != null ? dob.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "IntroState(eventFlow=" + this.eventFlow + ", isOver16yoChecked=" + this.isOver16yoChecked + ", showLoading=" + this.showLoading + ", step=" + this.step + ", selectedGender=" + this.selectedGender + ", selectedDateOfBirth=" + this.selectedDateOfBirth + ")";
    }

    public IntroState(c0_2 eventFlow, boolean isOver16yoChecked, boolean showLoading, int step, Integer selectedGender, LocalDate selectedDateOfBirth) {
        I_2.S(eventFlow, "eventFlow");
        this.eventFlow = eventFlow;
        this.isOver16yoChecked = isOver16yoChecked;
        this.showLoading = showLoading;
        this.step = step;
        this.selectedGender = selectedGender;
        this.selectedDateOfBirth = selectedDateOfBirth;
    }
}
