// Stand-in for the impression parameters an offerwall page hands over (ad service wire message, not
// rebuilt).
package model;

public final class ImpData extends app.messages.ImpressionResult {
    public static final ImpData DEFAULT_INSTANCE = new ImpData();
}
