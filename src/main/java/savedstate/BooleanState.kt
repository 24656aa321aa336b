package savedstate

/** A state holding one flag, saved and restored by BooleanStateSaver and BooleanStateFactory. */
class BooleanState(val enabled: Boolean)
