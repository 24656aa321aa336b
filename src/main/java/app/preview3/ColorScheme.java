package app.preview3;

/**
 * The banner size a ResponsiveContainer asks for, in the order the banner view's sizes are
 * declared: STANDARD, LARGE, RESPONSIVE, MATCH_PARENT.
 */
public enum ColorScheme {
    STANDARD,
    LARGE,
    RESPONSIVE,
    MATCH_PARENT
}
