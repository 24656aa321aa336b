package app.deeplink;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/** The deep-link coders' serializers modules, made on first use: the empty module (no contextual or polymorphic serializers registered). */
public final class SettingsViewModel {
    private SettingsViewModel() {
    }

    /** BundleDecoder's module. */
    public static final Function0 BUNDLE_DECODER = SerializersModuleBuildersKt::EmptySerializersModule;

    /** UriEncoder's module. */
    public static final Function0 URI_ENCODER = SerializersModuleBuildersKt::EmptySerializersModule;
}
