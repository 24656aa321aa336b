/*
 * Holds a generic response envelope of six nullable fields, set through a mask-driven constructor,
 * with equals, hashCode and toString all working over those same six fields in one fixed order.
 */
package app.material;

import Vd.k0_2;

@Sd.i_2
public final class BaseResponse<T> {
    public static final BaseResponseCompanion Companion = new BaseResponseCompanion();
    /**
     * All six fields are boxed, nullable types, so an absent value is null rather than a default
     * such as 0.
     */
    public final Integer code;
    public final T data;
    public final String message;
    public final Integer status;
    public final Double useTime;
    public final Meta meta;

    static {
        k0_2 pluginDesc = new k0_2("com.example.common.data.remote.cyvonor.BaseResponse", null, 6);
        pluginDesc.b("code", true);
        pluginDesc.b("data", true);
        pluginDesc.b("message", true);
        pluginDesc.b("status", true);
        pluginDesc.b("useTime", true);
        pluginDesc.b("meta", true);
    }

    // Fields whose bit is not set in the mask stay null.
    public BaseResponse(int bitMask0, Integer intValue0, Object value1, String stringValue3, Integer intValue4, Double doubleValue5, Meta metaValue6) {
        // Bit 1 selects code, 2 data, 4 message, 8 status, 16 useTime and 32 meta. For example,
        // mask 5 keeps code and message and nulls the other four, even when non-null arguments are
        // passed for them.
        if ((bitMask0 & 1) == 0) {
            this.code = null;
        } else {
            this.code = intValue0;
        }

        if ((bitMask0 & 2) == 0) {
            this.data = null;
        } else {
            // This cast is unchecked because T is erased, so no type check happens here; a value
            // of the wrong type only fails where data is later used as a T.
            this.data = (T) value1;
        }

        if ((bitMask0 & 4) == 0) {
            this.message = null;
        } else {
            this.message = stringValue3;
        }

        if ((bitMask0 & 8) == 0) {
            this.status = null;
        } else {
            this.status = intValue4;
        }

        if ((bitMask0 & 16) == 0) {
            this.useTime = null;
        } else {
            this.useTime = doubleValue5;
        }

        if ((bitMask0 & 32) == 0) {
            this.meta = null;
        } else {
            this.meta = metaValue6;
        }
    }

    /**
     * Returns true only for another BaseResponse whose six fields each pass I_2.B against this
     * one's. The type argument is not compared, so instances with different T but equal field
     * values are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BaseResponse)) {
            return false;
        } else {
            BaseResponse other = (BaseResponse) obj;
            return io.ktor.utils.io.I_2.B(this.code, other.code) && io.ktor.utils.io.I_2.B(this.data, other.data) && io.ktor.utils.io.I_2.B(this.message, other.message)
                    && io.ktor.utils.io.I_2.B(this.status, other.status) && io.ktor.utils.io.I_2.B(this.useTime, other.useTime) && io.ktor.utils.io.I_2.B(this.meta, other.meta);
        }
    }

    /**
     * Folds the six fields in the same order as equals, using multiplier 31 and counting null as
     * 0. With only code = 1 set, the result is 31^5 = 28629151; larger values wrap in int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        var hashCode = this.code == null ? 0 : this.code.hashCode();
        hashCode = hashCode * 31 + (this.data == null ? 0 : this.data.hashCode());
        hashCode = hashCode * 31 + (this.message == null ? 0 : this.message.hashCode());
        hashCode = hashCode * 31 + (this.status == null ? 0 : this.status.hashCode());
        hashCode = hashCode * 31 + (this.useTime == null ? 0 : this.useTime.hashCode());
        return hashCode * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    /**
     * Null fields print as the word null, for example BaseResponse(code=null, data=null, ...).
     */
    @Override
    public String toString() {
        return "BaseResponse(code="
               + this.code
               + ", data="
               + this.data
               + ", message="
               + this.message
               + ", status="
               + this.status
               + ", useTime="
               + this.useTime
               + ", meta="
               + this.meta
               + ')';
    }
}
