/*
 * Rebuilds Google Play services and FIDO value objects from Android Parcels, picking the target
 * class by the integer fixed at construction, and writes one of them, GetServiceRequest, back out.
 * Most types use a tagged layout: createFromParcel reads header ints until the parcel position
 * reaches the bound from e_2.j0, dispatches on each header's low 16 bits to a typed e_2 reader,
 * and then calls the class constructor. Types 1, 25 and 26 instead read a single binder or string.
 * Nested values are read through their own CREATOR objects, and several nested classes, such as
 * MethodInvocation inside TelemetryData, are also built by this class under another number.
 * newArray uses the same numbering, and writeGetServiceRequest shares its field ids with case 12,
 * so each pair must change together.
 */
package auth.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.fido.parcel.AttachmentException;

import com.bumptech.glide.e_2;
import com.facebook.appevents.g_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzz;

import transport.TransportException;

import java.util.ArrayList;

/**
 * Serves as the Parcelable.Creator for 30 classes. Type values 0 through 28 each select one class,
 * and every other value, whether negative or above 28, reaches the default branches, which read
 * and allocate zzad. Because the raw Parcelable.Creator is implemented, both methods return
 * Object, so a result must be cast to the class its type selects.
 */
public final class ParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * No range check is made here. An unknown number is handled only implicitly, by being treated
     * as the zzad type in both createFromParcel and newArray.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Writes a GetServiceRequest as tagged fields so that case 12 of createFromParcel can read it
     * back. Each field id written here must match the id that case reads, and field 9 is never
     * written, just as the reader never decodes it. The flags value passes through to the nested
     * parcelable writes.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The returned start is kept and handed back to g_2.z at the end, so both calls must
        // bracket every field write.
        int start = g_2.x(20293, parcel);
        // Each int field is written as g_2.A(parcel, id, 4) followed by the raw int, and case 12
        // reads ids 1, 2, 3 and 13 back with e_2.X. The id used here and the id in the reader's
        // switch must stay identical for a round trip to rebuild the same request.
        g_2.A(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.a);
        g_2.A(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.b);
        g_2.A(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.c);
        // Case 12 reads id 4 into a String with e_2.C and id 5 into an IBinder with e_2.W. Writer
        // and reader must agree on the kind of value for each id, not only on the id itself.
        g_2.s(parcel, 4, getServiceRequest.d, false);
        g_2.n(parcel, 5, getServiceRequest.e);
        g_2.v(parcel, 6, getServiceRequest.f, flags);
        g_2.k(parcel, 7, getServiceRequest.g, false);
        g_2.r(parcel, 8, getServiceRequest.h, flags, false);
        // Case 12 reads both id 10 and id 11 as Feature arrays. Swapping them here would exchange
        // the two arrays in the rebuilt request, and no type error would reveal it.
        g_2.v(parcel, 10, getServiceRequest.i, flags);
        g_2.v(parcel, 11, getServiceRequest.j, flags);
        g_2.A(parcel, 12, 4);
        // A boolean goes out as the int 1 or 0, so a true flag in field 12 becomes writeInt(1).
        // Case 12 reads ids 12 and 14 with e_2.S, not e_2.X.
        parcel.writeInt(getServiceRequest.k ? 1 : 0);
        g_2.A(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.l);
        g_2.A(parcel, 14, 4);
        parcel.writeInt(getServiceRequest.m ? 1 : 0);
        // Id 15 is the highest id case 12 recognises. A new field given id 16 or above would land
        // in the reader's default branch.
        g_2.s(parcel, 15, getServiceRequest.n, false);
        g_2.z(start, parcel);
    }

    /**
     * Reads one object of the class chosen by type. In every tagged case, fields may arrive in any
     * order and any id may be missing; a missing field passes the local's initial value to the
     * constructor. When an id repeats, the later read overwrites the earlier one.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every case returns or throws directly, so control never falls from one type into the
        // next.
        switch (this.type) {
            case 0:
                // The value from e_2.j0 is the bound the loop compares dataPosition against. The
                // same value is passed to e_2.I once the loop ends, and each tagged case repeats
                // this pair with its own local.
                int j0 = e_2.j0(parcel);
                Intent intent = null;
                // Each pass reads one header int, which by itself moves dataPosition forward four
                // bytes, before the branch for that id reads the value.
                while (parcel.dataPosition() < j0) {
                    int readInt = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits, and those alone
                    // choose the branch. For example, 0x00080001 becomes 1 and is read as the
                    // Intent, while 0x00010002 becomes 2 and goes to e_2.h0.
                    if (((char) readInt) != 1) {
                        e_2.h0(readInt, parcel);
                    } else {
                        intent = e_2.B(parcel, readInt, Intent.CREATOR);
                    }
                }
                e_2.I(j0, parcel);
                // If no id 1 field appeared, the CloudMessage is built with a null Intent.
                return new CloudMessage(intent);
            case 1:
                // Type 1 has no tagged layout. It reads one strong binder directly and wraps it,
                // so no bound or header is involved.
                return new zzd(parcel.readStrongBinder());
            case 2:
                int j02 = e_2.j0(parcel);
                int i = 0;
                String str2 = null;
                while (parcel.dataPosition() < j02) {
                    int readInt2 = parcel.readInt();
                    char c = (char) readInt2;
                    if (c == 1) {
                        i = e_2.X(readInt2, parcel);
                    } else if (c != 2) {
                        e_2.h0(readInt2, parcel);
                    } else {
                        str2 = e_2.C(readInt2, parcel);
                    }
                }
                e_2.I(j02, parcel);
                // Arguments follow id order: the int from id 1, then the string from id 2, which
                // stays null when absent.
                return new Scope(i, str2);
            case 3:
                int j03 = e_2.j0(parcel);
                String str3 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int i2 = 0;
                while (parcel.dataPosition() < j03) {
                    int readInt3 = parcel.readInt();
                    char c2 = (char) readInt3;
                    if (c2 == 1) {
                        // Status takes its four fields in id order: an int, a string, a
                        // PendingIntent, then a ConnectionResult. The ConnectionResult class is
                        // the one type 20 builds.
                        i2 = e_2.X(readInt3, parcel);
                    } else if (c2 != 2) {
                        if (c2 != 3) {
                            if (c2 != 4) {
                                e_2.h0(readInt3, parcel);
                            } else {
                                connectionResult = e_2.B(parcel, readInt3, ConnectionResult.CREATOR);
                            }
                        } else {
                            pendingIntent = e_2.B(parcel, readInt3, PendingIntent.CREATOR);
                        }
                    } else {
                        str3 = e_2.C(readInt3, parcel);
                    }
                }
                e_2.I(j03, parcel);
                return new Status(i2, str3, pendingIntent, connectionResult);
            case 4:
                int j04 = e_2.j0(parcel);
                String str4 = null;
                int i3 = 0;
                while (parcel.dataPosition() < j04) {
                    int readInt4 = parcel.readInt();
                    char c3 = (char) readInt4;
                    if (c3 == 1) {
                        // This is the same int-then-string layout as Scope in case 2; only the
                        // class constructed differs.
                        i3 = e_2.X(readInt4, parcel);
                    } else if (c3 != 2) {
                        e_2.h0(readInt4, parcel);
                    } else {
                        str4 = e_2.C(readInt4, parcel);
                    }
                }
                e_2.I(j04, parcel);
                return new ClientIdentity(i3, str4);
            case 5:
                int j05 = e_2.j0(parcel);
                ArrayList arrayList = null;
                int i4 = 0;
                while (parcel.dataPosition() < j05) {
                    int readInt5 = parcel.readInt();
                    char c4 = (char) readInt5;
                    if (c4 == 1) {
                        i4 = e_2.X(readInt5, parcel);
                    } else if (c4 != 2) {
                        e_2.h0(readInt5, parcel);
                    } else {
                        // The list is read with MethodInvocation.CREATOR, so each element uses the
                        // nine-field layout that type 6 reads. A missing id 2 leaves the list
                        // null.
                        arrayList = e_2.G(parcel, readInt5, MethodInvocation.CREATOR);
                    }
                }
                e_2.I(j05, parcel);
                return new TelemetryData(i4, arrayList);
            case 6:
                int j06 = e_2.j0(parcel);
                String str5 = null;
                String str6 = null;
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                int i8 = 0;
                // Id 9 defaults to -1 rather than 0, so a MethodInvocation parcelled without it
                // reaches the constructor with -1. Every other field here defaults to 0 or null.
                int i9 = -1;
                long j = 0;
                long j2 = 0;
                while (parcel.dataPosition() < j06) {
                    int readInt6 = parcel.readInt();
                    switch ((char) readInt6) {
                        case 1:
                            i5 = e_2.X(readInt6, parcel);
                            break;
                        case 2:
                            i6 = e_2.X(readInt6, parcel);
                            break;
                        case 3:
                            i7 = e_2.X(readInt6, parcel);
                            break;
                        case 4:
                            j = e_2.Z(readInt6, parcel);
                            break;
                        case 5:
                            j2 = e_2.Z(readInt6, parcel);
                            break;
                        case 6:
                            str5 = e_2.C(readInt6, parcel);
                            break;
                        case 7:
                            str6 = e_2.C(readInt6, parcel);
                            break;
                        // '\b' and '\t' are the char constants 8 and 9, so this switch covers ids
                        // 1 to 9 without a gap.
                        case '\b':
                            i8 = e_2.X(readInt6, parcel);
                            break;
                        case '\t':
                            i9 = e_2.X(readInt6, parcel);
                            break;
                        default:
                            e_2.h0(readInt6, parcel);
                            break;
                    }
                }
                e_2.I(j06, parcel);
                return new MethodInvocation(i5, i6, i7, j, j2, str5, str6, i8, i9);
            case 7:
                int j07 = e_2.j0(parcel);
                int i11 = 0;
                int i12 = 0;
                Account account2 = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < j07) {
                    int readInt7 = parcel.readInt();
                    char c5 = (char) readInt7;
                    if (c5 == 1) {
                        i11 = e_2.X(readInt7, parcel);
                    } else if (c5 == 2) {
                        // Id 2 is the Account and ids 1 and 3 are both ints. The constructor
                        // receives them in id order (int, Account, int, GoogleSignInAccount),
                        // whatever order the branches test them in.
                        account2 = e_2.B(parcel, readInt7, Account.CREATOR);
                    } else if (c5 != 3) {
                        if (c5 != 4) {
                            e_2.h0(readInt7, parcel);
                        } else {
                            googleSignInAccount = e_2.B(parcel, readInt7, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        i12 = e_2.X(readInt7, parcel);
                    }
                }
                e_2.I(j07, parcel);
                return new zat(i11, account2, i12, googleSignInAccount);
            case 8:
                int j08 = e_2.j0(parcel);
                IBinder iBinder3 = null;
                ConnectionResult connectionResult2 = null;
                boolean z = false;
                boolean z2 = false;
                int i13 = 0;
                while (parcel.dataPosition() < j08) {
                    int readInt8 = parcel.readInt();
                    char c6 = (char) readInt8;
                    if (c6 == 1) {
                        i13 = e_2.X(readInt8, parcel);
                    } else if (c6 == 2) {
                        iBinder3 = e_2.W(readInt8, parcel);
                    } else if (c6 == 3) {
                        connectionResult2 = e_2.B(parcel, readInt8, ConnectionResult.CREATOR);
                    } else if (c6 == 4) {
                        // Ids 4 and 5 are booleans read with e_2.S and stay false when absent; the
                        // id 2 binder stays null.
                        z = e_2.S(readInt8, parcel);
                    } else if (c6 != 5) {
                        e_2.h0(readInt8, parcel);
                    } else {
                        z2 = e_2.S(readInt8, parcel);
                    }
                }
                e_2.I(j08, parcel);
                return new zav(i13, iBinder3, connectionResult2, z, z2);
            case 9:
                int j09 = e_2.j0(parcel);
                boolean z3 = false;
                boolean z4 = false;
                int i34 = 0;
                int i14 = 0;
                int i15 = 0;
                while (parcel.dataPosition() < j09) {
                    int readInt9 = parcel.readInt();
                    char c7 = (char) readInt9;
                    if (c7 == 1) {
                        i14 = e_2.X(readInt9, parcel);
                    } else if (c7 == 2) {
                        z3 = e_2.S(readInt9, parcel);
                    } else if (c7 == 3) {
                        z4 = e_2.S(readInt9, parcel);
                    } else if (c7 == 4) {
                        // The local names do not follow the ids: i14 holds id 1 and i34 holds id
                        // 4.
                        i34 = e_2.X(readInt9, parcel);
                    } else if (c7 != 5) {
                        e_2.h0(readInt9, parcel);
                    } else {
                        i15 = e_2.X(readInt9, parcel);
                    }
                }
                e_2.I(j09, parcel);
                // Arguments are in id order: i14 (id 1), z3 (id 2), z4 (id 3), i34 (id 4), i15 (id
                // 5).
                return new RootTelemetryConfiguration(i14, z3, z4, i34, i15);
            case 10:
                int j010 = e_2.j0(parcel);
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int i16 = 0;
                Bundle bundle = null;
                Feature[] featureArr = null;
                while (parcel.dataPosition() < j010) {
                    int readInt10 = parcel.readInt();
                    char c8 = (char) readInt10;
                    if (c8 == 1) {
                        bundle = e_2.y(readInt10, parcel);
                    } else if (c8 == 2) {
                        // The id 2 Feature array is read with Feature.CREATOR, and Feature is the
                        // class type 21 builds.
                        featureArr = e_2.F(parcel, readInt10, Feature.CREATOR);
                    } else if (c8 != 3) {
                        if (c8 != 4) {
                            e_2.h0(readInt10, parcel);
                        } else {
                            connectionTelemetryConfiguration = e_2.B(parcel, readInt10, ConnectionTelemetryConfiguration.CREATOR);
                        }
                    } else {
                        i16 = e_2.X(readInt10, parcel);
                    }
                }
                e_2.I(j010, parcel);
                // Unlike the other cases, zzk is built with its no-argument constructor and its
                // fields are assigned afterwards: ids 1 to 4 go to a, b, c and d in turn.
                zzk result = new zzk();
                result.a = bundle;
                result.b = featureArr;
                result.c = i16;
                result.d = connectionTelemetryConfiguration;
                return result;
            case 11:
                int j011 = e_2.j0(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] iArr = null;
                int[] iArr2 = null;
                boolean z6 = false;
                boolean z7 = false;
                int i17 = 0;
                while (parcel.dataPosition() < j011) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 1:
                            rootTelemetryConfiguration = e_2.B(parcel, readInt11, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            z6 = e_2.S(readInt11, parcel);
                            break;
                        case 3:
                            z7 = e_2.S(readInt11, parcel);
                            break;
                        case 4:
                            // Ids 4 and 6 are both int arrays read with e_2.A. They become the
                            // fourth and sixth constructor arguments, with the id 5 int between
                            // them.
                            iArr = e_2.A(readInt11, parcel);
                            break;
                        case 5:
                            i17 = e_2.X(readInt11, parcel);
                            break;
                        case 6:
                            iArr2 = e_2.A(readInt11, parcel);
                            break;
                        default:
                            e_2.h0(readInt11, parcel);
                            break;
                    }
                }
                e_2.I(j011, parcel);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z6, z7, iArr, i17, iArr2);
            case 12:
                int j012 = e_2.j0(parcel);
                // Here the defaults are not all null. Scopes start as GetServiceRequest.o, the
                // bundle as a new empty Bundle, and both Feature arrays as GetServiceRequest.p. A
                // request parcelled without ids 6, 7, 10 or 11 therefore still receives these
                // values.
                Scope[] scopeArr = GetServiceRequest.o;
                Bundle bundle2 = new Bundle();
                Feature[] featureArr2 = GetServiceRequest.p;
                // featureArr3 is a second reference to the same default array, not a copy. When
                // neither id 10 nor id 11 is present, the constructor receives one array object in
                // both slots.
                Feature[] featureArr3 = featureArr2;
                int i18 = 0;
                int i19 = 0;
                int i20 = 0;
                int i35 = 0;
                Account account = null;
                String str = null;
                IBinder iBinder4 = null;
                String str13 = null;
                boolean z8 = false;
                boolean z9 = false;
                while (parcel.dataPosition() < j012) {
                    int readInt12 = parcel.readInt();
                    switch ((char) readInt12) {
                        case 1:
                            i18 = e_2.X(readInt12, parcel);
                            break;
                        case 2:
                            i19 = e_2.X(readInt12, parcel);
                            break;
                        case 3:
                            i20 = e_2.X(readInt12, parcel);
                            break;
                        case 4:
                            str = e_2.C(readInt12, parcel);
                            break;
                        case 5:
                            iBinder4 = e_2.W(readInt12, parcel);
                            break;
                        case 6:
                            scopeArr = e_2.F(parcel, readInt12, Scope.CREATOR);
                            break;
                        case 7:
                            bundle2 = e_2.y(readInt12, parcel);
                            break;
                        case '\b':
                            account = e_2.B(parcel, readInt12, Account.CREATOR);
                            break;
                        // The char constants are ids: '\t' is 9, '\n' 10, '\f' 12 and '\r' 13. Id
                        // 9 is grouped with default, so a field 9 in the input is handled like any
                        // unknown id.
                        case '\t':
                        default:
                            e_2.h0(readInt12, parcel);
                            break;
                        case '\n':
                            featureArr2 = e_2.F(parcel, readInt12, Feature.CREATOR);
                            break;
                        case 11:
                            featureArr3 = e_2.F(parcel, readInt12, Feature.CREATOR);
                            break;
                        case '\f':
                            z8 = e_2.S(readInt12, parcel);
                            break;
                        case '\r':
                            i35 = e_2.X(readInt12, parcel);
                            break;
                        case 14:
                            z9 = e_2.S(readInt12, parcel);
                            break;
                        case 15:
                            str13 = e_2.C(readInt12, parcel);
                            break;
                    }
                }
                e_2.I(j012, parcel);
                // Fourteen values reach the constructor in id order, with id 9 left out. The id 13
                // int sits between the id 12 and id 14 booleans, matching the writer's order for
                // those ids.
                return new GetServiceRequest(i18, i19, i20, str, iBinder4, scopeArr, bundle2, account, featureArr2, featureArr3, z8, i35, z9, str13);
            case 13:
                int j013 = e_2.j0(parcel);
                int i21 = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < j013) {
                    int readInt13 = parcel.readInt();
                    char c9 = (char) readInt13;
                    if (c9 == 1) {
                        i21 = e_2.X(readInt13, parcel);
                    } else if (c9 != 2) {
                        e_2.h0(readInt13, parcel);
                    } else {
                        // The id 2 value is a StringToIntConverter, the class type 14 builds,
                        // which holds a list of zac entries from type 15. Decoding one zaa
                        // therefore walks three nested layouts.
                        stringToIntConverter = e_2.B(parcel, readInt13, StringToIntConverter.CREATOR);
                    }
                }
                e_2.I(j013, parcel);
                return new zaa(i21, stringToIntConverter);
            case 14:
                int j014 = e_2.j0(parcel);
                int i22 = 0;
                ArrayList arrayList2 = null;
                while (parcel.dataPosition() < j014) {
                    int readInt14 = parcel.readInt();
                    char c10 = (char) readInt14;
                    if (c10 == 1) {
                        i22 = e_2.X(readInt14, parcel);
                    } else if (c10 != 2) {
                        e_2.h0(readInt14, parcel);
                    } else {
                        arrayList2 = e_2.G(parcel, readInt14, zac.CREATOR);
                    }
                }
                e_2.I(j014, parcel);
                // The constructor takes the list first and the id 1 int second, the reverse of id
                // order.
                return new StringToIntConverter(arrayList2, i22);
            case 15:
                int j015 = e_2.j0(parcel);
                int i23 = 0;
                int i24 = 0;
                String str14 = null;
                while (parcel.dataPosition() < j015) {
                    int readInt15 = parcel.readInt();
                    char c11 = (char) readInt15;
                    if (c11 == 1) {
                        i24 = e_2.X(readInt15, parcel);
                    } else if (c11 == 2) {
                        str14 = e_2.C(readInt15, parcel);
                    } else if (c11 != 3) {
                        e_2.h0(readInt15, parcel);
                    } else {
                        i23 = e_2.X(readInt15, parcel);
                    }
                }
                e_2.I(j015, parcel);
                // zac receives ids 1, 2 and 3 in that order. i24 holds id 1 and i23 holds id 3, so
                // the numeric suffixes run opposite to the ids.
                return new zac(i24, str14, i23);
            case 16:
                int j016 = e_2.j0(parcel);
                FastJsonResponse$Field fastJsonResponse$Field = null;
                int i25 = 0;
                String str7 = null;
                while (parcel.dataPosition() < j016) {
                    int readInt16 = parcel.readInt();
                    char c12 = (char) readInt16;
                    if (c12 == 1) {
                        i25 = e_2.X(readInt16, parcel);
                    } else if (c12 == 2) {
                        str7 = e_2.C(readInt16, parcel);
                    } else if (c12 != 3) {
                        e_2.h0(readInt16, parcel);
                    } else {
                        fastJsonResponse$Field = e_2.B(parcel, readInt16, FastJsonResponse$Field.CREATOR);
                    }
                }
                e_2.I(j016, parcel);
                // Constructor order is id 3, id 2, id 1: the FastJsonResponse$Field, then the
                // string, then the int. A new field here must be placed by checking positions, not
                // by copying a neighbouring case.
                return new zam(fastJsonResponse$Field, str7, i25);
            case 17:
                int j017 = e_2.j0(parcel);
                int i26 = 0;
                String str15 = null;
                ArrayList arrayList3 = null;
                while (parcel.dataPosition() < j017) {
                    int readInt17 = parcel.readInt();
                    char c13 = (char) readInt17;
                    if (c13 == 1) {
                        i26 = e_2.X(readInt17, parcel);
                    } else if (c13 == 2) {
                        arrayList3 = e_2.G(parcel, readInt17, zal.CREATOR);
                    } else if (c13 != 3) {
                        e_2.h0(readInt17, parcel);
                    } else {
                        str15 = e_2.C(readInt17, parcel);
                    }
                }
                e_2.I(j017, parcel);
                // zan gets the id 1 int, then the id 3 string, then the id 2 zal list, so the
                // string and list swap places relative to their ids.
                return new zan(i26, str15, arrayList3);
            case 18:
                int j018 = e_2.j0(parcel);
                int i27 = 0;
                String str16 = null;
                ArrayList arrayList4 = null;
                while (parcel.dataPosition() < j018) {
                    int readInt18 = parcel.readInt();
                    char c14 = (char) readInt18;
                    if (c14 == 1) {
                        i27 = e_2.X(readInt18, parcel);
                    } else if (c14 != 2) {
                        if (c14 != 3) {
                            e_2.h0(readInt18, parcel);
                        } else {
                            // Each list element is a zam with the layout of type 16. Together with
                            // case 17, this forms the chain zan holding zal holding zam.
                            arrayList4 = e_2.G(parcel, readInt18, zam.CREATOR);
                        }
                    } else {
                        str16 = e_2.C(readInt18, parcel);
                    }
                }
                e_2.I(j018, parcel);
                return new zal(i27, str16, arrayList4);
            case 19:
                int j019 = e_2.j0(parcel);
                int i28 = 0;
                Parcel parcel2 = null;
                zan zan = null;
                while (parcel.dataPosition() < j019) {
                    int readInt19 = parcel.readInt();
                    char c15 = (char) readInt19;
                    if (c15 == 1) {
                        i28 = e_2.X(readInt19, parcel);
                    } else if (c15 == 2) {
                        // Copies the embedded parcel bytes into a separate Parcel and skips past them.
                        int b0 = e_2.b0(readInt19, parcel);
                        int dataPosition = parcel.dataPosition();
                        // A zero length leaves parcel2 null and moves nothing. For example, a
                        // length of 16 read at position 40 copies bytes 40 to 55 into the new
                        // Parcel, and the outer loop resumes at 56.
                        if (b0 == 0) {
                            parcel2 = null;
                        } else {
                            parcel2 = Parcel.obtain();
                            parcel2.appendFrom(parcel, dataPosition, b0);
                            parcel.setDataPosition(dataPosition + b0);
                        }
                    } else if (c15 != 3) {
                        e_2.h0(readInt19, parcel);
                    } else {
                        zan = e_2.B(parcel, readInt19, zan.CREATOR);
                    }
                }
                e_2.I(j019, parcel);
                // parcel2 is null when id 2 was absent or had zero length; the zan comes from id 3
                // through zan.CREATOR.
                return new SafeParcelResponse(i28, parcel2, zan);
            case 20:
                int j020 = e_2.j0(parcel);
                int i29 = 0;
                String str8 = null;
                PendingIntent pendingIntent2 = null;
                int i30 = 0;
                while (parcel.dataPosition() < j020) {
                    int readInt20 = parcel.readInt();
                    char c16 = (char) readInt20;
                    if (c16 == 1) {
                        i30 = e_2.X(readInt20, parcel);
                    } else if (c16 == 2) {
                        i29 = e_2.X(readInt20, parcel);
                    } else if (c16 != 3) {
                        if (c16 != 4) {
                            e_2.h0(readInt20, parcel);
                        } else {
                            str8 = e_2.C(readInt20, parcel);
                        }
                    } else {
                        pendingIntent2 = e_2.B(parcel, readInt20, PendingIntent.CREATOR);
                    }
                }
                e_2.I(j020, parcel);
                // The locals are reordered: i30 holds id 1 and i29 id 2. The constructor takes
                // them first and second, then the id 3 PendingIntent and the id 4 string.
                return new ConnectionResult(i30, i29, pendingIntent2, str8);
            case 21:
                int j021 = e_2.j0(parcel);
                int i31 = 0;
                String str9 = null;
                // The id 3 long defaults to -1, so a Feature parcelled without it carries -1,
                // while the int defaults to 0 and the name to null.
                long j3 = -1;
                while (parcel.dataPosition() < j021) {
                    int readInt21 = parcel.readInt();
                    char c17 = (char) readInt21;
                    if (c17 == 1) {
                        str9 = e_2.C(readInt21, parcel);
                    } else if (c17 == 2) {
                        i31 = e_2.X(readInt21, parcel);
                    } else if (c17 != 3) {
                        e_2.h0(readInt21, parcel);
                    } else {
                        j3 = e_2.Z(readInt21, parcel);
                    }
                }
                e_2.I(j021, parcel);
                return new Feature(str9, i31, j3);
            case 22:
                int j022 = e_2.j0(parcel);
                boolean z10 = false;
                boolean z11 = false;
                boolean z12 = false;
                boolean z18 = false;
                IBinder iBinder = null;
                String str10 = null;
                while (parcel.dataPosition() < j022) {
                    int readInt22 = parcel.readInt();
                    switch ((char) readInt22) {
                        case 1:
                            str10 = e_2.C(readInt22, parcel);
                            break;
                        case 2:
                            z10 = e_2.S(readInt22, parcel);
                            break;
                        case 3:
                            z11 = e_2.S(readInt22, parcel);
                            break;
                        case 4:
                            iBinder = e_2.W(readInt22, parcel);
                            break;
                        case 5:
                            z12 = e_2.S(readInt22, parcel);
                            break;
                        case 6:
                            z18 = e_2.S(readInt22, parcel);
                            break;
                        default:
                            e_2.h0(readInt22, parcel);
                            break;
                    }
                }
                e_2.I(j022, parcel);
                // zzo receives the string, two booleans, the binder and two more booleans in id
                // order 1 to 6. Any absent boolean is false.
                return new zzo(str10, z10, z11, iBinder, z12, z18);
            case 23:
                int j023 = e_2.j0(parcel);
                int i32 = 0;
                int i33 = 0;
                String str11 = null;
                boolean z13 = false;
                while (parcel.dataPosition() < j023) {
                    int readInt23 = parcel.readInt();
                    char c18 = (char) readInt23;
                    if (c18 == 1) {
                        z13 = e_2.S(readInt23, parcel);
                    } else if (c18 == 2) {
                        str11 = e_2.C(readInt23, parcel);
                    } else if (c18 == 3) {
                        i32 = e_2.X(readInt23, parcel);
                    } else if (c18 != 4) {
                        e_2.h0(readInt23, parcel);
                    } else {
                        i33 = e_2.X(readInt23, parcel);
                    }
                }
                e_2.I(j023, parcel);
                // zzq takes the id 1 boolean first, then the id 2 string, then the ints from ids 3
                // and 4.
                return new zzq(z13, str11, i32, i33);
            case 24:
                int j024 = e_2.j0(parcel);
                IBinder iBinder2 = null;
                boolean z14 = false;
                boolean z15 = false;
                String str12 = null;
                while (parcel.dataPosition() < j024) {
                    int readInt24 = parcel.readInt();
                    char c19 = (char) readInt24;
                    if (c19 == 1) {
                        str12 = e_2.C(readInt24, parcel);
                    } else if (c19 == 2) {
                        iBinder2 = e_2.W(readInt24, parcel);
                    } else if (c19 != 3) {
                        if (c19 != 4) {
                            e_2.h0(readInt24, parcel);
                        } else {
                            z14 = e_2.S(readInt24, parcel);
                        }
                    } else {
                        z15 = e_2.S(readInt24, parcel);
                    }
                }
                e_2.I(j024, parcel);
                // The booleans are passed as z15 then z14, that is id 3 then id 4. Constructor
                // order still follows the ids even though the local names do not.
                return new zzs(str12, iBinder2, z15, z14);
            case 25:
                String readString = parcel.readString();
                // Type 25 reads one plain string rather than a tagged layout and passes it to
                // Transport.a. TransportException is a checked exception and createFromParcel
                // declares none, so it is rethrown inside a RuntimeException with the original as
                // its cause.
                try {
                    return Transport.a(readString);
                } catch (TransportException e) {
                    throw new RuntimeException(e);
                }
            case 26:
                String readString2 = parcel.readString();
                try {
                    // This follows the same pattern as type 25. Whatever readString returns,
                    // including null, is passed on unchanged, and an AttachmentException is
                    // wrapped the same way.
                    return Attachment.a(readString2);
                } catch (AttachmentException e2) {
                    throw new RuntimeException(e2);
                }
            case 27:
                int j025 = e_2.j0(parcel);
                boolean z16 = false;
                while (parcel.dataPosition() < j025) {
                    int readInt25 = parcel.readInt();
                    if (((char) readInt25) != 1) {
                        e_2.h0(readInt25, parcel);
                    } else {
                        z16 = e_2.S(readInt25, parcel);
                    }
                }
                e_2.I(j025, parcel);
                // Types 27, 28 and the default each read a single id 1 field. Here it is a boolean
                // that stays false when absent.
                return new zzz(z16);
            case 28:
                int j026 = e_2.j0(parcel);
                long j4 = 0;
                while (parcel.dataPosition() < j026) {
                    int readInt26 = parcel.readInt();
                    if (((char) readInt26) != 1) {
                        e_2.h0(readInt26, parcel);
                    } else {
                        j4 = e_2.Z(readInt26, parcel);
                    }
                }
                e_2.I(j026, parcel);
                // The id 1 long stays 0 when absent.
                return new zzab(j4);
            // Any type outside 0 to 28 lands here and builds zzad from one id 1 boolean. This
            // matches newArray's default, so the two methods still agree on the class.
            default:
                int j027 = e_2.j0(parcel);
                boolean z17 = false;
                while (parcel.dataPosition() < j027) {
                    int readInt27 = parcel.readInt();
                    if (((char) readInt27) != 1) {
                        e_2.h0(readInt27, parcel);
                    } else {
                        z17 = e_2.S(readInt27, parcel);
                    }
                }
                e_2.I(j027, parcel);
                return new zzad(z17);
        }
    }

    /**
     * Allocates an array of length i, with every element null, of the class that createFromParcel
     * returns for the same type. A negative i throws NegativeArraySizeException. The case numbers
     * must stay aligned with createFromParcel, or the arrays would not match the objects it
     * builds.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new CloudMessage[i];
            case 1:
                return new zzd[i];
            case 2:
                return new Scope[i];
            case 3:
                return new Status[i];
            case 4:
                return new ClientIdentity[i];
            case 5:
                return new TelemetryData[i];
            case 6:
                return new MethodInvocation[i];
            case 7:
                return new zat[i];
            case 8:
                return new zav[i];
            case 9:
                return new RootTelemetryConfiguration[i];
            case 10:
                return new zzk[i];
            case 11:
                return new ConnectionTelemetryConfiguration[i];
            case 12:
                return new GetServiceRequest[i];
            case 13:
                return new zaa[i];
            case 14:
                return new StringToIntConverter[i];
            case 15:
                return new zac[i];
            case 16:
                return new zam[i];
            case 17:
                return new zan[i];
            case 18:
                return new zal[i];
            case 19:
                return new SafeParcelResponse[i];
            case 20:
                return new ConnectionResult[i];
            case 21:
                return new Feature[i];
            case 22:
                return new zzo[i];
            case 23:
                return new zzq[i];
            case 24:
                return new zzs[i];
            case 25:
                return new Transport[i];
            case 26:
                return new Attachment[i];
            case 27:
                return new zzz[i];
            case 28:
                return new zzab[i];
            default:
                // Every unknown type reaches this branch, mirroring the default of
                // createFromParcel.
                return new zzad[i];
        }
    }
}
