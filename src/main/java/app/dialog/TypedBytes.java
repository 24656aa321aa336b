/*
 * BaseBytes subtype adding an integer code; construction sets type to BaseBytes.DEFAULT_TYPE.
 */
package app.dialog;

public final class TypedBytes extends BaseBytes {

    public final int code;

    public TypedBytes(byte[] bytes, int code) {
        super(bytes);
        this.code = code;
        this.type = BaseBytes.DEFAULT_TYPE;
    }
}
