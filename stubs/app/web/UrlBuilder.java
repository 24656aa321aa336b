// Stand-in for AppBrain's offerwall page listeners (ad service, not rebuilt): it keeps none.
package app.web;

public final class UrlBuilder {
}
