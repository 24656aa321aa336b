/*
 * Rebuilds many kinds of parcelled objects, and the int passed to the constructor decides which
 * class and which reading procedure each createFromParcel and newArray call uses. Types 0 through
 * 15 use the SafeParcelReader layout: each field carries a header with an id, fields may come in
 * any order, unrecognised ids are skipped, and fields that were not sent keep their defaults.
 * Types 16, 17 and 19 hand the parcel to the target class's own parcel constructor. Types 20 and
 * above, and every type with no case of its own, read plain values in one fixed sequence that must
 * match the writer's order exactly. newArray runs the same switch, so both methods give the same
 * class for a given type.
 */
package app.auth.session;

import app.auth.model.ContactLink;
import app.auth.model.EmptyValue;
import app.auth.model.FlagInfo;
import app.auth.model.FlowStep;
import app.auth.model.LinkInfo;
import app.auth.model.NamedText;
import app.auth.model.ProfileInfo;
import app.auth.model.TextHolder;
import app.auth.model.TextPair;
import app.auth.model.TextTag;
import app.auth.model.TextValue;
import app.auth.model.TimedLink;
import app.auth.model.TimedValue;
import app.contacts.ContactEntry;
import app.contacts.EmailEntry;
import app.contacts.NamedCount;
import app.contacts.PhoneEntry;
import app.design.PagingPlaceholderKey;
import app.parcel.ParcelReader;
import app.parcel.ParcelRecord;
import jalvivia.sdk.dao.ExtendedProfile;
import charset.CharsetSpec;
import app.timing.MicrosecondTimer;
import pdfcache.StringMapHolder;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzagq;
import com.google.android.gms.internal.firebase_auth_api.zzags;
import com.google.firebase.perf.metrics.Trace;

import io.ktor.utils.io.I_2;

import java.util.LinkedHashMap;

