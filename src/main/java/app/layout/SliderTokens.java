/*
 * Builds four shared c_2 values when the class loads, each wrapping a TileScopeLambda instance
 * together with false and a fixed int.
 */
package app.layout;

import c0.c_2;
import c0.d_2;

public abstract class SliderTokens {
    public static final c_2 sliderThumb;
    public static final c_2 sliderInactive;
    public static final c_2 sliderTrack;
    public static final c_2 sliderActive;

    static {
        // Because this read comes first, TileScopeLambda is initialized before d_2.a is read and
        // before any c_2 is built.
        TileScopeLambda thumbContent = TileScopeLambda.fourth;
        // reading the field triggers class initialization
        Object runtime = d_2.a;
        sliderThumb = new c_2(thumbContent, false, 661023658);
        TileScopeLambda inactiveContent = TileScopeLambda.sixth;
        sliderInactive = new c_2(inactiveContent, false, 454240308);
        TileScopeLambda trackContent = TileScopeLambda.third;
        sliderTrack = new c_2(trackContent, false, -1962764267);
        TileScopeLambda activeContent = TileScopeLambda.fifth;
        sliderActive = new c_2(activeContent, false, 1803371243);
    }
}
