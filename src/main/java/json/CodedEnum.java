package json;

/**
 * An enum written as its numeric code instead of its name.
 */
public interface CodedEnum {
    int getCode();
}
