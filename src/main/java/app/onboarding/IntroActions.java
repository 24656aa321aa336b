/*
 * Immutable bundle of the five intro-screen callbacks: accept all, toggle the over-16 check,
 * confirm the date of birth, and two one-argument handlers for gender and date selection. The
 * constructor hands each callback and its parameter name to I_2.S before storing it. equals,
 * hashCode and toString all cover the five fields in declaration order, so two bundles are equal
 * only when every callback matches.
 */
package app.onboarding;

import app.ui7.EventTypeMapper;

import io.ktor.utils.io.I_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dispatch4.ContentBoxHelper;

import app.util2.Helpers;

public final class IntroActions {
    public final Function0 onClickAcceptAll;
    public final Function0 on16yoCheckedChange;
    public final Function0 onClickConfirmDateOfBirth;
    public final Function1 onSelectGender;
    public final Function1 onSelectDate;

    public IntroActions(Function0 onClickAcceptAll, Function0 on16yoCheckedChange, Function0 onClickConfirmDateOfBirth, Function1 onSelectGender, Function1 onSelectDate) {
        I_2.S(onClickAcceptAll, "onClickAcceptAll");
        I_2.S(on16yoCheckedChange, "on16yoCheckedChange");
        I_2.S(onClickConfirmDateOfBirth, "onClickConfirmDateOfBirth");
        I_2.S(onSelectGender, "onSelectGender");
        I_2.S(onSelectDate, "onSelectDate");
        this.onClickAcceptAll = onClickAcceptAll;
        this.on16yoCheckedChange = on16yoCheckedChange;
        this.onClickConfirmDateOfBirth = onClickConfirmDateOfBirth;
        this.onSelectGender = onSelectGender;
        this.onSelectDate = onSelectDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntroActions)) {
            return false;
        }
        IntroActions that = (IntroActions) o;
        Function0 otherAcceptAll = that.onClickAcceptAll;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!I_2.B(this.onClickAcceptAll, otherAcceptAll)) {
            return false;
        }
        if (!I_2.B(this.on16yoCheckedChange, that.on16yoCheckedChange)) {
            return false;
        }
        if (!I_2.B(this.onClickConfirmDateOfBirth, that.onClickConfirmDateOfBirth)) {
            return false;
        }
        if (!I_2.B(this.onSelectGender, that.onSelectGender)) {
            return false;
        }
        if (!I_2.B(this.onSelectDate, that.onSelectDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as onClickAcceptAll's hash times 31. The next three callbacks are folded
        // in through the two hashCombine helpers with multiplier 31, and onSelectDate's hash is
        // added last without a further multiply.
        int hash = this.onClickAcceptAll.hashCode() * 31;
        int h1 = ContentBoxHelper.hashCombine(this.on16yoCheckedChange, hash, 31);
        int h2 = ContentBoxHelper.hashCombine(this.onClickConfirmDateOfBirth, h1, 31);
        int h3 = Helpers.hashCombine(this.onSelectGender, h2, 31);
        return this.onSelectDate.hashCode() + h3;
    }

    @Override
    public final String toString() {
        // The last field and the closing ')' go to EventTypeMapper.appendClosing instead of being
        // appended here.
        return EventTypeMapper.appendClosing(new StringBuilder("IntroActions(onClickAcceptAll=").append(this.onClickAcceptAll).append(", on16yoCheckedChange=").append(this.on16yoCheckedChange).append(", onClickConfirmDateOfBirth=").append(this.onClickConfirmDateOfBirth).append(", onSelectGender=").append(this.onSelectGender).append(", onSelectDate="), this.onSelectDate, ')');
    }
}
