/*
 * Converts TesseractLangData to and from a structure with one required element, data, which is a
 * list of Language values. The descriptor is built once in the static block. Both directions use
 * the list serializer at index 0 of TesseractLangData.serializers, so element 0 is always paired
 * with that serializer. deserialize records in a bit mask whether data was read and leaves the
 * missing-field check to TesseractLangData's constructor.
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

import io.ktor.utils.io.I_2;

import java.util.List;

public final class LangDataSerializer implements GeneratedSerializer {

	public final static LangDataSerializer INSTANCE = new LangDataSerializer();
	public final static PluginGeneratedSerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialDescriptor =
			new PluginGeneratedSerialDescriptor("com.example.common.data.TesseractLangData", INSTANCE, 1);
		// The false flag marks data as not optional, which matches the mask check in
		// TesseractLangData's constructor.
		serialDescriptor.addElement("data", false);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{TesseractLangData.serializers[0]};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		I_2.S(decoder, "decoder");
		PluginGeneratedSerialDescriptor serialDescriptor = LangDataSerializer.descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		KSerializer[] serializers = TesseractLangData.serializers;
		// list stays null and i stays 0 unless element 0 arrives, and i then becomes the presence
		// mask. An input with no data element therefore ends as TesseractLangData(0, null).
		List list = null;
		int i = 0;
		boolean unRecognized = true;
		while (unRecognized) {
			// Index -1 means the decoder has no more elements. Any index other than 0 is unknown
			// to this one-element descriptor and raises SerializationException.
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			if (index != -1) {
				if (index != 0)
					throw new SerializationException(index);
				// The list decoded so far is passed back as the previous value, so a repeated data
				// element is read with the earlier result at hand.
				list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor,
														 0, serializers[0], list);
				i = 1;
			} else
				unRecognized = false;
		}
		compositeDecoder.endStructure(serialDescriptor);
		return new TesseractLangData(i, list);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		TesseractLangData value2 = (TesseractLangData) value;
		I_2.S(encoder, "encoder");
		I_2.S(value2, "value");
		PluginGeneratedSerialDescriptor serialDescriptor = LangDataSerializer.descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		// Writing goes through the same list serializer that reading uses, so a written value
		// reads back through an identical path.
		compositeEncoder.encodeSerializableElement(serialDescriptor, 0,
												   TesseractLangData.serializers[0],
												   value2.data);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return EmptyTypeParameters.EMPTY;
	}
}
