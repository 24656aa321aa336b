/*
 * Coroutine body that turns a string array resource into a list of one-code-point strings. From
 * each entry the first two characters are dropped, the rest is parsed in base 16, and the value is
 * turned into chars with Character.toChars. The returned ArrayList has one element per entry, in
 * resource order. Unlike the other jobs here, invoke returns whatever invokeSuspend yields rather
 * than Unit.
 */
package app.editor;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.util.CommonUtils;

import android.content.Context;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class EmojiLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final SlipViewModel state;

    public EmojiLoader(Context context, SlipViewModel state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmojiLoader(this.context, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmojiLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        ArrayList emojis = new ArrayList();
        // Resources.getStringArray throws Resources.NotFoundException if this id is not in the
        // app's resources.
        String[] stringArray = this.context.getResources().getStringArray(2130903043);
        I_2.R(stringArray, "getStringArray(...)");
        for (String entry : stringArray) {
            I_2.P(entry);
            this.state.getClass();
            // Each entry has a two-character prefix before a hexadecimal code point; unparsable entries become empty.
            String emoji = "";
            // Only NumberFormatException is caught. An entry shorter than two characters makes
            // substring throw StringIndexOutOfBoundsException, and a value outside the code point
            // range makes toChars throw IllegalArgumentException; neither is caught here.
            try {
                String substring = entry.substring(2);
                I_2.R(substring, "substring(...)");
                I_2.U(16);
                // Example: a tail of "41" parses to 65, and toChars gives the one-char string "A";
                // a tail above FFFF gives a surrogate pair of two chars.
                char[] chars = Character.toChars(Integer.parseInt(substring, 16));
                I_2.R(chars, "toChars(...)");
                emoji = new String(chars);
            } catch (NumberFormatException unused) {
            }
            emojis.add(emoji);
        }
        return emojis;
    }
}
