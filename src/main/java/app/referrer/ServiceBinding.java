package app.referrer;

import referrerclient.ReferrerClient;

/** The install referrer client under the name the referrer connection reads it by. */
public class ServiceBinding extends ReferrerClient {
}
