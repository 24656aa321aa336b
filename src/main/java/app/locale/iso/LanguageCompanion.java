/*
 * Gives out the shared LanguageSerializer for Language values.
 */
package app.locale.iso;

import kotlinx.serialization.KSerializer;

public final class LanguageCompanion {

	public final KSerializer serializer() {
		return LanguageSerializer.INSTANCE;
	}
}
