package links

import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler

/** Compose's UriHandler: opens a link. */
typealias LinkOpener = UriHandler

/** Compose's UriHandler on Android: opens a link with an ACTION_VIEW intent. */
typealias AndroidLinkOpener = AndroidUriHandler

/** UriHandler.openUri under the name the callers use. */
fun AndroidLinkOpener.openLink(uri: String) = openUri(uri)
