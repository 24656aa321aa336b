/*
 * Horizontal text alignment choices; TextBox always uses CENTER.
 */
package layout;

public enum Alignment {
    LEFT, RIGHT, CENTER, JUSTIFY
}
