/*
 * Rebuilds many unrelated Parcelable types from a Parcel, and the kind value given to the
 * constructor chooses which type one instance serves. createFromParcel and newArray switch on the
 * same kind, so kind 0 yields ActivityResult objects and ActivityResult[] arrays, and any kind
 * outside 0 to 28 falls to the TimedBundle branch in both. A Parcel carries no field names, so
 * each fixed-layout branch must read values in exactly the order its writer wrote them. Kinds 25
 * to 28 and the default branch use SafeParcelReader's tagged layout instead, where every field
 * carries its own id and unknown ids are skipped.
 */
package parcelable;

import app.auth.model.FlowStep;
import app.auth.model.TimedLink;
import app.auth.model.TimedValue;
import app.auth.session.AccountInfo;
import app.auth.session.SessionData;
import app.auth.session.SessionInfo;
import app.auth.session.TimeRange;
import app.auth.session.TimedBundle;
import app.auth.session.TokenData;
import app.frame.DoubleParcel;
import app.frame.FloatParcel;
import app.frame.IntParcel;
import app.frame.LongParcel;
import app.nav2.NavDestination;
import app.ui2.UiState;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.internal.firebase_auth_api.zzaft;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.datepicker.p_2;
import com.google.android.material.timepicker.g_2;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.counter.Counter;

import app.labels.LabeledMap;

import app.flag.FlagParcel;

import app.layout.ShapeInfo;
import app.layout.ShapeList;
import app.layout.SpanInfo;

import app.bluetooth.BluetoothRecord;

import app.value.IntValue;

import app.pending.PendingAction;
import app.pending.PendingResult;

