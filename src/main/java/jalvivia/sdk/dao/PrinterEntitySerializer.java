/*
 * Converts ExtendedProfile to and from structured encoders and decoders using one shared instance
 * and one static descriptor of 33 named elements. serialize writes an element only when the
 * encoder asks for defaults or the value differs from its default. For profileClassName, that
 * default is worked out from profileClass instead of being a constant. deserialize takes elements
 * in whatever order the decoder yields them and records which ones arrived in two bit masks. It
 * then passes the values and masks to the ExtendedProfile constructor. childSerializers supplies
 * the matching per-element serializers, and the static initializer builds the descriptor before
 * any of these run.
 */
package jalvivia.sdk.dao;

import app.coroutine.ComposeHelpers;

import io.ktor.utils.io.I_2;

import serial.Serializer;
import serial.UnknownFieldException;

import descriptors.Descriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import builtins.BooleanSpec;
import builtins.FlowStep;
import builtins.OffsetSpec;
import builtins.SessionState;
import builtins.SpecHolder;
import builtins.SurfaceComponent;

import charset.CharsetSerializer;
import charset.CharsetSpec;

/**
 * Serializes ExtendedProfile under the serial name jalvivia.sdk.dao.PrinterEntity. Element indices 0
 * to 32 are shared by the descriptor, serialize, childSerializers and deserialize. Adding,
 * removing or reordering a field means changing all four together.
 */
public final class PrinterEntitySerializer implements FlowStep {
    /**
     * Built once in the static block below; getDescriptor, serialize and deserialize all use this
     * one object.
     */
    public static final SurfaceComponent descriptor;
    /**
     * Java runs static initializers in textual order, so this assignment runs before the static
     * block. The block reads INSTANCE on its first line, so moving this declaration below the
     * block would hand the descriptor a null serializer.
     */
    public static final PrinterEntitySerializer INSTANCE = new PrinterEntitySerializer();

    @Override
    public final Serializer[] typeParametersSerializers() {
        // No array is built here; the shared SpecHolder.serializers array is returned directly.
        return SpecHolder.serializers;
    }

    static {
        PrinterEntitySerializer printerEntitySerializer = INSTANCE;
        // The 33 passed here is the element count and must equal the number of addElement calls
        // that follow, which cover indices 0 through 32.
        SurfaceComponent printerEntitySerialDesc = new SurfaceComponent("jalvivia.sdk.dao.PrinterEntity", printerEntitySerializer, 33);
        descriptor = printerEntitySerialDesc;
        // Each addElement call takes the next index in order, so dotsPerLine is element 0 and
        // profileClassName is element 32. Every element is added with the flag true.
        printerEntitySerialDesc.addElement("dotsPerLine", true);
        printerEntitySerialDesc.addElement("density", true);
        printerEntitySerialDesc.addElement("abs", true);
        printerEntitySerialDesc.addElement("isAddFrame", true);
        printerEntitySerialDesc.addElement("baud", true);
        printerEntitySerialDesc.addElement("bytesFinish", true);
        printerEntitySerialDesc.addElement("bytesInit", true);
        printerEntitySerialDesc.addElement("codePage", true);
        printerEntitySerialDesc.addElement("isCurrent", true);
        printerEntitySerialDesc.addElement("cutCommand", true);
        printerEntitySerialDesc.addElement("darkness", true);
        printerEntitySerialDesc.addElement("description", true);
        printerEntitySerialDesc.addElement("encoding", true);
        printerEntitySerialDesc.addElement("graphicsCommand", true);
        printerEntitySerialDesc.addElement("host", true);
        printerEntitySerialDesc.addElement("id", true);
        printerEntitySerialDesc.addElement("lanDelayMs", true);
        printerEntitySerialDesc.addElement("mac", true);
        printerEntitySerialDesc.addElement("name", true);
        printerEntitySerialDesc.addElement("pageName", true);
        printerEntitySerialDesc.addElement("pid", true);
        printerEntitySerialDesc.addElement("port", true);
        printerEntitySerialDesc.addElement("printLanguage", true);
        printerEntitySerialDesc.addElement("printLanguageType", true);
        printerEntitySerialDesc.addElement("profileClass", true);
        printerEntitySerialDesc.addElement("protocol", true);
        printerEntitySerialDesc.addElement("pulseCommand", true);
        printerEntitySerialDesc.addElement("serialComDriver", true);
        printerEntitySerialDesc.addElement("skipLinesAfterJob", true);
        printerEntitySerialDesc.addElement("sleepAfter", true);
        printerEntitySerialDesc.addElement("isUseDithering", true);
        printerEntitySerialDesc.addElement("vid", true);
        // Element 32 is the only element whose presence bit does not fit in deserialize's first
        // mask.
        printerEntitySerialDesc.addElement("profileClassName", true);
    }

