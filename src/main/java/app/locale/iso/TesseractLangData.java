/*
 * Wraps the list of Language entries read from serialized data, and its equality, hash and text
 * form depend on that list alone. The static serializers array holds a ListSerializer over
 * LanguageSerializer, which LangDataSerializer uses for element 0 in both directions. serializer()
 * reaches the same serializer through the companion.
 */
package app.locale.iso;

import app.coroutine.ComposeHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import generated.ListSerializer;

import io.ktor.utils.io.I_2;

import java.util.List;

@Serializable
public final class TesseractLangData {

	public final static LangDataCompanion Companion;
	public final static KSerializer[] serializers;
	public final List data;

	static {
		Companion = new LangDataCompanion();
		// Index 0 of this array lines up with the descriptor's single data element.
		serializers = new KSerializer[]{new ListSerializer(LanguageSerializer.INSTANCE, 0)};
	}

	// Constructor used by the generated serializer; the data field must be present
	public TesseractLangData(int mask, List data) {
		// LangDataSerializer sets bit 1 only when data was decoded, so mask 0 goes to
		// throwMissingFieldException.
		if ((mask & 1) != 1)
			ComposeHelpers.throwMissingFieldException(mask, 1,
													  LangDataSerializer.descriptor);
		this.data = data;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TesseractLangData)) {
			return false;
		}
		TesseractLangData langDta = (TesseractLangData) other;
		if (!I_2.B(this.data, langDta.data)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// This throws NullPointerException when data is null.
		return this.data.hashCode();
	}

	@Override
	public final String toString() {
		return "TesseractLangData(data=" + this.data + ')';
	}

	/** The generated serializer, as Kotlin callers reach it on the class. */
	@SuppressWarnings("unchecked")
	public static KSerializer<TesseractLangData> serializer() {
		return Companion.serializer();
	}
}
