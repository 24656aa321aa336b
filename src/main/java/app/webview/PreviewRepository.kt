package app.webview

/** The repository the feature module registers as PreviewSource, over its [PreviewCache]. */
class PreviewRepository(@JvmField val cache: PreviewCache)
