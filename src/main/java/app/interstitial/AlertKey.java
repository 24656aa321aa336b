/*
 * Identifies an alert by slot and tag, plus a banner type that is the same in every instance.
 * equals and hashCode use the same three fields and accept a null slot or tag. Keys with equal
 * slots and tags therefore match and hash alike, so they work as hash map keys.
 */
package app.interstitial;

import app.model.AppInfo;

public final class AlertKey {

    public final AppInfo adType = AppInfo.BANNER;
    public final Integer slot;
    public final String tag;

    public AlertKey(Integer slot, String tag) {
        this.slot = slot;
        this.tag = tag;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AlertKey ok = (AlertKey) obj;

        // adType is the same constant in every instance, so this check never rejects two keys.
        if (adType != ok.adType) {
            return false;
        }

        if (slot != null ? !slot.equals(ok.slot) : ok.slot != null) {
            return false;
        }

        if (tag != null ? !tag.equals(ok.tag) : ok.tag != null) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result = adType != null ? adType.hashCode() : 0;
        result = 31 * result + (slot != null ? slot.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }
}
