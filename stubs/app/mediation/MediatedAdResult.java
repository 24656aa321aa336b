// Stand-in for the results of showing a mediated ad (AppBrain's mediation engine, not rebuilt).
package app.mediation;

public enum MediatedAdResult {
    ERROR
}