/**
 * One creator class serves many parcelable classes, so both methods use raw Object types and
 * callers cast the result to the class that belongs to the type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray and cannot change after
     * construction. Values 0–17 and 19–27 have their own branches, and any other value, 18 and
     * negatives included, reaches the default branch that builds ExtendedProfile.
     */
    public final int type;

    /**
     * Any int is accepted here with no range check, and an unlisted value only shows its effect
     * later as the default ExtendedProfile branch.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and advances the position past
     * the bytes that this type's layout uses. The SafeParcelReader branches check that they end
     * exactly at the object's end, and the plain-read branches make no such check.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared as the first string field by the branches for types 3, 4, 7, 9 and 15. It starts
        // as null, so a parcel without that field yields null there.
        String str = null;
        switch (this.type) {
            case 0:
                // validateObjectHeader reads the object header and returns the absolute end
                // position of this object's data. The loop below takes fields until the read
                // position reaches that end, and every branch up to type 15 follows this pattern.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String str2 = null;
                String str3 = null;
                boolean z = false;
                // Fields are matched by id, not by position. If an id appears twice, the later
                // value overwrites the earlier one.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        str2 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId == 2) {
                        str3 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 3) {
                        // Skipping by the size in the header keeps the loop aligned on the next
                        // header when the writer sends ids that this branch does not read.
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        z = SafeParcelReader.readBoolean(parcel, readHeader);
                    }
                }
                // Throws if reading stopped anywhere other than the computed end, for example when
                // a field's declared size runs past the object. So every returned object has used
                // up exactly its own span.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Fields 1 and 2 are the strings and field 3 is the boolean. Any that are missing
                // stay null or false.
                return new UserInfo(str2, str3, z);
            case 1:
                int validateObjectHeader2 = SafeParcelReader.validateObjectHeader(parcel);
                TokenData tokenData = null;
                UserInfo userInfo = null;
                FlowStep flowStep = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readHeader2 = SafeParcelReader.readHeader(parcel);
                    int fieldId2 = SafeParcelReader.getFieldId(readHeader2);
                    if (fieldId2 == 1) {
                        // Each nested object is decoded by its own CREATOR, which reads its own
                        // header and span, and the outer loop carries on right after it.
                        tokenData = SafeParcelReader.createParcelable(parcel, readHeader2, TokenData.CREATOR);
                    } else if (fieldId2 == 2) {
                        userInfo = SafeParcelReader.createParcelable(parcel, readHeader2, UserInfo.CREATOR);
                    } else if (fieldId2 != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader2);
                    } else {
                        flowStep = SafeParcelReader.createParcelable(parcel, readHeader2, FlowStep.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader2);
                // Built with a no-arg constructor and filled afterwards: fields 1 to 3 go to
                // tokenData, userInfo and flowStep, and each is null when absent.
                CompositeData compositeData = new CompositeData();
                compositeData.tokenData = tokenData;
                compositeData.userInfo = userInfo;
                compositeData.flowStep = flowStep;
                return compositeData;
            case 2:
                int validateObjectHeader3 = SafeParcelReader.validateObjectHeader(parcel);
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                boolean z2 = false;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readHeader3 = SafeParcelReader.readHeader(parcel);
                    // Field ids do not follow constructor order here. Ids 5, 4 and 3 fill the
                    // third, fourth and fifth arguments, id 6 the sixth, id 7 the boolean and id 8
                    // the last string. Example: a parcel with field 3 = "a" and field 5 = "b"
                    // yields AccountInfo(null, null, "b", null, "a", null, false, null).
                    switch (SafeParcelReader.getFieldId(readHeader3)) {
                        case 1:
                            str4 = SafeParcelReader.createString(parcel, readHeader3);
                            break;
                        case 2:
                            str5 = SafeParcelReader.createString(parcel, readHeader3);
                            break;
                        case 3:
                            str8 = SafeParcelReader.createString(parcel, readHeader3);
                            break;
                        case 4:
                            str7 = SafeParcelReader.createString(parcel, readHeader3);
                            break;
                        case 5:
                            str6 = SafeParcelReader.createString(parcel, readHeader3);
                            break;
                        case 6:
                            str9 = SafeParcelReader.createString(parcel, readHeader3);
                            break;
                        case 7:
                            z2 = SafeParcelReader.readBoolean(parcel, readHeader3);
                            break;
                        case 8:
                            str10 = SafeParcelReader.createString(parcel, readHeader3);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader3);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader3);
                return new AccountInfo(str4, str5, str6, str7, str8, str9, z2, str10);
            case 3:
                int validateObjectHeader4 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readHeader4 = SafeParcelReader.readHeader(parcel);
                    // Only field 1 is kept, written into the shared str, and every other id is
                    // skipped.
                    if (SafeParcelReader.getFieldId(readHeader4) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader4);
                    } else {
                        str = SafeParcelReader.createString(parcel, readHeader4);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader4);
                return new TextValue(str);
            case 4:
                int validateObjectHeader5 = SafeParcelReader.validateObjectHeader(parcel);
                String str11 = null;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readHeader5 = SafeParcelReader.readHeader(parcel);
                    int fieldId3 = SafeParcelReader.getFieldId(readHeader5);
                    if (fieldId3 == 1) {
                        // Field 1 goes to the shared str, which becomes the first argument, and
                        // field 2 goes to str11, the second argument.
                        str = SafeParcelReader.createString(parcel, readHeader5);
                    } else if (fieldId3 != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader5);
                    } else {
                        str11 = SafeParcelReader.createString(parcel, readHeader5);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader5);
                return new TextPair(str, str11);
            case 5:
                int validateObjectHeader6 = SafeParcelReader.validateObjectHeader(parcel);
                String str12 = null;
                String str13 = null;
                String str14 = null;
                String str15 = null;
                boolean z3 = false;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readHeader6 = SafeParcelReader.readHeader(parcel);
                    int fieldId4 = SafeParcelReader.getFieldId(readHeader6);
                    // Id 3 has no branch here and is skipped. Ids 1, 2 and 4 are the first three
                    // strings, id 6 is passed fourth and the boolean from id 5 is passed last.
                    if (fieldId4 == 1) {
                        str12 = SafeParcelReader.createString(parcel, readHeader6);
                    } else if (fieldId4 == 2) {
                        str13 = SafeParcelReader.createString(parcel, readHeader6);
                    } else if (fieldId4 != 4) {
                        if (fieldId4 != 5) {
                            if (fieldId4 != 6) {
                                SafeParcelReader.skipUnknownField(parcel, readHeader6);
                            } else {
                                str15 = SafeParcelReader.createString(parcel, readHeader6);
                            }
                        } else {
                            z3 = SafeParcelReader.readBoolean(parcel, readHeader6);
                        }
                    } else {
                        str14 = SafeParcelReader.createString(parcel, readHeader6);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader6);
                return new LinkInfo(str12, str13, str14, str15, z3);
            case 6:
                int validateObjectHeader7 = SafeParcelReader.validateObjectHeader(parcel);
                String str16 = null;
                String str17 = null;
                String str18 = null;
                // The long stays 0 when field 3 is absent. It is the first constructor argument
                // even though its id is 3, and the strings from ids 1, 2 and 4 follow in id order.
                long j = 0;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readHeader7 = SafeParcelReader.readHeader(parcel);
                    int fieldId5 = SafeParcelReader.getFieldId(readHeader7);
                    if (fieldId5 == 1) {
                        str16 = SafeParcelReader.createString(parcel, readHeader7);
                    } else if (fieldId5 == 2) {
                        str17 = SafeParcelReader.createString(parcel, readHeader7);
                    } else if (fieldId5 == 3) {
                        j = SafeParcelReader.readLong(parcel, readHeader7);
                    } else if (fieldId5 != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader7);
                    } else {
                        str18 = SafeParcelReader.createString(parcel, readHeader7);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader7);
                return new TimedValue(j, str16, str17, str18);
            case 7:
                int validateObjectHeader8 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readHeader8 = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader8) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader8);
                    } else {
                        str = SafeParcelReader.createString(parcel, readHeader8);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader8);
                return new TextHolder(str);
            case 8:
                int validateObjectHeader9 = SafeParcelReader.validateObjectHeader(parcel);
                String str19 = null;
                String str20 = null;
                // Field 4 is a nested object decoded by zzagq.CREATOR. The long from field 3 is
                // passed third, between the two strings and the nested object.
                zzagq linkDetails = null;
                long j2 = 0;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    int readHeader9 = SafeParcelReader.readHeader(parcel);
                    int fieldId6 = SafeParcelReader.getFieldId(readHeader9);
                    if (fieldId6 == 1) {
                        str19 = SafeParcelReader.createString(parcel, readHeader9);
                    } else if (fieldId6 == 2) {
                        str20 = SafeParcelReader.createString(parcel, readHeader9);
                    } else if (fieldId6 == 3) {
                        j2 = SafeParcelReader.readLong(parcel, readHeader9);
                    } else if (fieldId6 != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader9);
                    } else {
                        linkDetails = (zzagq) SafeParcelReader.createParcelable(parcel, readHeader9, zzagq.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader9);
                return new TimedLink(str19, str20, j2, linkDetails);
            case 9:
                int validateObjectHeader10 = SafeParcelReader.validateObjectHeader(parcel);
                String str22 = null;
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readHeader10 = SafeParcelReader.readHeader(parcel);
                    // Same two-string layout as type 4: field 1 fills the shared str and field 2
                    // fills str22, and both are null when absent.
                    int fieldId7 = SafeParcelReader.getFieldId(readHeader10);
                    if (fieldId7 == 1) {
                        str = SafeParcelReader.createString(parcel, readHeader10);
                    } else if (fieldId7 != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader10);
                    } else {
                        str22 = SafeParcelReader.createString(parcel, readHeader10);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader10);
                return new NamedText(str, str22);
            case 10:
                int validateObjectHeader11 = SafeParcelReader.validateObjectHeader(parcel);
                String str23 = null;
                String str24 = null;
                boolean z4 = false;
                boolean z5 = false;
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readHeader11 = SafeParcelReader.readHeader(parcel);
                    int fieldId8 = SafeParcelReader.getFieldId(readHeader11);
                    // Only ids 2 to 5 are read here. Id 1 and any other id fall through to the
                    // skip, so a field 1 sent by a writer is discarded.
                    if (fieldId8 != 2) {
                        if (fieldId8 != 3) {
                            if (fieldId8 != 4) {
                                if (fieldId8 != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader11);
                                } else {
                                    z5 = SafeParcelReader.readBoolean(parcel, readHeader11);
                                }
                            } else {
                                z4 = SafeParcelReader.readBoolean(parcel, readHeader11);
                            }
                        } else {
                            str24 = SafeParcelReader.createString(parcel, readHeader11);
                        }
                    } else {
                        str23 = SafeParcelReader.createString(parcel, readHeader11);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader11);
                // All four fields are set after a no-arg construction, and uri is worked out from
                // url instead of being read.
                ContactLink contactLink = new ContactLink();
                contactLink.title = str23;
                contactLink.url = str24;
                contactLink.primary = z4;
                contactLink.verified = z5;
                // TextUtils.isEmpty treats both null and "" as empty, so uri is null unless field
                // 3 held at least one character. Otherwise Uri.parse builds it from that same
                // string. Example: url "" gives a null uri, and url "x" gives a Uri for "x".
                contactLink.uri = TextUtils.isEmpty(str24) ? null : Uri.parse(str24);
                return contactLink;
            case 11:
                int validateObjectHeader12 = SafeParcelReader.validateObjectHeader(parcel);
                String str25 = null;
                String str26 = null;
                String str27 = null;
                String str28 = null;
                String str29 = null;
                String str30 = null;
                String str31 = null;
                boolean z6 = false;
                boolean z7 = false;
                // The int from field 9 defaults to 0, the strings to null and the booleans to
                // false when their fields are absent.
                int i = 0;
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readHeader12 = SafeParcelReader.readHeader(parcel);
                    // Ids 1 to 10 map one to one onto the constructor arguments in order. The
                    // booleans are at 5 and 7 and the int is at 9.
                    switch (SafeParcelReader.getFieldId(readHeader12)) {
                        case 1:
                            str25 = SafeParcelReader.createString(parcel, readHeader12);
                            break;
                        case 2:
                            str26 = SafeParcelReader.createString(parcel, readHeader12);
                            break;
                        case 3:
                            str27 = SafeParcelReader.createString(parcel, readHeader12);
                            break;
                        case 4:
                            str28 = SafeParcelReader.createString(parcel, readHeader12);
                            break;
                        case 5:
                            z6 = SafeParcelReader.readBoolean(parcel, readHeader12);
                            break;
                        case 6:
                            str29 = SafeParcelReader.createString(parcel, readHeader12);
                            break;
                        case 7:
                            z7 = SafeParcelReader.readBoolean(parcel, readHeader12);
                            break;
                        case 8:
                            str30 = SafeParcelReader.createString(parcel, readHeader12);
                            break;
                        case 9:
                            i = SafeParcelReader.readInt(parcel, readHeader12);
                            break;
                        case 10:
                            str31 = SafeParcelReader.createString(parcel, readHeader12);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader12);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader12);
                return new ProfileInfo(str25, str26, str27, str28, z6, str29, z7, str30, i, str31);
            case 12:
                int validateObjectHeader13 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readHeader13 = SafeParcelReader.readHeader(parcel);
                    // This type carries no fields: every header is read and skipped. The loop and
                    // ensureAtEnd still run, so the read position ends after the object's span.
                    SafeParcelReader.getFieldId(readHeader13);
                    SafeParcelReader.skipUnknownField(parcel, readHeader13);
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader13);
                return new EmptyValue();
            case 13:
                int validateObjectHeader14 = SafeParcelReader.validateObjectHeader(parcel);
                String str32 = null;
                String str33 = null;
                String str34 = null;
                // Field 4 is a nested object decoded by zzags.CREATOR. Ids 1 to 7 match the
                // constructor argument positions.
                zzags stepDetails = null;
                String str35 = null;
                String str36 = null;
                String str37 = null;
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readHeader14 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader14)) {
                        case 1:
                            str32 = SafeParcelReader.createString(parcel, readHeader14);
                            break;
                        case 2:
                            str33 = SafeParcelReader.createString(parcel, readHeader14);
                            break;
                        case 3:
                            str34 = SafeParcelReader.createString(parcel, readHeader14);
                            break;
                        case 4:
                            stepDetails = (zzags) SafeParcelReader.createParcelable(parcel, readHeader14, zzags.CREATOR);
                            break;
                        case 5:
                            str35 = SafeParcelReader.createString(parcel, readHeader14);
                            break;
                        case 6:
                            str36 = SafeParcelReader.createString(parcel, readHeader14);
                            break;
                        case 7:
                            str37 = SafeParcelReader.createString(parcel, readHeader14);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader14);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader14);
                return new FlowStep(str32, str33, str34, stepDetails, str35, str36, str37);
            case 14:
                int validateObjectHeader15 = SafeParcelReader.validateObjectHeader(parcel);
                String str38 = null;
                String str39 = null;
                String str40 = null;
                String str41 = null;
                boolean z8 = false;
                while (parcel.dataPosition() < validateObjectHeader15) {
                    int readHeader15 = SafeParcelReader.readHeader(parcel);
                    int fieldId9 = SafeParcelReader.getFieldId(readHeader15);
                    // Ids 1 to 4 are strings passed in id order, and id 5 is the boolean passed
                    // last.
                    if (fieldId9 == 1) {
                        str38 = SafeParcelReader.createString(parcel, readHeader15);
                    } else if (fieldId9 == 2) {
                        str39 = SafeParcelReader.createString(parcel, readHeader15);
                    } else if (fieldId9 == 3) {
                        str40 = SafeParcelReader.createString(parcel, readHeader15);
                    } else if (fieldId9 != 4) {
                        if (fieldId9 != 5) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader15);
                        } else {
                            z8 = SafeParcelReader.readBoolean(parcel, readHeader15);
                        }
                    } else {
                        str41 = SafeParcelReader.createString(parcel, readHeader15);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader15);
                return new FlagInfo(str38, str39, str40, str41, z8);
            case 15:
                int validateObjectHeader16 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader16) {
                    int readHeader16 = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader16) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader16);
                    } else {
                        // Same single-string layout as types 3 and 7, but it returns a different
                        // class.
                        str = SafeParcelReader.createString(parcel, readHeader16);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader16);
                return new TextTag(str);
            case 16:
                // From here on, either the target class reads the parcel itself (types 16, 17 and
                // 19) or the values are read in a fixed order with no headers. Nothing in these
                // branches is skipped or checked against a length.
                return new ParcelReader(parcel);
            case 17:
                Trace trace;
                // Only case 17 reaches this inner switch, so the Trace is always built with false
                // as its second argument.
                switch (this.type) {
                    case 17:
                        trace = new Trace(parcel, false);
                        break;
                    default:
                        trace = new Trace(parcel, true);
                        break;
                }
                return trace;
            case 19:
                return new ParcelRecord(parcel);
            case 20:
                // Two longs are read in order, and the first becomes the first constructor
                // argument. If the writer put them in the other order, the values would be swapped
                // without any error.
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                return new MicrosecondTimer(readLong, readLong2);
            case 21:
                // The parcel is passed to I_2.S with the label "parcel" before any value is read,
                // and every branch below does the same.
                I_2.S(parcel, "parcel");
                return new PagingPlaceholderKey(parcel.readInt());
            case 22:
                I_2.S(parcel, "parcel");
                int readInt = parcel.readInt();
                // The count read first sizes the map and bounds the loop, and a count of 0 gives
                // an empty map. A negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException before any pair is read.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i2 = 0; i2 != readInt; i2++) {
                    // The key is read before the value because Java evaluates arguments left to
                    // right. A repeated key replaces the earlier value but keeps its first
                    // insertion position in the LinkedHashMap.
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                return new StringMapHolder(linkedHashMap);
            case 23:
                I_2.S(parcel, "parcel");
                String readString = parcel.readString();
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // The last int is read inside the argument list, after readString3, because
                // arguments are evaluated left to right. The layout is string, int, int, string,
                // string, int.
                return new PhoneEntry(readString, readInt2, readInt3, readString2, readString3, parcel.readInt());
            case 24:
                I_2.S(parcel, "parcel");
                String readString4 = parcel.readString();
                // Booleans travel as ints, and any nonzero value means true. The layout is string,
                // bool, int, bool, bool, int, and the last two are read inline in argument order.
                boolean z9 = parcel.readInt() != 0;
                int readInt4 = parcel.readInt();
                boolean z10 = parcel.readInt() != 0;
                return new EmailEntry(readString4, z9, readInt4, z10, parcel.readInt() != 0, parcel.readInt());
            case 25:
                I_2.S(parcel, "parcel");
                String readString5 = parcel.readString();
                // The string is read before the int, and they are passed in that order.
                return new NamedCount(readString5, parcel.readInt());
            case 26:
                I_2.S(parcel, "parcel");
                String readString6 = parcel.readString();
                boolean z11 = parcel.readInt() != 0;
                boolean z12 = parcel.readInt() != 0;
                boolean z13 = parcel.readInt() != 0;
                int readInt5 = parcel.readInt();
                int readInt6 = parcel.readInt();
                String readString7 = parcel.readString();
                // Layout is string, three int-encoded booleans, two ints, string, two ints and a
                // final int-encoded boolean. The last three values are read inline in argument
                // order.
                return new ContactEntry(readString6, z11, z12, z13, readInt5, readInt6, readString7, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            case 27:
                I_2.S(parcel, "parcel");
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                int readInt7 = parcel.readInt();
                // Both strings go to I_2.S, labelled "encoding" and "name", before being stored.
                // CharsetSpec is then filled field by field after a no-arg construction.
                I_2.S(readString8, "encoding");
                I_2.S(readString9, "name");
                CharsetSpec charsetSpec = new CharsetSpec();
                charsetSpec.encoding = readString8;
                charsetSpec.name = readString9;
                charsetSpec.code = readInt7;
                return charsetSpec;
            // Reached by every type without its own case, 18 included. It reads a long flat
            // sequence of ints, int-encoded booleans and strings, and each read must line up with
            // the writer, because one missing or extra value shifts every later field.
            default:
                I_2.S(parcel, "parcel");
                int readInt8 = parcel.readInt();
                int readInt9 = parcel.readInt();
                int readInt10 = parcel.readInt();
                // Booleans in this layout are ints, and any nonzero value means true.
                boolean z14 = parcel.readInt() != 0;
                int readInt11 = parcel.readInt();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                boolean z15 = parcel.readInt() != 0;
                int readInt12 = parcel.readInt();
                int readInt13 = parcel.readInt();
                String readString13 = parcel.readString();
                CharsetSpec profileCharset = null;
                // A presence int comes before the nested CharsetSpec. If it is 0, profileCharset
                // stays null and nothing more is read for it. Any other value means the nested
                // object's data follows inline and is read by CharsetSpec.CREATOR from the same
                // parcel position.
                if (parcel.readInt() != 0) {
                    profileCharset = (CharsetSpec) CharsetSpec.CREATOR.createFromParcel(parcel);
                }
                int readInt14 = parcel.readInt();
                String readString14 = parcel.readString();
                int readInt15 = parcel.readInt();
                int readInt16 = parcel.readInt();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                int readInt17 = parcel.readInt();
                String readString19 = parcel.readString();
                // The last nine values (int, string, int, int, string, int, int, int-encoded
                // boolean, string) are read inside the argument list. Left-to-right evaluation
                // keeps them in parcel order, so moving any of these calls out of place would
                // reorder the reads.
                return new ExtendedProfile(readInt8, readInt9, readInt10, z14, readInt11, readString10, readString11, readString12, z15, readInt12, readInt13, readString13, profileCharset, readInt14, readString14, readInt15, readInt16, readString15, readString16, readString17, readString18, readInt17, readString19, parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }
    }

    /**
     * Allocates an array of the requested length whose element class is the one createFromParcel
     * returns for the same type. The elements start as null, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new UserInfo[size];
            case 1:
                return new CompositeData[size];
            case 2:
                return new AccountInfo[size];
            case 3:
                return new TextValue[size];
            case 4:
                return new TextPair[size];
            case 5:
                return new LinkInfo[size];
            case 6:
                return new TimedValue[size];
            case 7:
                return new TextHolder[size];
            case 8:
                return new TimedLink[size];
            case 9:
                return new NamedText[size];
            case 10:
                return new ContactLink[size];
            case 11:
                return new ProfileInfo[size];
            case 12:
                return new EmptyValue[size];
            case 13:
                return new FlowStep[size];
            case 14:
                return new FlagInfo[size];
            case 15:
                return new TextTag[size];
            case 16:
                return new ParcelReader[size];
            // Both inner branches allocate Trace[], and only type 17 reaches this switch.
            case 17:
                Trace[] traces;
                switch (this.type) {
                    case 17:
                        traces = new Trace[size];
                        break;
                    default:
                        traces = new Trace[size];
                        break;
                }
                return traces;
            case 19:
                return new ParcelRecord[size];
            case 20:
                return new MicrosecondTimer[size];
            case 21:
                return new PagingPlaceholderKey[size];
            case 22:
                return new StringMapHolder[size];
            case 23:
                return new PhoneEntry[size];
            case 24:
                return new EmailEntry[size];
            case 25:
                return new NamedCount[size];
            case 26:
                return new ContactEntry[size];
            case 27:
                return new CharsetSpec[size];
            // Matches the default of createFromParcel, so type 18 and any unlisted value give
            // ExtendedProfile arrays.
            default:
                return new ExtendedProfile[size];
        }
    }
}
