// Stand-in for AppBrain's offerwall impression under the name the result task writes it by (ad
// service wire message, not rebuilt): the status (bit 2).
package app.messages;

public abstract class RequestRecord extends proto.ConfigRequest {
    public int bitField;
    public String status = "";
}
