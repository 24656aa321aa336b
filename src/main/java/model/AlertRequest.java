package model;

/**
 * What the server answered to a banner data request, as an AlertEntry keeps it; BannerDataLoader
 * caches an answer only while it is not valid.
 */
public interface AlertRequest {
    boolean isValid();
}
