/*
 * Holds a language entry with a code, a name and a url, and equality and hashing use all three
 * fields. It also looks up a display name for its code in a map shared by every instance. That map
 * is produced by IsoLocaleMapFactory.factory, wrapped by AppContext.lazy and read through
 * getValue.
 */
package app.locale.iso;

import app.coroutine.ComposeHelpers;

import context.AppContext;

import holders.DispatcherHolder;

import kotlinx.serialization.Serializable;

import text.StringSlicer;

import hashing.HashCodes;

import io.ktor.utils.io.I_2;

import java.util.Map;

@Serializable
public final class Language {

	public final static LanguageCompanion Companion;
	public final static DispatcherHolder codeToName;

	public final String code;
	public final String name;
	public final String url;

	static {
		Companion = new LanguageCompanion();
		codeToName = AppContext.lazy(IsoLocaleMapFactory.factory);
	}

	/**
	 * The default entry is en-US with the name English and an empty url.
	 */
	public Language() {
		this.code = "en-US";
		this.name = "English";
		this.url = "";
	}

	// Constructor used by the generated serializer; all three fields must be present
	public Language(int mask, String code, String name, String url) {
		// The value 7 covers bits 1, 2 and 4, which LanguageSerializer sets for code, name and
		// url. For example, mask 3 (url absent) fails the check and is handed to
		// throwMissingFieldException along with the descriptor.
		if ((mask & 7) != 7) {
			ComposeHelpers.throwMissingFieldException(mask, 7, LanguageSerializer.descriptor);
		}
		this.code = code;
		this.name = name;
		this.url = url;
	}

	public final String localizedName() {
		// The lookup key is whatever StringSlicer.sliceFrom returns for offset 3 of the code. A
		// key with no entry in the map yields an empty string rather than null.
		String code = StringSlicer.sliceFrom(3, this.code);
		String name = (String) ((Map) codeToName.getValue()).get(code);
		if (name == null)
			return "";
		return name;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Language)) {
			return false;
		}

		Language language = (Language) other;

		if (!I_2.B(this.code, language.code)) {
			return false;
		}
		if (!I_2.B(this.name, language.name)) {
			return false;
		}
		if (!I_2.B(this.url, language.url)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// The hash folds in code, then name through HashCodes.combine with multiplier 31, then
		// adds url's hash. code and url must be non-null here.
		int codeHash = this.code.hashCode() * 31;
		int combined = HashCodes.combine(this.name, codeHash, 31);
		return this.url.hashCode() + combined;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Language(code=");

		sb.append(this.code);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", url=");
		sb.append(this.url);
		sb.append(')');

		return sb.toString();
	}

}
