package referrerservice;

/** The Play Store's install referrer service as the referrer client holds it. */
public interface ReferrerService {
}
