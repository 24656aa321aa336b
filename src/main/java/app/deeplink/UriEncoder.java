/*
 * Encodes a serializable object into a Uri.Builder, turning every primitive into a string.
 * encodeElement records the element name and whether isOpaqueNode flags that element. appendValue
 * then adds the string either as a query parameter under that name or as the next path segment.
 * Values below the root whose kind isTerminalState rejects are written as one Json string, the
 * form BundleDecoder reads back.
 */
package app.deeplink;

import android.net.Uri;

import app.ui.common2.ComposeHelpersKt;

import core.AppContext;

import kotlin.Lazy;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import lambdas.IndexedLambda;

public final class UriEncoder extends AbstractEncoder {
    /**
     * Set for each element by encodeElement; it makes appendValue choose a query parameter over a
     * path segment.
     */
    public boolean isCollectionElement;
    public final Uri.Builder builder;
    public final Lazy serializersModule;
    public final Lazy polymorphicEncoder;
    /**
     * Cleared by beginStructure, so Json encoding applies only to values reached after the
     * top-level structure opens.
     */
    public boolean isRoot;
    public String currentKey;

    public UriEncoder(Uri.Builder builder) {
        this.builder = builder;
        serializersModule = AppContext.lazy(SettingsViewModel.URI_ENCODER);
        polymorphicEncoder = AppContext.lazy(new IndexedLambda(this, 28));
        isRoot = true;
        currentKey = "";
    }

    @Override
    public final void encodeChar(char value) {
        appendValue(String.valueOf(value));
    }

    // Nested non-terminal values below the root are written as encoded strings.
    @Override
    public final void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        if (!isRoot && !ComposeHelpersKt.isTerminalState(serializer.getDescriptor().getKind())) {
            appendValue(((Json) polymorphicEncoder.getValue()).encodeToString(serializer, value));
        } else {
            serializer.serialize(this, value);
        }
    }

    @Override
    public final void encodeString(String value) {
        appendValue(value);
    }

    @Override
    public final CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        isRoot = false;
        return this;
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return (SerializersModule) serializersModule.getValue();
    }

    /**
     * Null writes nothing, so a null element leaves neither a path segment nor a query parameter.
     */
    @Override
    public final void encodeNull() {}

    @Override
    public final boolean encodeElement(SerialDescriptor descriptor, int index) {
        // Always returns true, so every element is passed on to its encode call.
        currentKey = descriptor.getElementName(index);
        isCollectionElement = ComposeHelpersKt.isOpaqueNode(descriptor, index);
        return true;
    }

    @Override
    public final void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        // Writes the enum's element index as an int, matching BundleDecoder.decodeEnum.
        encodeInt(index);
    }

    @Override
    public final void encodeDouble(double value) {
        appendValue(String.valueOf(value));
    }

    @Override
    public final void encodeShort(short value) {
        appendValue(String.valueOf(value));
    }

    @Override
    public final void encodeByte(byte value) {
        appendValue(String.valueOf(value));
    }

    @Override
    public final void encodeBoolean(boolean value) {
        // Written as true or false, the only strings BundleDecoder.decodeBoolean accepts.
        appendValue(value ? "true" : "false");
    }

    @Override
    public final void encodeInt(int value) {
        appendValue(String.valueOf(value));
    }

    // Flagged elements go into the query string under the current key, all others become path segments.
    public final void appendValue(String value) {
        boolean isCollectionElement = this.isCollectionElement;
        Uri.Builder builder = this.builder;
        // For example, value 5 for element id becomes the query parameter id=5 when the element is
        // flagged. Otherwise it becomes a path segment 5 appended after the earlier ones, so path
        // order follows element order.
        if (isCollectionElement) {
            builder.appendQueryParameter(currentKey, value);
        } else {
            builder.appendPath(value);
        }
    }

    @Override
    public final void encodeFloat(float value) {
        appendValue(String.valueOf(value));
    }

    @Override
    public final void encodeLong(long value) {
        appendValue(String.valueOf(value));
    }
}
