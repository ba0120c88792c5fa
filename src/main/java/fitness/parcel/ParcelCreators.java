/*
 * Rebuilds objects from parcel bytes through one Parcelable.Creator whose kind, fixed at
 * construction, picks both the object createFromParcel builds and the element type newArray
 * allocates. Three reading styles appear: plain positional reads that must follow the writer's
 * order, tagged records walked field by field through ParcelReader, and constructors that take the
 * parcel and read it themselves. Tagged types nest: a DataSetBundle reads DataSets and DataPoints,
 * a DataSet reads DataSources and its raw points, a DataPoint reads DataSources and
 * SensorPayloads, and a DataSource reads a DataType, an AppSourceInfo and a NamedValue, each
 * nested object through its type's CREATOR. The two switches must map each kind to the same type,
 * or newArray would allocate arrays that cannot hold what createFromParcel returns.
 */
package fitness.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import alarm.AlarmItem;
import androidx.versionedparcelable.ParcelImpl;
import ble.config.GattConfig;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;
import config.TripleIntConfig;
import entry.ParcelEntry;
import entry.ParcelSnapshot;
import frame.ParcelChunk;
import frame.ParcelFrame;
import keyed.KeyedInt;
import kotlin.jvm.internal.Intrinsics;
import app.sensing.NaviPoiInfo;
import packet.ParcelBlock;
import packet.ParcelPacket;
import packet.ParcelPayload;
import poi.SavedState;
import record.ParcelRecord;
import request.DataSetBundle;
import request.DataSetRequest;
import safeparcel.ParcelReader;
import animation.ViewItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Creator shared by several parcelable types; {@code kind} selects the type that is built.
 */
public final class ParcelCreators implements Parcelable.Creator {

