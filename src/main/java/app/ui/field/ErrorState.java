/*
 * Error variant of ErrorStateBase holding one final Function2 of content. equals, hashCode and
 * toString all derive from that function alone, so two instances that wrap the same function
 * compare equal and hash alike.
 */
package app.ui.field;

import io.ktor.utils.io.I_2;

import kotlin.jvm.functions.Function2;

public final class ErrorState extends ErrorStateBase {
    public final Function2 content;

    public ErrorState(Function2 content) {
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        if (!I_2.B(this.content, ((ErrorState) obj).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final Function2 getContent() {
        return this.content;
    }

    public final int hashCode() {
        return this.content.hashCode();
    }

    public final String toString() {
        return "Error(content=" + this.content + ')';
    }
}