/**
 * A type's CREATOR holds an instance built with that type's kind, as ActivityResult does with 0.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Final, so one instance always builds the same type; negative values and values above 28 all
     * select the default branch.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Each case must consume exactly the bytes its writer produced, because reading one value
        // too few or too many shifts every later value in the parcel.
        switch (kind) {
            case 0:
                I_2.S(in, "parcel");

                // Mirrors ActivityResult.writeToParcel: result code, presence flag, then the
                // Intent. Any nonzero flag counts as present, so a stored 2 still reads an Intent.
                final int resultCode = in.readInt();
                final boolean build = in.readInt() != 0;
                final Intent data = build ? Intent.CREATOR.createFromParcel(in) : null;
                return new ActivityResult(resultCode, data);
            case 1:
                I_2.S(in, "inParcel");
                // The sender comes first and must be present; the Intent after it may be null, and
                // the two ints follow in mask-then-values order.
                Parcelable senderParcelable = in.readParcelable(IntentSender.class.getClassLoader());
                I_2.P(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;
                Intent intent = in.readParcelable(Intent.class.getClassLoader());
                int flagsMask = in.readInt();
                int flagsValues = in.readInt();

                return new IntentAction(intentSender, intent, flagsMask, flagsValues);
            case 2:
                Parcelable parcelable1;
                // The constructor gets the parcel and reads its own part first, so the enabled
                // byte read afterwards must follow those bytes in the stream; any nonzero byte
                // means true.
                parcelable1 = new FlagParcel(in);

                ((FlagParcel) parcelable1).enabled = in.readByte() != 0;
                return parcelable1;
            case 3:
                // Kinds 3 to 7 each read one primitive of the matching type and pass it straight
                // to the constructor.
                return new UiState(in.readInt());
            case 4:
                return new DoubleParcel(in.readDouble());
            case 5:
                return new FloatParcel(in.readFloat());
            case 6:
                return new IntParcel(in.readInt());
            case 7:
                return new LongParcel(in.readLong());
            case 8:
                // As with kind 2, the value int sits after whatever the Counter constructor
                // consumes.
                parcelable1 = new Counter(in);

                ((Counter) parcelable1).value = in.readInt();
                return parcelable1;
            case 9:
                I_2.S(in, "inParcel");
                return new NavDestination(in);
            case 10:
                // Booleans in kinds 10 to 12 are stored as ints and only exactly 1 means true,
                // unlike kinds 0 and 24, which accept any nonzero value; a stored 2 gives true
                // there and false here.
                parcelable1 = new SpanInfo();

                ((SpanInfo) parcelable1).start = in.readInt();
                ((SpanInfo) parcelable1).end = in.readInt();
                ((SpanInfo) parcelable1).wrap = in.readInt() == 1;
                return parcelable1;
            case 11:
                Parcelable parcelable2;
                parcelable2 = new ShapeInfo();

                ((ShapeInfo) parcelable2).rows = in.readInt();
                ((ShapeInfo) parcelable2).columns = in.readInt();
                ((ShapeInfo) parcelable2).visible = in.readInt() == 1;
                // The count comes before the array. At 0 or below no id array is read and ids
                // keeps the value the constructor gave it; otherwise a new array of that length is
                // filled, and readIntArray expects the array it reads to have that same length.
                int idCount = in.readInt();
                if (idCount > 0) {
                    ((ShapeInfo) parcelable2).ids = new int[idCount];
                    in.readIntArray(((ShapeInfo) parcelable2).ids);
                }
                return parcelable2;
            case 12:
                Parcelable parcelable3;
                // Read order is rows, columns, id count and ids, size count and sizes, three
                // int-coded flags, then the item list, whose elements are resolved with
                // ShapeInfo's class loader.
                parcelable3 = new ShapeList();

                ((ShapeList) parcelable3).rows = in.readInt();
                ((ShapeList) parcelable3).columns = in.readInt();
                // Each count is stored on the object before its array is read, and it is kept even
                // when it is 0 or negative and the array is skipped.
                int idCount2 = in.readInt();
                ((ShapeList) parcelable3).idCount = idCount2;
                if (idCount2 > 0) {
                    ((ShapeList) parcelable3).ids = new int[idCount2];
                    in.readIntArray(((ShapeList) parcelable3).ids);
                }
                // Same count-then-array pattern as the ids, with the same length rule for
                // readIntArray.
                int sizeCount = in.readInt();
                ((ShapeList) parcelable3).sizeCount = sizeCount;
                if (sizeCount > 0) {
                    ((ShapeList) parcelable3).sizes = new int[sizeCount];
                    in.readIntArray(((ShapeList) parcelable3).sizes);
                }
                ((ShapeList) parcelable3).wide = in.readInt() == 1;
                ((ShapeList) parcelable3).tall = in.readInt() == 1;
                ((ShapeList) parcelable3).locked = in.readInt() == 1;
                ((ShapeList) parcelable3).items = in.readArrayList(ShapeInfo.class.getClassLoader());
                return parcelable3;
            case 13:
                return new ParcelImpl(in);
            case 14:
                // A required title, then an entry count, then that many key/value string pairs.
                // LinkedHashMap keeps the order in which entries were read; a repeated key keeps
                // its first position but takes the later value, and a negative count makes the map
                // constructor throw.
                String title = in.readString();
                I_2.P(title);
                int mapSize = in.readInt();
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(mapSize);
                for (int index = 0; index < mapSize; index++) {
                    String key = in.readString();
                    I_2.P(key);
                    String str2 = in.readString();
                    I_2.P(str2);
                    linkedHashMap.put(key, str2);
                }
                return new LabeledMap(title, linkedHashMap);
            case 15:
                // Order is device, payload, flags, timestamp. The device may come back null, and
                // createByteArray returns null for a payload written as null.
                Parcelable parcelable;
                parcelable = new BluetoothRecord();
                ((BluetoothRecord) parcelable).device = (BluetoothDevice) in.readParcelable(BluetoothDevice.class.getClassLoader());
                ((BluetoothRecord) parcelable).payload = in.createByteArray();
                ((BluetoothRecord) parcelable).flags = in.readInt();
                ((BluetoothRecord) parcelable).timestamp = in.readLong();
                return parcelable;
            case 16:
                return new BinderWrapper(in);
            case 17:
                // Checked zzax from zzay.zza is wrapped in a RuntimeException because
                // createFromParcel cannot declare checked exceptions.
                String inputString = in.readString();
                try {
                    return zzay.zza(inputString);
                } catch (zzax e) {
                    throw new RuntimeException(e);
                }
            case 18:
                // Only the int is stored, and ErrorCode.toErrorCode turns it back into an
                // ErrorCode value.
                return ErrorCode.toErrorCode(in.readInt());
            case 19:
                Parcelable parcelable4;
                // readValue carries its own type tag, so a null written here comes back as null
                // rather than 0, and a written non-Integer fails the cast.
                parcelable4 = new IntValue(in);
                ((IntValue) parcelable4).value = (Integer) in.readValue(IntValue.class.getClassLoader());
                return parcelable4;
            case 20:
                // The parcel holds start, current, checked, then the policy and an int, but the
                // constructor takes the policy third and the checked value fourth. A change on
                // either side must keep this mapping.
                p_2 startIndex = in.readParcelable(p_2.class.getClassLoader());
                p_2 currentIndex = in.readParcelable(p_2.class.getClassLoader());
                p_2 checkedIndex = in.readParcelable(p_2.class.getClassLoader());
                b_2 datePolicy = in.readParcelable(b_2.class.getClassLoader());
                int initialState = in.readInt();
                return new c_2(startIndex, currentIndex, datePolicy, checkedIndex, initialState);
            case 21:
                return new e_2(in.readLong());
            case 22:
                // Two ints go to the static factory p_2.a rather than to a constructor.
                int currentStateInt = in.readInt();
                int viewPagerState = in.readInt();
                return p_2.a(currentStateInt, viewPagerState);
            case 23:
                return new g_2(in);
            case 24:
                // The PendingIntent may be null, and any nonzero int sets the flag.
                PendingIntent intent3 = in.readParcelable(PendingAction.class.getClassLoader());
                boolean isConfigurationChange = in.readInt() != 0;
                return new PendingResult(intent3, isConfigurationChange);
            case 25:
                // validateObjectHeader returns the position where this object's fields end. The
                // loop reads one field header at a time up to that point, and ensureAtEnd checks
                // that reading stopped exactly there. Ids 1 to 13 map to TokenData fields in the
                // order assigned below; an absent field stays null or false, and a repeated id
                // keeps its later value.
                int fieldNumberToJump3 = SafeParcelReader.validateObjectHeader(in);
                zzafm zzafm3 = null;
                AccountInfo user3 = null;
                String key3 = null;
                String arrayPlaceHolder3 = null;
                ArrayList<AccountInfo> accounts3 = null;
                ArrayList<String> workID3 = null;
                String workUniqueName3 = null;
                // Field 8 is a nullable Boolean, so when it is absent it stays null, while field
                // 10 is a primitive that defaults to false.
                Boolean facebookId3 = null;
                TimeRange createdAt3 = null;
                boolean viewModel3 = false;
                FlowStep config3 = null;
                TimedBundle accessToken3 = null;
                ArrayList<zzaft> userData3 = null;
                while (in.dataPosition() < fieldNumberToJump3) {
                    int fieldReadIndex3 = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(fieldReadIndex3)) {
                        case 1:
                            zzafm3 = SafeParcelReader.createParcelable(in, fieldReadIndex3, zzafm.CREATOR);
                            break;
                        case 2:
                            user3 = SafeParcelReader.createParcelable(in, fieldReadIndex3, AccountInfo.CREATOR);
                            break;
                        case 3:
                            key3 = SafeParcelReader.createString(in, fieldReadIndex3);
                            break;
                        case 4:
                            arrayPlaceHolder3 = SafeParcelReader.createString(in, fieldReadIndex3);
                            break;
                        case 5:
                            accounts3 = SafeParcelReader.createTypedList(in, fieldReadIndex3, AccountInfo.CREATOR);
                            break;
                        case 6:
                            workID3 = SafeParcelReader.createStringList(in, fieldReadIndex3);
                            break;
                        case 7:
                            workUniqueName3 = SafeParcelReader.createString(in, fieldReadIndex3);
                            break;
                        case 8:
                            facebookId3 = SafeParcelReader.readBooleanObject(in, fieldReadIndex3);
                            break;
                        case 9:
                            createdAt3 = SafeParcelReader.createParcelable(in, fieldReadIndex3, TimeRange.CREATOR);
                            break;
                        case 10:
                            viewModel3 = SafeParcelReader.readBoolean(in, fieldReadIndex3);
                            break;
                        case 11:
                            config3 = SafeParcelReader.createParcelable(in, fieldReadIndex3, FlowStep.CREATOR);
                            break;
                        case 12:
                            accessToken3 = SafeParcelReader.createParcelable(in, fieldReadIndex3, TimedBundle.CREATOR);
                            break;
                        case 13:
                            userData3 = SafeParcelReader.createTypedList(in, fieldReadIndex3, zzaft.CREATOR);
                            break;
                        default:
                            // Skipping unknown ids lets a writer with extra fields still be read
                            // here.
                            SafeParcelReader.skipUnknownField(in, fieldReadIndex3);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, fieldNumberToJump3);
                // The object is built only after ensureAtEnd succeeds, so a parse error never
                // yields a half-filled TokenData.
                TokenData tokenData = new TokenData();
                tokenData.response = zzafm3;
                tokenData.account = user3;
                tokenData.key = key3;
                tokenData.name = arrayPlaceHolder3;
                tokenData.accounts = accounts3;
                tokenData.ids = workID3;
                tokenData.uniqueName = workUniqueName3;
                tokenData.enabled = facebookId3;
                tokenData.timeRange = createdAt3;
                tokenData.active = viewModel3;
                tokenData.flowStep = config3;
                tokenData.bundle = accessToken3;
                tokenData.items = userData3;
                return tokenData;
            case 26:
                // Field 1 is the first time and field 2 the last, and whichever is absent stays 0.
                // Example: a parcel holding only field 2 with 500 gives TimeRange(0, 500).
                int boundary2 = SafeParcelReader.validateObjectHeader(in);
                long first2 = 0L;
                long last2 = 0L;
                while (in.dataPosition() < boundary2) {
                    int header2 = SafeParcelReader.readHeader(in);
                    int headerObj2 = SafeParcelReader.getFieldId(header2);
                    if (headerObj2 != 1) {
                        if (headerObj2 != 2) {
                            SafeParcelReader.skipUnknownField(in, header2);
                        } else {
                            last2 = SafeParcelReader.readLong(in, header2);
                        }
                    } else {
                        first2 = SafeParcelReader.readLong(in, header2);
                    }
                }

                SafeParcelReader.ensureAtEnd(in, boundary2);
                return new TimeRange(first2, last2);
            case 27:
                // Six tagged fields map in id order to the constructor's six arguments. Nested
                // objects go through their own CREATORs, each reading its own header inside this
                // object's bounds.
                int index4 = SafeParcelReader.validateObjectHeader(in);
                List<TimedValue> entries4 = null;
                SessionInfo selectionTracker4 = null;
                String position4 = null;
                FlowStep timeSource4 = null;
                TokenData lidEntries4 = null;
                List<TimedLink> list4 = null;
                while (in.dataPosition() < index4) {
                    int timeEntries4 = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(timeEntries4)) {
                        case 1:
                            entries4 = SafeParcelReader.createTypedList(in, timeEntries4, TimedValue.CREATOR);
                            break;
                        case 2:
                            selectionTracker4 = SafeParcelReader.createParcelable(in, timeEntries4, SessionInfo.CREATOR);
                            break;
                        case 3:
                            position4 = SafeParcelReader.createString(in, timeEntries4);
                            break;
                        case 4:
                            timeSource4 = SafeParcelReader.createParcelable(in, timeEntries4, FlowStep.CREATOR);
                            break;
                        case 5:
                            lidEntries4 = SafeParcelReader.createParcelable(in, timeEntries4, TokenData.CREATOR);
                            break;
                        case 6:
                            list4 = SafeParcelReader.createTypedList(in, timeEntries4, TimedLink.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, timeEntries4);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, index4);
                return new SessionData(entries4, selectionTracker4, position4, timeSource4, lidEntries4, list4);
            case 28:
                // Ids 1 to 5 fill id, title, values, links and tokenData, and any field that is
                // absent stays null.
                int fieldNumberToJump7 = SafeParcelReader.validateObjectHeader(in);
                String id7 = null;
                String title7 = null;
                List<TimedValue> values7 = null;
                List<TimedLink> links7 = null;
                TokenData userId7 = null;
                while (in.dataPosition() < fieldNumberToJump7) {
                    int readIndex7 = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(readIndex7)) {
                        case 1:
                            id7 = SafeParcelReader.createString(in, readIndex7);
                            break;
                        case 2:
                            title7 = SafeParcelReader.createString(in, readIndex7);
                            break;
                        case 3:
                            values7 = SafeParcelReader.createTypedList(in, readIndex7, TimedValue.CREATOR);
                            break;
                        case 4:
                            links7 = SafeParcelReader.createTypedList(in, readIndex7, TimedLink.CREATOR);
                            break;
                        case 5:
                            userId7 = SafeParcelReader.createParcelable(in, readIndex7, TokenData.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, readIndex7);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, fieldNumberToJump7);
                SessionInfo sessionInfo = new SessionInfo();
                sessionInfo.id = id7;
                sessionInfo.title = title7;
                sessionInfo.values = values7;
                sessionInfo.links = links7;
                sessionInfo.tokenData = userId7;
                return sessionInfo;
            default:
                // Reached by every kind not matched above. Field 1 holds the values and field 2
                // the links, and either one stays null when absent.
                int endIndex = SafeParcelReader.validateObjectHeader(in);
                List<TimedValue> list = null;
                List<TimedLink> preferenceKeys = null;
                while (in.dataPosition() < endIndex) {
                    int headerField = SafeParcelReader.readHeader(in);
                    int fieldId = SafeParcelReader.getFieldId(headerField);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(in, headerField);
                        } else {
                            preferenceKeys = SafeParcelReader.createTypedList(in, headerField, TimedLink.CREATOR);
                        }
                    } else {
                        list = SafeParcelReader.createTypedList(in, headerField, TimedValue.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, endIndex);
                return new TimedBundle(list, preferenceKeys);

        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must cover the same kinds as createFromParcel, so that each array holds the type its
        // kind creates, with the same default.
        switch (kind) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new IntentAction[size];
            case 2:
                return new FlagParcel[size];
            case 3:
                return new UiState[size];
            case 4:
                return new DoubleParcel[size];
            case 5:
                return new FloatParcel[size];
            case 6:
                return new IntParcel[size];
            case 7:
                return new LongParcel[size];
            case 8:
                return new Counter[size];
            case 9:
                return new NavDestination[size];
            case 10:
                return new SpanInfo[size];
            case 11:
                return new ShapeInfo[size];
            case 12:
                return new ShapeList[size];
            case 13:
                return new ParcelImpl[size];
            case 14:
                return new LabeledMap[size];
            case 15:
                return new BluetoothRecord[size];
            case 16:
                return new BinderWrapper[size];
            case 17:
                return new zzay[size];
            case 18:
                return new ErrorCode[size];
            case 19:
                return new IntValue[size];
            case 20:
                return new c_2[size];
            case 21:
                return new e_2[size];
            case 22:
                return new p_2[size];
            case 23:
                return new g_2[size];
            case 24:
                return new PendingAction[size];
            case 25:
                return new TokenData[size];
            case 26:
                return new TimeRange[size];
            case 27:
                return new SessionData[size];
            case 28:
                return new SessionInfo[size];
            default:
                return new TimedBundle[size];
        }
    }
}
