/*
 * Pairs an ApiClient with a callback and copies the client's scope field once at construction, so
 * the value seen here is the one present when this object was made.
 */
package app.ocr;

import flow.FloatSpec;

import kotlin.jvm.functions.Function2;

import io.ktor.utils.io.I_2;

public final class OcrJobContext {
    
    public final ApiClient executor;
    public final Function2 callback;
    public final FloatSpec scope;

    public OcrJobContext(ApiClient executor, Function2 callback) {
        I_2.S(executor, "executor");
        this.executor = executor;
        this.callback = callback;
        this.scope = executor.scope;
    }
}
