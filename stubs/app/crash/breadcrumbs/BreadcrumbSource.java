// Stand-in for Crashlytics' breadcrumb source (Crashlytics can't upload here).
package app.crash.breadcrumbs;

import app.ui.common2.AnalyticsBridge;

/** A source of breadcrumbs; the handler it is given gets them. */
public interface BreadcrumbSource {
    void registerReceiver(AnalyticsBridge handler);
}