    /**
     * Read on every call to either method and never changed after construction, so one instance
     * keeps producing the same type; values 0 through 28 each have their own branch, and every
     * other value, negative ones included, falls through to ParcelBlock.
     */
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    /**
     * Consumes the parcel from its current data position. In the tagged branches readHeader yields
     * the record's end offset, and the loop reads one header int per field until dataPosition
     * reaches it. The case is chosen by the header's low 16 bits, so fields may come in any order,
     * a repeated id overwrites the earlier value, and an id with no case is passed to skipField.
     * Fields never seen keep their start values of 0, false or null.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                int r = ParcelReader.readHeader(parcel);
                // Created up front rather than left null, so a record with no field 3, or with a
                // zero-size one, still yields a DataSet holding an empty list.
                ArrayList<RawDataPoint> arrayList = new ArrayList<>();
                int i = 0;
                DataSource dataSource = null;
                ArrayList<DataSource> arrayList2 = null;
                while (parcel.dataPosition() < r) {
                    int l = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header: a header int of
                    // 0x00080003 casts to 3 and selects the raw-point list.
                    switch ((char) l) {
                        case 1:
                            dataSource = (DataSource) ParcelReader.createParcelable(parcel, l, DataSource.CREATOR);
                            break;
                        case 3: {
                            // readList needs a class loader to rebuild each element; the loader
                            // that loaded this class is used.
                            ClassLoader classLoader = ParcelCreators.class.getClassLoader();
                            int size = ParcelReader.readSize(l, parcel);
                            int pos = parcel.dataPosition();
                            if (size != 0) {
                                // readList appends to the list it is given, so a repeated field 3
                                // adds its points after the earlier ones instead of replacing
                                // them.
                                parcel.readList(arrayList, classLoader);
                                // Jumps to the field's declared end whatever readList actually
                                // consumed, keeping the loop aligned with the next header.
                                parcel.setDataPosition(pos + size);
                            }
                            break;
                        }
                        case 4:
                            // Unlike field 3, a repeated field 4 replaces the earlier list.
                            arrayList2 = ParcelReader.createTypedList(parcel, l, DataSource.CREATOR);
                            break;
                        case 1000:
                            i = ParcelReader.readIntField(l, parcel);
                            break;
                        default:
                            ParcelReader.skipField(l, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r, parcel);
                // The int from field 1000 is passed first, then the source from field 1, the
                // points from field 3 and the extra sources from field 4.
                return new DataSet(i, dataSource, arrayList, arrayList2);
            }
            case 1:
                // Positional format: the reads must match the writer's order exactly, here a
                // string, two doubles, a required string, an optional string and a long.
                String uid = parcel.readString();
                // Throws if the first string is null, so a null first string fails before any
                // further value is read.
                Intrinsics.checkNotNull(uid);
                // Java evaluates arguments left to right, so the two doubles are read before the
                // later strings and the long comes last; reordering these arguments would change
                // which parcel values land in which parameter. The fourth value goes through
                // requireNonNull, while the fifth may be null.
                return new NaviPoiInfo(uid, parcel.readDouble(), parcel.readDouble(),
                        Objects.requireNonNull(parcel.readString()), parcel.readString(), parcel.readLong());
            case 2:
                TripleIntConfig config = new TripleIntConfig();
                config.first = 130;
                config.second = 2;
                config.third = 2;
                // The three ints are read in the order first, second, third, so the writer must
                // emit them in that order.
                config.first = parcel.readInt();
                config.second = parcel.readInt();
                config.third = parcel.readInt();
                return config;
            case 3:
                // ParcelImpl reads its own content from the parcel in its constructor.
                return new ParcelImpl(parcel);
            case 4:
                // The first int goes to the constructor; the next six ints fill hour through
                // duration in that order, then an int flag and the label string follow.
                AlarmItem item = new AlarmItem(parcel.readInt());
                item.hour = parcel.readInt();
                item.minute = parcel.readInt();
                item.repeat = parcel.readInt();
                item.type = parcel.readInt();
                item.volume = parcel.readInt();
                item.duration = parcel.readInt();
                // Any nonzero int counts as enabled; only zero gives false.
                item.enabled = parcel.readInt() != 0;
                item.label = parcel.readString();
                return item;
            case 5:
                // Arguments evaluate left to right, so the four ints reach the constructor's
                // parameters in parcel order.
                return new FcShape(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                );
            case 6:
                ViewItem coords = new ViewItem();
                // Four ints in left, top, right, bottom order.
                coords.left = parcel.readInt();
                coords.top = parcel.readInt();
                coords.right = parcel.readInt();
                coords.bottom = parcel.readInt();
                return coords;
            case 7:
                // The SavedState constructor consumes its own leading part of the parcel first;
                // only after it returns are the index, flag, point and text read.
                SavedState state = new SavedState(parcel);
                state.enabled = true;
                state.index = parcel.readInt();
                // enabled ends up true exactly when this int is 0; any nonzero int leaves it
                // false.
                state.enabled = parcel.readInt() == 0;
                // The NaviPoiInfo class loader lets readParcelable find that type's creator; a
                // point written as null comes back null.
                state.poi = (NaviPoiInfo) parcel.readParcelable(NaviPoiInfo.class.getClassLoader());
                state.text = parcel.readString();
                return state;
            case 8:
                GattConfig gattConfig = new GattConfig();
                gattConfig.priority = 0;
                gattConfig.serviceUuid = ParcelUuid.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
                gattConfig.primaryUuid = ParcelUuid.fromString("00006287-3c17-d293-8e48-14fe2e4da212");
                gattConfig.secondaryUuid = ParcelUuid.fromString("00006387-3c17-d293-8e48-14fe2e4da212");
                gattConfig.tertiaryUuid = ParcelUuid.fromString("00006487-3c17-d293-8e48-14fe2e4da212");
                gattConfig.extended = false;
                gattConfig.retries = 2;
                // Booleans travel as single bytes, nonzero meaning true; the read order is
                // enabled, autoConnect, priority, four UUIDs, extended, then retries.
                gattConfig.enabled = parcel.readByte() != 0;
                gattConfig.autoConnect = parcel.readByte() != 0;
                gattConfig.priority = parcel.readInt();
                // Each UUID read here replaces the default assigned above, and comes back null if
                // null was written.
                gattConfig.serviceUuid = parcel.readParcelable(ParcelUuid.class.getClassLoader());
                gattConfig.primaryUuid = parcel.readParcelable(ParcelUuid.class.getClassLoader());
                gattConfig.secondaryUuid = parcel.readParcelable(ParcelUuid.class.getClassLoader());
                gattConfig.tertiaryUuid = parcel.readParcelable(ParcelUuid.class.getClassLoader());
                gattConfig.extended = parcel.readByte() != 0;
                gattConfig.retries = parcel.readInt();
                return gattConfig;
            case 9: {
                // Tagged SessionRecord record; field 6 has no case and is skipped like any unknown
                // id.
                int r = ParcelReader.readHeader(parcel);
                long j = 0;
                long j2 = 0;
                String str = null;
                String str2 = null;
                String str3 = null;
                NamedValue namedValue = null;
                Long l3 = null;
                int i = 0;
                while (parcel.dataPosition() < r) {
                    int l = parcel.readInt();
                    switch ((char) l) {
                        case 1:
                            j = ParcelReader.readLongField(l, parcel);
                            break;
                        case 2:
                            j2 = ParcelReader.readLongField(l, parcel);
                            break;
                        case 3:
                            str = ParcelReader.readPrefixedString(l, parcel);
                            break;
                        case 4:
                            str2 = ParcelReader.readPrefixedString(l, parcel);
                            break;
                        case 5:
                            str3 = ParcelReader.readPrefixedString(l, parcel);
                            break;
                        case 7:
                            i = ParcelReader.readIntField(l, parcel);
                            break;
                        case 8:
                            namedValue = (NamedValue) ParcelReader.createParcelable(parcel, l, NamedValue.CREATOR);
                            break;
                        case 9: {
                            // A zero size means the optional long is absent.
                            int size = ParcelReader.readSize(l, parcel);
                            if (size == 0) {
                                l3 = null;
                            } else {
                                // The nonzero size is checked against 8, the byte width of a long,
                                // before readLong consumes the value.
                                ParcelReader.checkSize(parcel, size, 8);
                                l3 = parcel.readLong();
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(l, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r, parcel);
                // Arguments follow field-id order 1, 2, 3, 4, 5, 7, 8, 9; the optional long stays
                // null when field 9 is missing or has size 0.
                return new SessionRecord(j, j2, str, str2, str3, i, namedValue, l3);
            }
            case 10:
                int r22 = ParcelReader.readHeader(parcel);
                int i2 = 0;
                boolean z = false;
                float f = 0.0f;
                String str4 = null;
                Bundle bundle = null;
                int[] iArr = null;
                float[] fArr = null;
                byte[] bArr = null;
                while (parcel.dataPosition() < r22) {
                    int k = parcel.readInt();
                    switch ((char) k) {
                        case 1:
                            i2 = ParcelReader.readIntField(k, parcel);
                            break;
                        case 2:
                            z = ParcelReader.readBooleanField(k, parcel);
                            break;
                        case 3:
                            // The size is checked against 4, the byte width of a float, before
                            // readFloat consumes it.
                            ParcelReader.checkFieldSize(parcel, k, 4);
                            f = parcel.readFloat();
                            break;
                        case 4:
                            str4 = ParcelReader.readPrefixedString(k, parcel);
                            break;
                        case 5:
                            bundle = ParcelReader.readBundle(k, parcel);
                            break;
                        case 6:
                            iArr = ParcelReader.readIntArrayField(k, parcel);
                            break;
                        case 7: {
                            // A zero size leaves fArr null rather than an empty array, the same
                            // absent rule the optional fields use.
                            int b = ParcelReader.readSize(k, parcel);
                            int pos = parcel.dataPosition();
                            if (b != 0) {
                                fArr = parcel.createFloatArray();
                                // Seeks to the field's declared end instead of relying on how much
                                // createFloatArray consumed, so the next header is read from the
                                // right offset.
                                parcel.setDataPosition(pos + b);
                            } else {
                                fArr = null;
                            }
                            break;
                        }
                        case 8: {
                            int b = ParcelReader.readSize(k, parcel);
                            int pos = parcel.dataPosition();
                            if (b != 0) {
                                // Same seek-to-end rule as the float array, for the byte array in
                                // field 8.
                                bArr = parcel.createByteArray();
                                parcel.setDataPosition(pos + b);
                            } else {
                                bArr = null;
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(k, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r22, parcel);
                // Arguments follow field ids 1 through 8 in order.
                return new SensorPayload(i2, z, f, str4, bundle, iArr, fArr, bArr);
            case 11: {
                int r23 = ParcelReader.readHeader(parcel);
                String str5 = null;
                while (parcel.dataPosition() < r23) {
                    int k = parcel.readInt();
                    // Only field 1 is read; any other id is skipped, so a record without field 1
                    // yields a NamedValue holding null.
                    if ((char) k != 1) {
                        ParcelReader.skipField(k, parcel);
                    } else {
                        str5 = ParcelReader.readPrefixedString(k, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(r23, parcel);
                return new NamedValue(str5);
            }
            case 12: {
                // Tagged DataPoint record; field 2 has no case and is skipped.
                int r25 = ParcelReader.readHeader(parcel);
                DataSource dataSource2 = null;
                SensorPayload[] sensorPayloadArr = null;
                DataSource dataSource3 = null;
                long j3 = 0;
                long j4 = 0;
                long j5 = 0;
                while (parcel.dataPosition() < r25) {
                    int k = parcel.readInt();
                    switch ((char) k) {
                        case 1:
                            dataSource2 = (DataSource) ParcelReader.createParcelable(parcel, k, DataSource.CREATOR);
                            break;
                        case 3:
                            j3 = ParcelReader.readLongField(k, parcel);
                            break;
                        case 4:
                            j4 = ParcelReader.readLongField(k, parcel);
                            break;
                        case 5:
                            sensorPayloadArr = (SensorPayload[]) ParcelReader.createTypedArray(parcel, k, SensorPayload.CREATOR);
                            break;
                        case 6:
                            dataSource3 = (DataSource) ParcelReader.createParcelable(parcel, k, DataSource.CREATOR);
                            break;
                        case 7:
                            j5 = ParcelReader.readLongField(k, parcel);
                            break;
                        default:
                            ParcelReader.skipField(k, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r25, parcel);
                // The constructor takes the field 1 source, the longs from fields 3 and 4, the
                // payload array from field 5, the field 6 source and the long from field 7.
                return new DataPoint(dataSource2, j3, j4, sensorPayloadArr, dataSource3, j5);
            }
            case 13: {
                // Tagged DataSource record; field 2 is skipped, and the constructor takes fields
                // 1, 3, 4, 5 and 6 in that order.
                int r24 = ParcelReader.readHeader(parcel);
                DataType dataType = null;
                AppSourceInfo appSourceInfo = null;
                NamedValue namedValue2 = null;
                String str6 = null;
                int i4 = 0;
                while (parcel.dataPosition() < r24) {
                    int k = parcel.readInt();
                    switch ((char) k) {
                        case 1:
                            dataType = (DataType) ParcelReader.createParcelable(parcel, k, DataType.CREATOR);
                            break;
                        case 3:
                            i4 = ParcelReader.readIntField(k, parcel);
                            break;
                        case 4:
                            appSourceInfo = (AppSourceInfo) ParcelReader.createParcelable(parcel, k, AppSourceInfo.CREATOR);
                            break;
                        case 5:
                            namedValue2 = (NamedValue) ParcelReader.createParcelable(parcel, k, NamedValue.CREATOR);
                            break;
                        case 6:
                            str6 = ParcelReader.readPrefixedString(k, parcel);
                            break;
                        default:
                            ParcelReader.skipField(k, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r24, parcel);
                return new DataSource(dataType, i4, appSourceInfo, namedValue2, str6);
            }
            case 14: {
                int r26 = ParcelReader.readHeader(parcel);
                String str7 = null;
                // Field 3 is stored in str9 and field 4 in str8; the constructor receives field
                // 3's string third and field 4's fourth.
                ArrayList<TaggedFlag> arrayList3 = null;
                String str8 = null;
                String str9 = null;
                while (parcel.dataPosition() < r26) {
                    int k = parcel.readInt();
                    switch ((char) k) {
                        case 1:
                            str7 = ParcelReader.readPrefixedString(k, parcel);
                            break;
                        case 2:
                            arrayList3 = ParcelReader.createTypedList(parcel, k, TaggedFlag.CREATOR);
                            break;
                        case 3:
                            str9 = ParcelReader.readPrefixedString(k, parcel);
                            break;
                        case 4:
                            str8 = ParcelReader.readPrefixedString(k, parcel);
                            break;
                        default:
                            ParcelReader.skipField(k, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r26, parcel);
                return new DataType(str7, arrayList3, str9, str8);
            }
            case 15: {
                // Tagged AppSourceInfo record; field 3 has no case and is skipped.
                int r28 = ParcelReader.readHeader(parcel);
                String str10 = null;
                String str11 = null;
                String str12 = null;
                int i5 = 0;
                int i6 = 0;
                while (parcel.dataPosition() < r28) {
                    int k = parcel.readInt();
                    switch ((char) k) {
                        case 1:
                            str10 = ParcelReader.readPrefixedString(k, parcel);
                            break;
                        case 2:
                            str11 = ParcelReader.readPrefixedString(k, parcel);
                            break;
                        case 4:
                            str12 = ParcelReader.readPrefixedString(k, parcel);
                            break;
                        case 5:
                            i5 = ParcelReader.readIntField(k, parcel);
                            break;
                        case 6:
                            i6 = ParcelReader.readIntField(k, parcel);
                            break;
                        default:
                            ParcelReader.skipField(k, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r28, parcel);
                // The ints from fields 5 and 6 are passed ahead of the strings from fields 1, 2
                // and 4, so argument order differs from field-id order.
                return new AppSourceInfo(i5, i6, str10, str11, str12);
            }
            case 16: {
                int r29 = ParcelReader.readHeader(parcel);
                int i7 = 0;
                String str13 = null;
                Boolean bool = null;
                while (parcel.dataPosition() < r29) {
                    int k = parcel.readInt();
                    switch ((char) k) {
                        case 1:
                            str13 = ParcelReader.readPrefixedString(k, parcel);
                            break;
                        case 2:
                            i7 = ParcelReader.readIntField(k, parcel);
                            break;
                        case 3:
                            // A zero size means the optional flag is absent.
                            int b = ParcelReader.readSize(k, parcel);
                            if (b != 0) {
                                // A present flag's size is checked against 4, one int, and any
                                // nonzero int maps to true.
                                ParcelReader.checkSize(parcel, b, 4);
                                bool = parcel.readInt() != 0;
                            } else {
                                bool = null;
                            }
                            break;
                        default:
                            ParcelReader.skipField(k, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r29, parcel);
                // A Boolean object rather than a primitive keeps three states: absent as null,
                // true or false.
                return new TaggedFlag(str13, i7, bool);
            }
            case 17: {
                int r32 = ParcelReader.readHeader(parcel);
                int count = 0;
                float value = 0.0f;
                while (parcel.dataPosition() < r32) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1:
                            count = ParcelReader.readIntField(i, parcel);
                            break;
                        case 2:
                            ParcelReader.checkFieldSize(parcel, i, 4);
                            value = parcel.readFloat();
                            break;
                        default:
                            ParcelReader.skipField(i, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r32, parcel);
                // The int from field 1 is passed first and the float from field 2 second; a
                // missing field stays 0.
                return new MapValue(count, value);
            }
            case 18: {
                int r33 = ParcelReader.readHeader(parcel);
                int i8 = 0;
                int i9 = 0;
                long j6 = 0;
                long j7 = 0;
                long j8 = 0;
                SensorPayload[] sensorPayloadArr2 = null;
                while (parcel.dataPosition() < r33) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1:
                            j6 = ParcelReader.readLongField(i, parcel);
                            break;
                        case 2:
                            j7 = ParcelReader.readLongField(i, parcel);
                            break;
                        case 3:
                            sensorPayloadArr2 = (SensorPayload[]) ParcelReader.createTypedArray(parcel, i, SensorPayload.CREATOR);
                            break;
                        case 4:
                            i8 = ParcelReader.readIntField(i, parcel);
                            break;
                        case 5:
                            i9 = ParcelReader.readIntField(i, parcel);
                            break;
                        case 6:
                            j8 = ParcelReader.readLongField(i, parcel);
                            break;
                        default:
                            ParcelReader.skipField(i, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r33, parcel);
                // Arguments follow field ids 1 through 6: two longs, the payload array, two ints,
                // then a long.
                return new RawDataPoint(j6, j7, sensorPayloadArr2, i8, i9, j8);
            }
            case 19: {
                // Positional: a required string followed by an int.
                String str14 = parcel.readString();
                // Calling getClass on a null reference throws NullPointerException, so a null
                // string is rejected before the int is read.
                str14.getClass();
                // The int is read after the string yet passed first, so the constructor's argument
                // order differs from parcel order.
                return new KeyedInt(parcel.readInt(), str14);
            }
            case 20: {
                // Tagged DataSetBundle record; a list field that never appears stays null rather
                // than empty, and field 4 carries a binder.
                int r41 = ParcelReader.readHeader(parcel);
                SessionRecord sessionRecord = null;
                ArrayList<DataSet> arrayList4 = null;
                ArrayList<DataPoint> arrayList5 = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < r41) {
                    int i10 = parcel.readInt();
                    switch ((char) i10) {
                        case 1:
                            sessionRecord = (SessionRecord) ParcelReader.createParcelable(parcel, i10, SessionRecord.CREATOR);
                            break;
                        case 2:
                            arrayList4 = ParcelReader.createTypedList(parcel, i10, DataSet.CREATOR);
                            break;
                        case 3:
                            arrayList5 = ParcelReader.createTypedList(parcel, i10, DataPoint.CREATOR);
                            break;
                        case 4:
                            iBinder = ParcelReader.readBinder(i10, parcel);
                            break;
                        default:
                            ParcelReader.skipField(i10, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r41, parcel);
                return new DataSetBundle(sessionRecord, arrayList4, arrayList5, iBinder);
            }
            case 21: {
                // Tagged DataSetRequest record; field 3 has no case and is skipped, and the
                // boolean comes from field 4.
                int r51 = ParcelReader.readHeader(parcel);
                DataSet dataSet = null;
                IBinder iBinder2 = null;
                boolean z2 = false;
                while (parcel.dataPosition() < r51) {
                    int i11 = parcel.readInt();
                    switch ((char) i11) {
                        case 1:
                            dataSet = (DataSet) ParcelReader.createParcelable(parcel, i11, DataSet.CREATOR);
                            break;
                        case 2:
                            iBinder2 = ParcelReader.readBinder(i11, parcel);
                            break;
                        case 4:
                            z2 = ParcelReader.readBooleanField(i11, parcel);
                            break;
                        default:
                            ParcelReader.skipField(i11, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(r51, parcel);
                return new DataSetRequest(dataSet, iBinder2, z2);
            }
            case 22:
                // From here on the whole parcel is handed to the type's own constructor, which
                // must read in the order its writer wrote.
                return new ParcelRecord(parcel);
            case 23:
                return new ParcelEntry(parcel);
            case 24:
                return new ParcelSnapshot(parcel);
            case 25:
                return new ParcelFrame(parcel);
            case 26:
                return new ParcelChunk(parcel);
            case 27:
                return new ParcelPacket(parcel);
            case 28:
                return new ParcelPayload(parcel);
            // Any kind outside 0 to 28 lands here, so an unexpected kind still yields a
            // ParcelBlock instead of failing.
            default:
                return new ParcelBlock(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new DataSet[size];
            case 1:
                return new NaviPoiInfo[size];
            case 2:
                return new TripleIntConfig[size];
            case 3:
                return new ParcelImpl[size];
            case 4:
                return new AlarmItem[size];
            case 5:
                return new FcShape[size];
            case 6:
                return new ViewItem[size];
            case 7:
                return new SavedState[size];
            case 8:
                return new GattConfig[size];
            case 9:
                return new SessionRecord[size];
            case 10:
                return new SensorPayload[size];
            case 11:
                return new NamedValue[size];
            case 12:
                return new DataPoint[size];
            case 13:
                return new DataSource[size];
            case 14:
                return new DataType[size];
            case 15:
                return new AppSourceInfo[size];
            case 16:
                return new TaggedFlag[size];
            case 17:
                return new MapValue[size];
            case 18:
                return new RawDataPoint[size];
            case 19:
                return new KeyedInt[size];
            case 20:
                return new DataSetBundle[size];
            case 21:
                return new DataSetRequest[size];
            case 22:
                return new ParcelRecord[size];
            case 23:
                return new ParcelEntry[size];
            case 24:
                return new ParcelSnapshot[size];
            case 25:
                return new ParcelFrame[size];
            case 26:
                return new ParcelChunk[size];
            case 27:
                return new ParcelPacket[size];
            case 28:
                return new ParcelPayload[size];
            default:
                return new ParcelBlock[size];
        }
    }
}
