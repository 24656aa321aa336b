package dimens;

/** Turns a length in dp into pixels at the scale of the card it sizes. */
public interface DpConverter {
    float toPx(float dp);
}
