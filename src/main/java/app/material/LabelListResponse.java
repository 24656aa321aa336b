package app.material;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Response holding a list of label templates plus status fields. Every property may be null when
 * it is absent from the input.
 */
@Serializable
public final class LabelListResponse {
    /**
     * There is one entry per property in declaration order: code, data, message, meta, status,
     * useTime. Only the data slot, index 1, is non-null.
     */
    public static final KSerializer[] childSerializers = {null, new Vd.d_2(Bd.H_2.K0(LabelTemplateSerializer.INSTANCE), 0), null, null, null, null};
    /** The same element serializers, under the name and type the response serializer reads. */
    public static final Sd.b_2[] serializers = java.util.Arrays.copyOf(childSerializers, childSerializers.length, Sd.b_2[].class);
    public static final LabelListResponseCompanion Companion = new LabelListResponseCompanion();
    public final Integer code;
    public final List<LabelTemplate> data;
    public final String message;
    public final Meta meta;
    public final Integer status;
    public final Double useTime;

    // Each bit of seen marks a property that was present in the decoded input.
    public LabelListResponse(int seen, Integer code, List<LabelTemplate> data, String message, Meta meta, Integer status, Double useTime) {
        // Bits run in field order: 1 code, 2 data, 4 message, 8 meta, 0x10 status, 0x20 useTime. A
        // clear bit yields null even when a non-null argument is passed.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 8) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
        if ((seen & 0x10) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 0x20) == 0) {
            this.useTime = null;
        } else {
            this.useTime = useTime;
        }
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // Null fields add 0, and each earlier field is multiplied by 31 once per later field. With
        // only code = 1 set, the hash is 31^5 = 28629151.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        List data = this.data;
        int partial = (result + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        result = (partial + (message == null ? 0 : message.hashCode())) * 31;
        Meta meta = this.meta;
        partial = (result + (meta == null ? 0 : meta.hashCode())) * 31;
        Integer status = this.status;
        result = (partial + (status == null ? 0 : status.hashCode())) * 31;
        Double useTime = this.useTime;
        return result + (useTime == null ? 0 : useTime.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabelListResponse)) {
            return false;
        } else {
            LabelListResponse that = (LabelListResponse)other;
            if (!io.ktor.utils.io.I_2.B(this.code, that.code)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.data, that.data)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.message, that.message)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.meta, that.meta)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.status, that.status)) {
                return false;
            } else {
                return io.ktor.utils.io.I_2.B(this.useTime, that.useTime);
            }
        }
    }

    @Override
    public final String toString() {
        Integer code = this.code;
        List data = this.data;
        String message = this.message;
        Meta meta = this.meta;
        Integer status = this.status;
        Double useTime = this.useTime;
        return "LabelListResponse(code=" + code + ", data=" + data + ", message=" + message + ", meta=" + meta + ", status=" + status + ", useTime=" + useTime + ")";
    }
}