    @Override
    public final Descriptor getDescriptor() {
        // Returns the same static descriptor that serialize and deserialize open their structures
        // with.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type before anything is written.
        ExtendedProfile extendedProfile = (ExtendedProfile) obj;
        I_2.S(encoder, "encoder");
        I_2.S(extendedProfile, "value");
        SurfaceComponent surfaceComponent = descriptor;
        // All element writes go through this composite encoder, which endStructure must close at
        // the end of the method.
        CompositeEncoder compositeEncoder = encoder.beginStructure(surfaceComponent);
        // Every element follows this rule: write it when the encoder asks for defaults, otherwise
        // only when it differs from its default. For example, under an encoder that omits
        // defaults, dotsPerLine 384 is skipped while 576 is written as element 0.
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.dotsPerLine != 384) {
            compositeEncoder.encodeIntElement(0, extendedProfile.dotsPerLine, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.density != 203) {
            compositeEncoder.encodeIntElement(1, extendedProfile.density, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.abs != 0) {
            compositeEncoder.encodeIntElement(2, extendedProfile.abs, surfaceComponent);
        }
        // Flags whose default is false are written only when true, unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.isAddFrame) {
            compositeEncoder.encodeBooleanElement(surfaceComponent, 3, extendedProfile.isAddFrame);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.baud != 115200) {
            compositeEncoder.encodeIntElement(4, extendedProfile.baud, surfaceComponent);
        }
        // Nullable strings go through encodeNullableSerializableElement with
        // SessionState.INSTANCE, so a null value can be written. The skip test is I_2.B against
        // the default string.
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.bytesFinish, "")) {
            compositeEncoder.encodeNullableSerializableElement(surfaceComponent, 5, SessionState.INSTANCE, extendedProfile.bytesFinish);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.bytesInit, "")) {
            compositeEncoder.encodeNullableSerializableElement(surfaceComponent, 6, SessionState.INSTANCE, extendedProfile.bytesInit);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.codePage, "cp437")) {
            compositeEncoder.encodeNullableSerializableElement(surfaceComponent, 7, SessionState.INSTANCE, extendedProfile.codePage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.isCurrent) {
            compositeEncoder.encodeBooleanElement(surfaceComponent, 8, extendedProfile.isCurrent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.cutCommand != 0) {
            compositeEncoder.encodeIntElement(9, extendedProfile.cutCommand, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.darkness != 1) {
            compositeEncoder.encodeIntElement(10, extendedProfile.darkness, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.description, "unknown")) {
            compositeEncoder.encodeNullableSerializableElement(surfaceComponent, 11, SessionState.INSTANCE, extendedProfile.description);
        }
        // encoding's default is null, so it is written whenever a charset is set. It is written
        // with CharsetSerializer rather than the string serializer.
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.encoding != null) {
            compositeEncoder.encodeNullableSerializableElement(surfaceComponent, 12, CharsetSerializer.INSTANCE, extendedProfile.encoding);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.graphicsCommand != 0) {
            compositeEncoder.encodeIntElement(13, extendedProfile.graphicsCommand, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.host, "192.168.1.1")) {
            // host, mac, pid, printLanguage, profileClass, serialComDriver, vid and
            // profileClassName use the non-nullable encodeStringElement path. This matches the
            // unwrapped string serializer at their indices in childSerializers.
            compositeEncoder.encodeStringElement(14, extendedProfile.host, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.id != 0) {
            compositeEncoder.encodeIntElement(15, extendedProfile.id, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.lanDelayMs != 0) {
            compositeEncoder.encodeIntElement(16, extendedProfile.lanDelayMs, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.mac, "00:00:00:00:00:00")) {
            compositeEncoder.encodeStringElement(17, extendedProfile.mac, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.name, "new_printer")) {
            compositeEncoder.encodeNullableSerializableElement(surfaceComponent, 18, SessionState.INSTANCE, extendedProfile.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.pageName, "80mm Roll")) {
            compositeEncoder.encodeNullableSerializableElement(surfaceComponent, 19, SessionState.INSTANCE, extendedProfile.pageName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.pid, "")) {
            compositeEncoder.encodeStringElement(20, extendedProfile.pid, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.port != 9100) {
            compositeEncoder.encodeIntElement(21, extendedProfile.port, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.printLanguage, "en")) {
            compositeEncoder.encodeStringElement(22, extendedProfile.printLanguage, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.printLanguageType != 0) {
            compositeEncoder.encodeIntElement(23, extendedProfile.printLanguageType, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.profileClass, "esc_general")) {
            compositeEncoder.encodeStringElement(24, extendedProfile.profileClass, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.protocol != 0) {
            compositeEncoder.encodeIntElement(25, extendedProfile.protocol, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.pulseCommand != 0) {
            compositeEncoder.encodeIntElement(26, extendedProfile.pulseCommand, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.serialComDriver, "CdcAcm")) {
            compositeEncoder.encodeStringElement(27, extendedProfile.serialComDriver, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.skipLinesAfterJob != 2) {
            compositeEncoder.encodeIntElement(28, extendedProfile.skipLinesAfterJob, surfaceComponent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || extendedProfile.sleepAfter != 3000) {
            compositeEncoder.encodeIntElement(29, extendedProfile.sleepAfter, surfaceComponent);
        }
        // isUseDithering defaults to true, so unlike the other flags it is written only when
        // false.
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !extendedProfile.isUseDithering) {
            compositeEncoder.encodeBooleanElement(surfaceComponent, 30, extendedProfile.isUseDithering);
        }
        if (compositeEncoder.shouldEncodeElementDefault(surfaceComponent) || !I_2.B(extendedProfile.vid, "")) {
            compositeEncoder.encodeStringElement(31, extendedProfile.vid, surfaceComponent);
        }
        // profileClassName has no fixed default because it is derived from profileClass. The
        // constant-style check used above cannot apply, so the logic splits on this flag instead.
        boolean shouldEncodeDefault = compositeEncoder.shouldEncodeElementDefault(surfaceComponent);
        String profileClassName = extendedProfile.profileClassName;
        // When defaults are requested the name is written unconditionally and the derived default
        // is never computed.
        if (shouldEncodeDefault) {
            compositeEncoder.encodeStringElement(32, profileClassName, surfaceComponent);
        } else {
            // The default profileClassName is the display name of profileClass, or profileClass itself
            String profileClass = extendedProfile.profileClass;
            String defaultName = profileClass;
            // A Java switch on a null String throws NullPointerException, so profileClass must be
            // non-null whenever defaults are not being encoded.
            switch (profileClass) {
                case "cat_printer":
                    defaultName = "FunPrint (Cat Printer)";
                    break;
                case "peripage":
                    defaultName = "Peripage";
                    break;
                case "paperang":
                    defaultName = "Paperang";
                    break;
                case "esc_general":
                    defaultName = "ESC/POS";
                    break;
                default:
                    break;
            }
            // Written only when the name differs from the derived default. With profileClass
            // "custom", a profileClassName of "custom" is omitted but "Kitchen" is written as
            // element 32.
            if (!I_2.B(profileClassName, defaultName)) {
                compositeEncoder.encodeStringElement(32, profileClassName, surfaceComponent);
            }
        }
        // Closes the structure opened above and must follow every element write.
        compositeEncoder.endStructure(surfaceComponent);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Returns 33 serializers, one per element in descriptor index order. OffsetSpec sits at
        // every index serialize writes with encodeIntElement, and BooleanSpec at 3, 8 and 30.
        // Nullable wrappers appear exactly at 5, 6, 7, 11, 12, 18 and 19, the indices written with
        // encodeNullableSerializableElement.
        SessionState stringSerializer = SessionState.INSTANCE;
        Serializer nullable = ComposeHelpers.nullable(stringSerializer);
        Serializer nullable2 = ComposeHelpers.nullable(stringSerializer);
        Serializer nullable3 = ComposeHelpers.nullable(stringSerializer);
        Serializer nullable4 = ComposeHelpers.nullable(stringSerializer);
        // Index 12 wraps CharsetSerializer instead of the string serializer, matching the type of
        // encoding.
        Serializer nullable5 = ComposeHelpers.nullable(CharsetSerializer.INSTANCE);
        Serializer nullable6 = ComposeHelpers.nullable(stringSerializer);
        Serializer nullable7 = ComposeHelpers.nullable(stringSerializer);
        OffsetSpec offsetSpec = OffsetSpec.INSTANCE;
        BooleanSpec booleanSpec = BooleanSpec.INSTANCE;
        // Positions in this array must stay aligned with the addElement order; a shift would pair
        // a field with the wrong serializer.
        return new Serializer[]{offsetSpec, offsetSpec, offsetSpec, booleanSpec, offsetSpec, nullable, nullable2, nullable3, booleanSpec, offsetSpec, offsetSpec, nullable4, nullable5, offsetSpec, stringSerializer, offsetSpec, offsetSpec, stringSerializer, nullable6, nullable7, stringSerializer, offsetSpec, stringSerializer, offsetSpec, stringSerializer, offsetSpec, offsetSpec, stringSerializer, offsetSpec, offsetSpec, booleanSpec, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        I_2.S(decoder, "decoder");
        SurfaceComponent surfaceComponent = descriptor;
        // Reads through a composite decoder opened on the shared descriptor; endStructure closes
        // it after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(surfaceComponent);
        // Locals start at null, 0 or false. An element missing from the input keeps this
        // placeholder and its mask bit stays clear.
        String description = null;
        String pageName = null;
        String name = null;
        CharsetSpec encoding = null;
        String bytesFinish = null;
        String bytesInit = null;
        String codePage = null;
        String host = null;
        String mac = null;
        String pid = null;
        String printLanguage = null;
        String profileClass = null;
        String serialComDriver = null;
        String vid = null;
        String profileClassName = null;
        // Bit masks of the elements that were present in the input
        int seenMask = 0;
        // Element 32 does not fit in a 32-bit int mask, so its presence goes in bit 0 of this
        // second mask.
        int seenMask2 = 0;
        int dotsPerLine = 0;
        int density = 0;
        int abs = 0;
        boolean isAddFrame = false;
        int baud = 0;
        boolean isCurrent = false;
        int cutCommand = 0;
        int darkness = 0;
        boolean readMore = true;
        int graphicsCommand = 0;
        int id = 0;
        int lanDelayMs = 0;
        int port = 0;
        int printLanguageType = 0;
        int protocol = 0;
        int pulseCommand = 0;
        int skipLinesAfterJob = 0;
        int sleepAfter = 0;
        boolean isUseDithering = false;
        // Loops until the decoder reports -1, taking elements in the order the input gives them. A
        // repeated element overwrites the earlier value and sets its bit again.
        while (readMore) {
            int decodeElementIndex = beginStructure.decodeElementIndex(surfaceComponent);
            // Element i sets bit i of seenMask. For example, input holding only density (element
            // 1) and port (element 21) ends with seenMask 0x200002 and seenMask2 0.
            switch (decodeElementIndex) {
                case -1:
                    readMore = false;
                    break;
                case 0:
                    dotsPerLine = beginStructure.decodeIntElement(surfaceComponent, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    density = beginStructure.decodeIntElement(surfaceComponent, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    abs = beginStructure.decodeIntElement(surfaceComponent, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    isAddFrame = beginStructure.decodeBooleanElement(surfaceComponent, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    baud = beginStructure.decodeIntElement(surfaceComponent, 4);
                    seenMask |= 0x10;
                    break;
                case 5:
                    // The value decoded so far, null on first sight, is passed as the
                    // previous-value argument.
                    bytesFinish = (String) beginStructure.decodeNullableSerializableElement(surfaceComponent, 5, SessionState.INSTANCE, bytesFinish);
                    seenMask |= 0x20;
                    break;
                case 6:
                    bytesInit = (String) beginStructure.decodeNullableSerializableElement(surfaceComponent, 6, SessionState.INSTANCE, bytesInit);
                    seenMask |= 0x40;
                    break;
                case 7:
                    codePage = (String) beginStructure.decodeNullableSerializableElement(surfaceComponent, 7, SessionState.INSTANCE, codePage);
                    seenMask |= 0x80;
                    break;
                case 8:
                    isCurrent = beginStructure.decodeBooleanElement(surfaceComponent, 8);
                    seenMask |= 0x100;
                    break;
                case 9:
                    cutCommand = beginStructure.decodeIntElement(surfaceComponent, 9);
                    seenMask |= 0x200;
                    break;
                case 10:
                    darkness = beginStructure.decodeIntElement(surfaceComponent, 10);
                    seenMask |= 0x400;
                    break;
                case 11:
                    description = (String) beginStructure.decodeNullableSerializableElement(surfaceComponent, 11, SessionState.INSTANCE, description);
                    seenMask |= 0x800;
                    break;
                case 12:
                    // encoding is decoded with CharsetSerializer and cast to CharsetSpec, the same
                    // serializer used at index 12 when writing.
                    encoding = (CharsetSpec) beginStructure.decodeNullableSerializableElement(surfaceComponent, 12, CharsetSerializer.INSTANCE, encoding);
                    seenMask |= 0x1000;
                    break;
                case 13:
                    graphicsCommand = beginStructure.decodeIntElement(surfaceComponent, 13);
                    seenMask |= 0x2000;
                    break;
                case 14:
                    host = beginStructure.decodeStringElement(surfaceComponent, 14);
                    seenMask |= 0x4000;
                    break;
                case 15:
                    id = beginStructure.decodeIntElement(surfaceComponent, 15);
                    seenMask |= 0x8000;
                    break;
                case 16:
                    lanDelayMs = beginStructure.decodeIntElement(surfaceComponent, 16);
                    seenMask |= 0x10000;
                    break;
                case 17:
                    mac = beginStructure.decodeStringElement(surfaceComponent, 17);
                    seenMask |= 0x20000;
                    break;
                case 18:
                    name = (String) beginStructure.decodeNullableSerializableElement(surfaceComponent, 18, SessionState.INSTANCE, name);
                    seenMask |= 0x40000;
                    break;
                case 19:
                    pageName = (String) beginStructure.decodeNullableSerializableElement(surfaceComponent, 19, SessionState.INSTANCE, pageName);
                    seenMask |= 0x80000;
                    break;
                case 20:
                    pid = beginStructure.decodeStringElement(surfaceComponent, 20);
                    seenMask |= 0x100000;
                    break;
                case 21:
                    port = beginStructure.decodeIntElement(surfaceComponent, 21);
                    seenMask |= 0x200000;
                    break;
                case 22:
                    printLanguage = beginStructure.decodeStringElement(surfaceComponent, 22);
                    seenMask |= 0x400000;
                    break;
                case 23:
                    printLanguageType = beginStructure.decodeIntElement(surfaceComponent, 23);
                    seenMask |= 0x800000;
                    break;
                case 24:
                    profileClass = beginStructure.decodeStringElement(surfaceComponent, 24);
                    seenMask |= 0x1000000;
                    break;
                case 25:
                    protocol = beginStructure.decodeIntElement(surfaceComponent, 25);
                    seenMask |= 0x2000000;
                    break;
                case 26:
                    pulseCommand = beginStructure.decodeIntElement(surfaceComponent, 26);
                    seenMask |= 0x4000000;
                    break;
                case 27:
                    serialComDriver = beginStructure.decodeStringElement(surfaceComponent, 27);
                    seenMask |= 0x8000000;
                    break;
                case 28:
                    skipLinesAfterJob = beginStructure.decodeIntElement(surfaceComponent, 28);
                    seenMask |= 0x10000000;
                    break;
                case 29:
                    sleepAfter = beginStructure.decodeIntElement(surfaceComponent, 29);
                    seenMask |= 0x20000000;
                    break;
                case 30:
                    isUseDithering = beginStructure.decodeBooleanElement(surfaceComponent, 30);
                    seenMask |= 0x40000000;
                    break;
                case 31:
                    vid = beginStructure.decodeStringElement(surfaceComponent, 31);
                    // 0x80000000 is the int sign bit, so seenMask turns negative once vid has been
                    // read.
                    seenMask |= 0x80000000;
                    break;
                case 32:
                    profileClassName = beginStructure.decodeStringElement(surfaceComponent, 32);
                    // Plain assignment is enough because element 32 is the only bit this mask
                    // carries.
                    seenMask2 = 1;
                    break;
                default:
                    // Any index outside -1 through 32 stops decoding with UnknownFieldException,
                    // and no ExtendedProfile is built.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs only after the -1 end marker, before the ExtendedProfile is constructed.
        beginStructure.endStructure(surfaceComponent);
        // Both masks come first, then the values in descriptor index order. Absent elements arrive
        // as placeholders, with their clear bits marking them absent.
        return new ExtendedProfile(seenMask, seenMask2, dotsPerLine, density, abs, isAddFrame, baud, bytesFinish, bytesInit, codePage, isCurrent, cutCommand, darkness, description, encoding, graphicsCommand, host, id, lanDelayMs, mac, name, pageName, pid, port, printLanguage, printLanguageType, profileClass, protocol, pulseCommand, serialComDriver, skipLinesAfterJob, sleepAfter, isUseDithering, vid, profileClassName);
    }
}
