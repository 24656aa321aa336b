/*
 * Gives out the shared LangDataSerializer that TesseractLangData.serializer() returns.
 */
package app.locale.iso;

import kotlinx.serialization.KSerializer;

public final class LangDataCompanion {

	public final KSerializer serializer() {
		return LangDataSerializer.INSTANCE;
	}
}
