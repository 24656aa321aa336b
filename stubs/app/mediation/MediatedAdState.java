// Stand-in for the states of a mediated ad in AppBrain's mediation engine (ad service, not rebuilt).
package app.mediation;

public enum MediatedAdState {
    LOADING,
    LOADED,
    OPENING,
    DESTROYED
}
