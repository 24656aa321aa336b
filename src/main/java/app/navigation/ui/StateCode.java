package app.navigation.ui;

/** The document screen's state code; a new DocumentState starts at NONE, the only code the tree names. */
public enum StateCode {
    NONE
}
