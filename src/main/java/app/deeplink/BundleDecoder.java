/*
 * Decodes a serializable object from an Android Bundle whose values are strings keyed by element
 * name. decodeElementIndex walks the descriptor's elements in order, sets currentKey to each name
 * present in the bundle and skips absent ones. Each primitive decode then reads the string under
 * currentKey and parses it. Values below the root whose kind isTerminalState rejects are stored as
 * one string and parsed with the Json instance from polymorphicDecoder. beginStructure returns
 * this same decoder, so the element position and key are state shared across the whole decode.
 */
package app.deeplink;

import app.ui.common2.ComposeHelpersKt;

import core.AppContext;

import java.util.Objects;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import lambdas.IndexedLambda;

public final class BundleDecoder extends AbstractDecoder {
    /**
     * The element count of the descriptor passed to the last beginStructure; decodeElementIndex
     * stops there.
     */
    public int elementCount;
    /**
     * The next descriptor index to examine, advanced past each element whether it is present or
     * absent.
     */
    public int elementIndex;
    public final KeyValueSource source;
    public final Lazy serializersModule;
    public final Lazy polymorphicDecoder;
    /**
     * True until beginStructure runs, so only values reached after the top-level structure opens
     * are candidates for Json decoding.
     */
    public boolean isRoot;
    public String currentKey;

    public BundleDecoder(BundleSource source) {
        this.source = source;
        serializersModule = AppContext.lazy(SettingsViewModel.BUNDLE_DECODER);
        polymorphicDecoder = AppContext.lazy(new IndexedLambda(this, 27));
        isRoot = true;
        currentKey = "";
    }

    @Override
    public final String decodeString() {
        String key = this.currentKey;
        String value = ((BundleSource) source).readString(key);
        // A missing key, or one holding a non-string value, makes getString return null, and this
        // check then fails with NullPointerException.
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public final float decodeFloat() {
        String key = this.currentKey;
        String value = ((BundleSource) source).readString(key);
        Objects.requireNonNull(value);
        return Float.parseFloat(value);
    }

    @Override
    public final double decodeDouble() {
        String key = this.currentKey;
        String value = ((BundleSource) source).readString(key);
        Objects.requireNonNull(value);
        return Double.parseDouble(value);
    }

    @Override
    public final CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        elementCount = descriptor.getElementsCount();
        isRoot = false;
        return this;
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return (SerializersModule) serializersModule.getValue();
    }

    @Override
    public final long decodeLong() {
        String key = this.currentKey;
        String value = ((BundleSource) source).readString(key);
        Objects.requireNonNull(value);
        return Long.parseLong(value);
    }

    @Override
    public final boolean decodeBoolean() {
        String key = this.currentKey;
        String value = ((BundleSource) source).readString(key);
        Objects.requireNonNull(value);
        boolean result;
        // Only the exact strings true and false are accepted; TRUE or 1 throws
        // IllegalArgumentException.
        if (Objects.equals(value, "true")) {
            result = true;
        } else {
            if (!Objects.equals(value, "false")) {
                throw new IllegalArgumentException("The string doesn't represent a boolean value: ".concat(value));
            }
            result = false;
        }
        return result;
    }

    // Nested non-terminal values below the root are stored as encoded strings.
    @Override
    public final Object decodeSerializableValue(DeserializationStrategy deserializer) {
        return !isRoot && !ComposeHelpersKt.isTerminalState(deserializer.getDescriptor().getKind())
                ? ((Json) polymorphicDecoder.getValue()).decodeFromString(deserializer, decodeString())
                : deserializer.deserialize(this);
    }

    @Override
    public final boolean decodeNotNullMark() {
        String key = this.currentKey;
        BundleSource bundleSource = (BundleSource) this.source;
        // Reports non-null only when the key exists and holds a string, which is what decodeString
        // needs.
        return bundleSource.bundle.containsKey(key) && bundleSource.readString(this.currentKey) != null;
    }

    @Override
    public final char decodeChar() {
        String key = this.currentKey;
        String value = ((BundleSource) source).readString(key);
        Objects.requireNonNull(value);
        // Takes the first character; an empty string throws StringIndexOutOfBoundsException.
        return value.charAt(0);
    }

    @Override
    public final int decodeEnum(SerialDescriptor enumDescriptor) {
        // Enums arrive as their element index, the form that UriEncoder.encodeEnum writes.
        return decodeInt();
    }

    @Override
    public final int decodeInt() {
        String key = this.currentKey;
        String value = ((BundleSource) source).readString(key);
        Objects.requireNonNull(value);
        return Integer.parseInt(value);
    }

    @Override
    public final byte decodeByte() {
        String key = this.currentKey;
        String value = ((BundleSource) source).readString(key);
        Objects.requireNonNull(value);
        // Byte.parseByte rejects values outside -128 to 127; for example, 300 throws
        // NumberFormatException.
        return Byte.parseByte(value);
    }

    // Skips elements that are absent from the bundle.
    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        String name;
        BundleSource bundleSource;
        do {
            int index = this.elementIndex;
            // For example, with elements a, b and c and only c in the bundle, a and b are skipped,
            // currentKey becomes c, elementIndex ends at 3 and 2 is returned. The next call sees 3
            // >= 3 and returns -1.
            if (index >= elementCount) {
                return -1;
            }
            name = descriptor.getElementName(index);
            currentKey = name;
            this.elementIndex++;
            bundleSource = (BundleSource) this.source;
        } while (!bundleSource.bundle.containsKey(name));
        return this.elementIndex - 1;
    }

    @Override
    public final short decodeShort() {
        String key = this.currentKey;
        String value = ((BundleSource) source).readString(key);
        Objects.requireNonNull(value);
        return Short.parseShort(value);
    }
}
