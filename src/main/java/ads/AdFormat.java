package ads;

/**
 * Width or height of a banner: STANDARD is 320x50 dp, LARGE 480x90 dp, RESPONSIVE picks LARGE on
 * large screens and STANDARD otherwise, FULL_SCREEN takes all the room the parent gives.
 */
public enum AdFormat {
    STANDARD,
    LARGE,
    RESPONSIVE,
    FULL_SCREEN
}
