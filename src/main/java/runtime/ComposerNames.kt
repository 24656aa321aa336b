package runtime

/** The Compose runtime's Composer under the names this code gives it. */
typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
typealias GroupComposer = androidx.compose.runtime.Composer
typealias ComposerApi = androidx.compose.runtime.Composer
