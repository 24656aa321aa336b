package text

/** Bytes as lower-case hex digits (see codec.HexStrings), under the name the code calls. */
typealias Hex = codec.HexStrings
