/*
 * Reads and writes Language as a structure of three required string elements, code, name and url,
 * at indexes 0, 1 and 2 of a descriptor built once in the static block. Decoding accepts elements
 * in any order and stores each one in its own slot. It also sets one bit per element in a mask
 * that Language's constructor checks. Encoding writes all three elements in index order.
 */
package app.locale.iso;

import kotlinx.serialization.KSerializer;
import serialization.SerializationException;

import schema.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import generated.EmptyTypeParameters;
import generated.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;

import io.ktor.utils.io.I_2;

public final class LanguageSerializer implements GeneratedSerializer {

	public final static LanguageSerializer INSTANCE = new LanguageSerializer();
	public final static PluginGeneratedSerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialDescriptor =
			new PluginGeneratedSerialDescriptor("com.example.common.data.TesseractLangData.Language", INSTANCE, 3);
		serialDescriptor.addElement("code", false);
		serialDescriptor.addElement("name", false);
		serialDescriptor.addElement("url", false);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// There is one StringSerializer per element, listed in descriptor order.
		return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		I_2.S(decoder, "decoder");
		PluginGeneratedSerialDescriptor serialDescriptor = LanguageSerializer.descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		// The three strings start as null and i starts as 0. An element absent from the input
		// leaves its string null and its bit clear.
		boolean loop = true;
		int i = 0;
		String string = null;
		String string2 = null;
		String string3 = null;
		while (loop) {
			// Index -1 ends the loop, and indexes 0, 1 and 2 select code, name and url. Any other
			// index raises SerializationException.
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							throw new SerializationException(index);
						}
						string3 = compositeDecoder.
							decodeStringElement(serialDescriptor, 2);
						// Bits 1, 2 and 4 mark code, name and url. For example, input holding url
						// and code but no name gives i = 4 | 1 = 5, and Language's check sees 5 &
						// 7 = 5 rather than 7.
						i |= 4;
					} else {
						string2 = compositeDecoder.
							decodeStringElement(serialDescriptor, 1);
						i |= 2;
					}
				} else {
					string = compositeDecoder.
						decodeStringElement(serialDescriptor, 0);
					i |= 1;
				}
			} else
				loop = false;
		}
		compositeDecoder.endStructure(serialDescriptor);
		// The mask goes to the constructor with the strings, and the constructor decides whether a
		// field is missing.
		return new Language(i, string, string2, string3);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		Language value2 = (Language) value;
		I_2.S(encoder, "encoder");
		I_2.S(value2, "value");
		PluginGeneratedSerialDescriptor serialDescriptor = LanguageSerializer.descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		compositeEncoder.encodeStringElement(0, value2.code, serialDescriptor);
		compositeEncoder.encodeStringElement(1, value2.name, serialDescriptor);
		compositeEncoder.encodeStringElement(2, value2.url, serialDescriptor);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return EmptyTypeParameters.EMPTY;
	}
}
