/*
 * Bundles five callbacks for the meme library screen into one value object and exposes the
 * category-click callback through the CategoryActions interface. Equality, hashing and the string
 * form all cover the same five fields, so bundles built from matching callbacks compare equal and
 * hash alike.
 */
package app.locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util2.Helpers;

import io.ktor.utils.io.I_2;

public final class MemeLibraryActions implements categories.CategoryActions {

    public final Function0 onClick;

    public final Function1 onSelectCategory;

    public final Function1 onUnselectCategory;
    public final Function1 onClickMemeFace;
    public final Function1 onClickCategory;

    /**
     * No argument is null-checked here, yet hashCode calls hashCode directly on onClick and
     * onClickCategory, so a null in either makes hashing throw.
     */
    public MemeLibraryActions(Function0 onClick, Function1 onSelectCategory, Function1 onUnselectCategory, Function1 onClickMemeFace, Function1 onClickCategory) {
        this.onClick = onClick;
        this.onSelectCategory = onSelectCategory;
        this.onUnselectCategory = onUnselectCategory;
        this.onClickMemeFace = onClickMemeFace;
        this.onClickCategory = onClickCategory;
    }

    /** A category chip's click, as the category chips read it. */
    @Override
    public final Function1 getOnClickCategory() {
        return this.onClickCategory;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemeLibraryActions)) {
            return false;
        }
        MemeLibraryActions memeLibraryActions = (MemeLibraryActions) obj;
        // Checks the fields in declaration order through I_2.B and returns false at the first one
        // that does not match.
        if (!I_2.B(this.onClick, memeLibraryActions.onClick) || !I_2.B(this.onSelectCategory, memeLibraryActions.onSelectCategory) || !I_2.B(this.onUnselectCategory, memeLibraryActions.onUnselectCategory) || !I_2.B(this.onClickMemeFace, memeLibraryActions.onClickMemeFace) || !I_2.B(this.onClickCategory, memeLibraryActions.onClickCategory)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from onClick's hash times 31, folds in onSelectCategory, onUnselectCategory and
        // onClickMemeFace one at a time through Helpers.mixHash with factor 31, then adds
        // onClickCategory's hash unmultiplied.
        return this.onClickCategory.hashCode() + Helpers.mixHash(this.onClickMemeFace, Helpers.mixHash(this.onUnselectCategory, Helpers.mixHash(this.onSelectCategory, this.onClick.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "MemeLibraryActions(onClick=" + this.onClick + ", onSelectCategory=" + this.onSelectCategory + ", onUnselectCategory=" + this.onUnselectCategory + ", onClickMemeFace=" + this.onClickMemeFace + ", onClickCategory=" + this.onClickCategory + ")";
    }
}
