/* Stand-in for Firebase (Remote Config / Crashlytics), which cannot run offline: the plain values the app reads. */
package rolloutstate;

import java.util.Objects;

/**
 * Builds one rollout entry; build() names every property not set.
 */
public final class RolloutEntryBuilder {
    /**
     * Plain fields take null unchecked, unlike the AutoValue builder's setters, which throw
     * NullPointerException; here a null shows only as a missing property in build().
     */
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long timestamp;
    public int setFlags;

    public Entry build() {
        String missing = "";
        if (rolloutId == null) missing += " rolloutId";
        if (variantId == null) missing += " variantId";
        if (parameterKey == null) missing += " parameterKey";
        if (parameterValue == null) missing += " parameterValue";
        if ((setFlags & 1) == 0) missing += " templateVersion";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new Entry(rolloutId, variantId, parameterKey, parameterValue, timestamp);
    }

    /** One rollout's assignment of a parameter. */
    public static final class Entry {
        public final String rolloutId;
        public final String variantId;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Entry(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutId = rolloutId;
            this.variantId = variantId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Entry)) return false;
            Entry e = (Entry) other;
            return rolloutId.equals(e.rolloutId) && variantId.equals(e.variantId) && parameterKey.equals(e.parameterKey)
                    && parameterValue.equals(e.parameterValue) && templateVersion == e.templateVersion;
        }

        @Override
        public int hashCode() {
            // The hash values differ from AutoValue's generated hashCode, which mixes the fields
            // with its own multiplier.
            return Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
        }
    }
}
