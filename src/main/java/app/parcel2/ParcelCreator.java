/*
 * Reads and allocates a family of parcelable value types through one Parcelable.Creator, with the
 * int type chosen at construction selecting one of 29 numbered cases or a default.
 * createFromParcel walks a bounded region of the parcel header by header. It routes each field id
 * to a typed read through e_2 and sends ids without a case to e_2.h0, then calls e_2.I with the
 * region end. It builds the result from locals that keep their defaults when a field is absent.
 * newArray uses the same type numbers, and two static writers emit zzaw and zzlj in the id layout
 * that cases 2 and 3 read back.
 */
package app.parcel2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.e_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.firebase_auth_api.zzadg;
import com.google.android.gms.internal.firebase_auth_api.zzaea;
import com.google.android.gms.internal.firebase_auth_api.zzaec;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider$ForceResendingToken;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzab;
import com.google.firebase.auth.internal.zzag;
import com.google.firebase.auth.internal.zzai;
import com.google.firebase.auth.internal.zzbf;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzv;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

/** Creator shared by several parcel classes; {@code type} selects which one is read or allocated. */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selector read by both createFromParcel and newArray. Values 0 through 28 pick a specific
     * class, and every other value, negatives included, falls to the FacebookAuthCredential
     * branch. Because the field is final, one instance stays bound to one class for its whole
     * life.
     */
    public final int type;

    /**
     * No range check happens here, so an out-of-range number is accepted and only shows up later
     * as the default branch. For example, new ParcelCreator(29) and new ParcelCreator(-1) both
     * read and allocate FacebookAuthCredential.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes zzaw under ids 2, 3, 4 and 5, the same ids case 2 of createFromParcel reads as a
     * string, a nested zzau, a string and a long. The value written at id 3 is the only one that
     * receives the caller's flags.
     */
    public static void writeEventParams(zzaw eventParams, Parcel parcel, int flags) {
        // start is held until the closing g_2.z call, so every field write has to stay between
        // this call and that one.
        int start = com.facebook.appevents.g_2.x(20293, parcel);
        com.facebook.appevents.g_2.s(parcel, 2, eventParams.a, false);
        com.facebook.appevents.g_2.r(parcel, 3, eventParams.b, flags, false);
        com.facebook.appevents.g_2.s(parcel, 4, eventParams.c, false);
        // Id 5 is written as a header call followed by a raw parcel.writeLong rather than through
        // one helper. The 8 equals the byte width of the long written next, and case 2 reads id 5
        // back through e_2.Z.
        com.facebook.appevents.g_2.A(parcel, 5, 8);
        parcel.writeLong(eventParams.d);
        com.facebook.appevents.g_2.z(start, parcel);
    }

    /**
     * Writes zzlj under ids 1, 2, 3, 4, 6, 7 and 8, which case 3 of createFromParcel reads. Case 3
     * also accepts id 5 as a nullable Float, but this method never writes it, so a value written
     * here and read back through case 3 arrives with that Float null.
     */
    public static void writeUserAttribute(zzlj userAttribute, Parcel parcel) {
        int start = com.facebook.appevents.g_2.x(20293, parcel);
        // As with id 5 in writeEventParams, an int field is a header call plus a raw writeInt. The
        // 4 matches the int's byte width, and case 3 reads it back through e_2.X.
        com.facebook.appevents.g_2.A(parcel, 1, 4);
        parcel.writeInt(userAttribute.a);
        com.facebook.appevents.g_2.s(parcel, 2, userAttribute.b, false);
        com.facebook.appevents.g_2.A(parcel, 3, 8);
        parcel.writeLong(userAttribute.c);
        // Ids 4 and 8 go through g_2.q and g_2.m with no trailing boolean, unlike the string
        // writes. Case 3 reads id 4 into a Long via e_2.a0 and id 8 into a Double via e_2.U, so
        // these writes have to keep matching those boxed reads.
        com.facebook.appevents.g_2.q(parcel, 4, userAttribute.d);
        com.facebook.appevents.g_2.s(parcel, 6, userAttribute.e, false);
        com.facebook.appevents.g_2.s(parcel, 7, userAttribute.f, false);
        com.facebook.appevents.g_2.m(parcel, 8, userAttribute.g);
        // Closes the region opened by g_2.x at the top of the method, using the same start value.
        com.facebook.appevents.g_2.z(start, parcel);
    }

    /**
     * Every branch follows one shape. e_2.j0 gives the end position of this object's region, and
     * the loop reads int headers until dataPosition reaches that end. The low 16 bits of each
     * header pick the field, and e_2.I(end, parcel) is called before the result is constructed.
     * Headers may come in any order, and a repeated id overwrites the earlier local, so the last
     * occurrence wins. The loop ends only if every branch, e_2.h0 included, moves the parcel
     * position forward.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals are named after the field id they are read from.
        switch (this.type) {
            // Case 0 builds zzac from eleven values. Ids 4, 8, 10 and 12 are nested objects handed
            // to e_2.B together with the zzlj or zzaw CREATOR, the same classes that cases 3 and 2
            // produce.
            case 0: {
                int end = e_2.j0(parcel);
                // Longs start at 0, objects at null and the boolean at false. So a region holding
                // only id 2 yields a zzac with that string set and every other argument at these
                // defaults. Id 1 has no case here and goes to the default branch.
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                String field2 = null;
                String field3 = null;
                zzlj field4 = null;
                boolean field6 = false;
                String field7 = null;
                zzaw field8 = null;
                zzaw field10 = null;
                zzaw field12 = null;
                // dataPosition is compared against the end position from e_2.j0, not against a
                // count of fields. A region with zero fields therefore skips the loop entirely and
                // produces an object built purely from defaults.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits. For example, a header of
                    // 0x12340005 dispatches to case 5, while the full header is still passed to
                    // the read call.
                    switch ((char) header) {
                        case 2:
                            field2 = e_2.C(header, parcel);
                            break;
                        case 3:
                            field3 = e_2.C(header, parcel);
                            break;
                        case 4:
                            // e_2.B receives the parcel, the header and the nested class's
                            // CREATOR. The same call shape is used for every nested parcelable in
                            // this method, including the platform's Intent and ConnectionResult.
                            field4 = e_2.B(parcel, header, zzlj.CREATOR);
                            break;
                        case 5:
                            field5 = e_2.Z(header, parcel);
                            break;
                        case 6:
                            field6 = e_2.S(header, parcel);
                            break;
                        case 7:
                            field7 = e_2.C(header, parcel);
                            break;
                        case 8:
                            field8 = e_2.B(parcel, header, zzaw.CREATOR);
                            break;
                        case 9:
                            field9 = e_2.Z(header, parcel);
                            break;
                        case 10:
                            field10 = e_2.B(parcel, header, zzaw.CREATOR);
                            break;
                        case 11:
                            field11 = e_2.Z(header, parcel);
                            break;
                        case 12:
                            field12 = e_2.B(parcel, header, zzaw.CREATOR);
                            break;
                        // Ids without a case here, such as 1 or 13, go to e_2.h0 with the full
                        // header rather than stopping the loop.
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                // Gets the same end bound the loop used. Every branch calls it at this point,
                // after the loop exits and before the result is built.
                e_2.I(end, parcel);
                // Argument order follows field ids 2 through 12 exactly, and id 6 is the only
                // boolean.
                return new zzac(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // Case 1 has a single field, id 2, read as a Bundle; an absent id 2 gives zzau(null).
            // This zzau is the measurement class imported at the top, not the
            // com.google.firebase.auth.zzau used by case 22.
            case 1: {
                int end = e_2.j0(parcel);
                Bundle field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Cases with few ids test fieldId in a nested if/else instead of a switch. The
                    // effect is the same: each listed id gets its read, and everything else
                    // reaches e_2.h0.
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        e_2.h0(header, parcel);
                    } else {
                        // e_2.y is called only in this branch; no other case reads a Bundle.
                        field2 = e_2.y(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zzau(field2);
            }
            // Case 2 reads the layout writeEventParams emits: strings at 2 and 4, a nested zzau at
            // 3 and a long at 5. The id 5 branch sits deepest in the if/else chain and the id 2
            // branch outermost.
            case 2: {
                int end = e_2.j0(parcel);
                long field5 = 0;
                String field2 = null;
                String field4 = null;
                zzau field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    e_2.h0(header, parcel);
                                } else {
                                    field5 = e_2.Z(header, parcel);
                                }
                            } else {
                                field4 = e_2.C(header, parcel);
                            }
                        } else {
                            field3 = e_2.B(parcel, header, zzau.CREATOR);
                        }
                    } else {
                        field2 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // Arguments run in id order 2, 3, 4, 5, and absent fields arrive as null or 0.
                return new zzaw(field2, field3, field4, field5);
            }
            // Case 3 mirrors writeUserAttribute: an int at 1, a string at 2 and a long at 3. It
            // then reads boxed values at 4 (a Long via e_2.a0), 5 (a Float) and 8 (a Double via
            // e_2.U), plus strings at 6 and 7. The boxed locals stay null when their id is absent,
            // which a primitive default of 0 could not express.
            case 3: {
                int end = e_2.j0(parcel);
                Double field8 = null;
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                String field2 = null;
                long field3 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // e_2.X supplies int fields here and in cases 4, 5, 7, 8 and 25.
                            field1 = e_2.X(header, parcel);
                            break;
                        case 2:
                            field2 = e_2.C(header, parcel);
                            break;
                        case 3:
                            field3 = e_2.Z(header, parcel);
                            break;
                        case 4:
                            field4 = e_2.a0(header, parcel);
                            break;
                        case 5:
                            // Id 5 is read inline rather than through a single helper. A size of 0
                            // from e_2.b0 yields null without reading a float. Any other size goes
                            // to e_2.n0 along with 4, and then parcel.readFloat supplies the
                            // value.
                            int fieldSize = e_2.b0(header, parcel);
                            if (fieldSize == 0) {
                                field5 = null;
                                break;
                            } else {
                                // Both arms end in their own break, so neither falls through into
                                // case 6. For example, a nonzero size leaves field5 as
                                // Float.valueOf of the next float in the parcel.
                                e_2.n0(parcel, fieldSize, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        case 6:
                            field6 = e_2.C(header, parcel);
                            break;
                        case 7:
                            field7 = e_2.C(header, parcel);
                            break;
                        case 8:
                            field8 = e_2.U(header, parcel);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                // Arguments follow id order 1 through 8, with the nullable Long, Float and Double
                // in positions 4, 5 and 8.
                return new zzlj(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Case 4 builds zzq from 26 values. Ids 1, 17 and 20 have no case and go to e_2.h0,
            // and several defaults below are not the usual zero or null.
            case 4: {
                int end = e_2.j0(parcel);
                int field15 = 0;
                long field6 = 0;
                long field7 = 0;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                // Ids 25 and 26 start as empty strings rather than null, so when absent they reach
                // the constructor non-null, unlike the other strings in this case.
                String field25 = "";
                String field26 = "";
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                String field24 = null;
                String field27 = null;
                // Id 21 is a nullable Boolean read through e_2.T, so its absence stays null,
                // unlike the primitive booleans around it.
                Boolean field21 = null;
                boolean field10 = false;
                boolean field18 = false;
                boolean field28 = false;
                // Ids 9 and 16 default to true, so a region that omits them passes true, while ids
                // 10, 18 and 28 default to false.
                boolean field9 = true;
                boolean field16 = true;
                // Id 11 defaults to Integer.MIN_VALUE widened to long, so if it is absent the
                // constructor gets -2147483648. When present, it is read through e_2.Z like the
                // other long fields here.
                long field11 = Integer.MIN_VALUE;
                // Id 23 comes from e_2.E, the same call used for the lists in cases 6 and 9, and
                // stays null when absent.
                ArrayList field23 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = e_2.C(header, parcel);
                            break;
                        case 3:
                            field3 = e_2.C(header, parcel);
                            break;
                        case 4:
                            field4 = e_2.C(header, parcel);
                            break;
                        case 5:
                            field5 = e_2.C(header, parcel);
                            break;
                        case 6:
                            field6 = e_2.Z(header, parcel);
                            break;
                        case 7:
                            field7 = e_2.Z(header, parcel);
                            break;
                        case 8:
                            field8 = e_2.C(header, parcel);
                            break;
                        case 9:
                            field9 = e_2.S(header, parcel);
                            break;
                        case 10:
                            field10 = e_2.S(header, parcel);
                            break;
                        case 11:
                            field11 = e_2.Z(header, parcel);
                            break;
                        case 12:
                            field12 = e_2.C(header, parcel);
                            break;
                        case 13:
                            field13 = e_2.Z(header, parcel);
                            break;
                        case 14:
                            field14 = e_2.Z(header, parcel);
                            break;
                        case 15:
                            field15 = e_2.X(header, parcel);
                            break;
                        case 16:
                            field16 = e_2.S(header, parcel);
                            break;
                        case 18:
                            field18 = e_2.S(header, parcel);
                            break;
                        case 19:
                            field19 = e_2.C(header, parcel);
                            break;
                        case 21:
                            field21 = e_2.T(header, parcel);
                            break;
                        case 22:
                            field22 = e_2.Z(header, parcel);
                            break;
                        case 23:
                            field23 = e_2.E(header, parcel);
                            break;
                        case 24:
                            field24 = e_2.C(header, parcel);
                            break;
                        case 25:
                            field25 = e_2.C(header, parcel);
                            break;
                        case 26:
                            field26 = e_2.C(header, parcel);
                            break;
                        case 27:
                            field27 = e_2.C(header, parcel);
                            break;
                        case 28:
                            field28 = e_2.S(header, parcel);
                            break;
                        case 29:
                            field29 = e_2.Z(header, parcel);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                // Arguments follow ascending id, with the gaps at 1, 17 and 20 simply left out.
                return new zzq(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29);
            }
            // Case 5 builds zaa from ints at ids 1 and 2 and an Intent at id 3, which is read
            // through the platform's Intent.CREATOR.
            case 5: {
                int end = e_2.j0(parcel);
                Intent field3 = null;
                int field2 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                e_2.h0(header, parcel);
                            } else {
                                field3 = e_2.B(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            field2 = e_2.X(header, parcel);
                        }
                    } else {
                        field1 = e_2.X(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zaa(field1, field2, field3);
            }
            // Case 6 reads a list at id 1 via e_2.E and a string at id 2. The constructor takes
            // the string first, zag(field2, field1), the reverse of id order.
            case 6: {
                int end = e_2.j0(parcel);
                String field2 = null;
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            e_2.h0(header, parcel);
                        } else {
                            field2 = e_2.C(header, parcel);
                        }
                    } else {
                        field1 = e_2.E(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zag(field2, field1);
            }
            // Case 7 reads an int at id 1 and a nested zat at id 2, passed to zai in id order.
            case 7: {
                int end = e_2.j0(parcel);
                zat field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            e_2.h0(header, parcel);
                        } else {
                            field2 = e_2.B(parcel, header, zat.CREATOR);
                        }
                    } else {
                        field1 = e_2.X(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zai(field1, field2);
            }
            // Case 8 reads an int at id 1, a ConnectionResult at id 2 through its public CREATOR
            // and a zav at id 3, in id order.
            case 8: {
                int end = e_2.j0(parcel);
                ConnectionResult field2 = null;
                zav field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                e_2.h0(header, parcel);
                            } else {
                                field3 = e_2.B(parcel, header, zav.CREATOR);
                            }
                        } else {
                            field2 = e_2.B(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        field1 = e_2.X(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zak(field1, field2, field3);
            }
            // Case 9 builds zzz from twelve values, with every id from 1 to 12 handled. The two
            // list reads differ: id 5 goes through e_2.G with zzv.CREATOR, while id 6 uses e_2.E
            // with no creator. Ids 2, 9, 11 and 12 nest zzv, zzab, zze and zzbf, the classes that
            // cases 16, 10, 27 and 13 produce.
            case 9: {
                int end = e_2.j0(parcel);
                zzadg field1 = null;
                zzv field2 = null;
                String field3 = null;
                String field4 = null;
                ArrayList field5 = null;
                ArrayList field6 = null;
                String field7 = null;
                // Id 8 is a nullable Boolean via e_2.T, while id 10 is a primitive boolean that
                // defaults to false.
                Boolean field8 = null;
                zzab field9 = null;
                zze field11 = null;
                zzbf field12 = null;
                boolean field10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = e_2.B(parcel, header, zzadg.CREATOR);
                            break;
                        case 2:
                            field2 = e_2.B(parcel, header, zzv.CREATOR);
                            break;
                        case 3:
                            field3 = e_2.C(header, parcel);
                            break;
                        case 4:
                            field4 = e_2.C(header, parcel);
                            break;
                        case 5:
                            field5 = e_2.G(parcel, header, zzv.CREATOR);
                            break;
                        case 6:
                            field6 = e_2.E(header, parcel);
                            break;
                        case 7:
                            field7 = e_2.C(header, parcel);
                            break;
                        case 8:
                            field8 = e_2.T(header, parcel);
                            break;
                        case 9:
                            field9 = e_2.B(parcel, header, zzab.CREATOR);
                            break;
                        case 10:
                            field10 = e_2.S(header, parcel);
                            break;
                        case 11:
                            field11 = e_2.B(parcel, header, zze.CREATOR);
                            break;
                        case 12:
                            field12 = e_2.B(parcel, header, zzbf.CREATOR);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                // Arguments run in ascending id order from 1 to 12.
                return new zzz(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // Case 10 reads two longs at ids 1 and 2, both 0 when absent, so an empty region
            // yields zzab(0, 0).
            case 10: {
                int end = e_2.j0(parcel);
                long field1 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            e_2.h0(header, parcel);
                        } else {
                            field2 = e_2.Z(header, parcel);
                        }
                    } else {
                        field1 = e_2.Z(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zzab(field1, field2);
            }
            // Case 11 builds zzag. The lists at ids 1 and 6 are read through e_2.G with the
            // PhoneMultiFactorInfo and firebase auth zzau creators. Ids 2, 4 and 5 nest zzai, zze
            // and zzz, the classes that cases 12, 27 and 9 produce.
            case 11: {
                int end = e_2.j0(parcel);
                ArrayList field1 = null;
                zzai field2 = null;
                String field3 = null;
                zze field4 = null;
                zzz field5 = null;
                ArrayList field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = e_2.G(parcel, header, PhoneMultiFactorInfo.CREATOR);
                            break;
                        case 2:
                            field2 = e_2.B(parcel, header, zzai.CREATOR);
                            break;
                        case 3:
                            field3 = e_2.C(header, parcel);
                            break;
                        case 4:
                            field4 = e_2.B(parcel, header, zze.CREATOR);
                            break;
                        case 5:
                            field5 = e_2.B(parcel, header, zzz.CREATOR);
                            break;
                        case 6:
                            // Written fully qualified because the simple name zzau is bound by
                            // import to the measurement class used in case 1.
                            field6 = e_2.G(parcel, header, com.google.firebase.auth.zzau.CREATOR);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new zzag(field1, field2, field3, field4, field5, field6);
            }
            // Case 12 reads strings at ids 1 and 2 and a list at id 3 through the
            // PhoneMultiFactorInfo creator. It then builds zzai with its no-argument constructor
            // and assigns a, b and c directly.
            case 12: {
                int end = e_2.j0(parcel);
                ArrayList field3 = null;
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                e_2.h0(header, parcel);
                            } else {
                                field3 = e_2.G(parcel, header, PhoneMultiFactorInfo.CREATOR);
                            }
                        } else {
                            field2 = e_2.C(header, parcel);
                        }
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // The object is created only after the loop and e_2.I have run, the same point at
                // which every other case builds its result.
                zzai result = new zzai();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                return result;
            }
            // Case 13 passes the PhoneMultiFactorInfo list from id 1 first and the firebase auth
            // zzau list from id 2 second. This is id order, even though the locals are declared in
            // reverse.
            case 13: {
                int end = e_2.j0(parcel);
                ArrayList field2 = null;
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            e_2.h0(header, parcel);
                        } else {
                            field2 = e_2.G(parcel, header, com.google.firebase.auth.zzau.CREATOR);
                        }
                    } else {
                        field1 = e_2.G(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    }
                }
                e_2.I(end, parcel);
                return new zzbf(field1, field2);
            }
            // Case 14 builds zzr from strings at ids 1 and 2 and a boolean at id 3 that defaults
            // to false.
            case 14: {
                int end = e_2.j0(parcel);
                boolean field3 = false;
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                e_2.h0(header, parcel);
                            } else {
                                field3 = e_2.S(header, parcel);
                            }
                        } else {
                            field2 = e_2.C(header, parcel);
                        }
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zzr(field1, field2, field3);
            }
            // Case 15 fills zzt field by field, as case 12 does. Id 1 is a zzz, id 2 a zzr and id
            // 3 a zze, assigned to a, b and c after the loop.
            case 15: {
                int end = e_2.j0(parcel);
                zze field3 = null;
                zzz field1 = null;
                zzr field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                e_2.h0(header, parcel);
                            } else {
                                field3 = e_2.B(parcel, header, zze.CREATOR);
                            }
                        } else {
                            field2 = e_2.B(parcel, header, zzr.CREATOR);
                        }
                    } else {
                        field1 = e_2.B(parcel, header, zzz.CREATOR);
                    }
                }
                e_2.I(end, parcel);
                zzt result = new zzt();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                return result;
            }
            // Case 16 builds zzv from seven strings and a boolean at id 7, with every id from 1 to
            // 8 handled.
            case 16: {
                int end = e_2.j0(parcel);
                boolean field7 = false;
                String field1 = null;
                String field2 = null;
                String field5 = null;
                String field4 = null;
                String field3 = null;
                String field6 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = e_2.C(header, parcel);
                            break;
                        case 2:
                            field2 = e_2.C(header, parcel);
                            break;
                        case 3:
                            field3 = e_2.C(header, parcel);
                            break;
                        case 4:
                            field4 = e_2.C(header, parcel);
                            break;
                        case 5:
                            field5 = e_2.C(header, parcel);
                            break;
                        case 6:
                            field6 = e_2.C(header, parcel);
                            break;
                        case 7:
                            field7 = e_2.S(header, parcel);
                            break;
                        case 8:
                            field8 = e_2.C(header, parcel);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                // Arguments are passed as ids 1, 2, 5, 4, 3, 6, 7, 8: positions three and five
                // take ids 5 and 3. Any change to either id has to be checked against this order,
                // not against ascending ids.
                return new zzv(field1, field2, field5, field4, field3, field6, field7, field8);
            }
            // Case 17 reads a single string at id 1; every other header goes to e_2.h0, and an
            // empty region yields GithubAuthCredential(null).
            case 17: {
                int end = e_2.j0(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tests the char cast directly instead of storing it in a fieldId local first.
                    if ((char) header != 1) {
                        e_2.h0(header, parcel);
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new GithubAuthCredential(field1);
            }
            // Case 18 reads strings at ids 1 and 2 and passes them to GoogleAuthCredential in id
            // order.
            case 18: {
                int end = e_2.j0(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            e_2.h0(header, parcel);
                        } else {
                            field2 = e_2.C(header, parcel);
                        }
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new GoogleAuthCredential(field1, field2);
            }
            // Case 19 builds PhoneAuthCredential from strings at ids 1, 2, 4, 6 and 7 and booleans
            // at ids 3 and 5. They are passed in id order 1 to 7, and both booleans default to
            // false.
            case 19: {
                int end = e_2.j0(parcel);
                boolean field3 = false;
                boolean field5 = false;
                String field6 = null;
                String field7 = null;
                String field2 = null;
                String field4 = null;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = e_2.C(header, parcel);
                            break;
                        case 2:
                            field2 = e_2.C(header, parcel);
                            break;
                        case 3:
                            field3 = e_2.S(header, parcel);
                            break;
                        case 4:
                            field4 = e_2.C(header, parcel);
                            break;
                        case 5:
                            field5 = e_2.S(header, parcel);
                            break;
                        case 6:
                            field6 = e_2.C(header, parcel);
                            break;
                        case 7:
                            field7 = e_2.C(header, parcel);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new PhoneAuthCredential(field1, field2, field3, field4, field5, field6, field7);
            }
            // Case 20 reads strings at ids 1, 2 and 4 and a long at id 3.
            case 20: {
                int end = e_2.j0(parcel);
                long field3 = 0;
                String field1 = null;
                String field2 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    e_2.h0(header, parcel);
                                } else {
                                    field4 = e_2.C(header, parcel);
                                }
                            } else {
                                field3 = e_2.Z(header, parcel);
                            }
                        } else {
                            field2 = e_2.C(header, parcel);
                        }
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // The long from id 3 is the first constructor argument, followed by ids 1, 2 and
                // 4. For example, a region holding only id 3 with value 5 yields
                // PhoneMultiFactorInfo(5, null, null, null).
                return new PhoneMultiFactorInfo(field3, field1, field2, field4);
            }
            case 21: {
                int end = e_2.j0(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        e_2.h0(header, parcel);
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new PlayGamesAuthCredential(field1);
            }
            // Case 22 builds the firebase auth zzau from strings at ids 1 and 2, a long at id 3
            // and a nested zzaea at id 4, in id order. This same class is the list element type in
            // cases 11 and 13.
            case 22: {
                int end = e_2.j0(parcel);
                long field3 = 0;
                String field1 = null;
                String field2 = null;
                zzaea field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    e_2.h0(header, parcel);
                                } else {
                                    field4 = e_2.B(parcel, header, zzaea.CREATOR);
                                }
                            } else {
                                field3 = e_2.Z(header, parcel);
                            }
                        } else {
                            field2 = e_2.C(header, parcel);
                        }
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new com.google.firebase.auth.zzau(field1, field2, field3, field4);
            }
            // Case 23 reads two strings, ids 1 and 2, and passes them to TwitterAuthCredential in
            // id order.
            case 23: {
                int end = e_2.j0(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            e_2.h0(header, parcel);
                        } else {
                            field2 = e_2.C(header, parcel);
                        }
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new TwitterAuthCredential(field1, field2);
            }
            // Case 24 has no case for id 1. It reads strings at ids 2 and 3 and booleans at ids 4
            // and 5, both defaulting to false, and passes them to UserProfileChangeRequest in id
            // order.
            case 24: {
                int end = e_2.j0(parcel);
                String field2 = null;
                String field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    e_2.h0(header, parcel);
                                } else {
                                    field5 = e_2.S(header, parcel);
                                }
                            } else {
                                field4 = e_2.S(header, parcel);
                            }
                        } else {
                            field3 = e_2.C(header, parcel);
                        }
                    } else {
                        field2 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new UserProfileChangeRequest(field2, field3, field4, field5);
            }
            // Case 25 builds ActionCodeSettings from ten values, with every id from 1 to 10
            // handled. Ids 1, 2, 3, 4, 6, 8 and 10 are strings, 5 and 7 booleans, and 9 an int
            // defaulting to 0; arguments follow ascending id.
            case 25: {
                int end = e_2.j0(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field6 = null;
                String field8 = null;
                String field10 = null;
                int field9 = 0;
                boolean field5 = false;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = e_2.C(header, parcel);
                            break;
                        case 2:
                            field2 = e_2.C(header, parcel);
                            break;
                        case 3:
                            field3 = e_2.C(header, parcel);
                            break;
                        case 4:
                            field4 = e_2.C(header, parcel);
                            break;
                        case 5:
                            field5 = e_2.S(header, parcel);
                            break;
                        case 6:
                            field6 = e_2.C(header, parcel);
                            break;
                        case 7:
                            field7 = e_2.S(header, parcel);
                            break;
                        case 8:
                            field8 = e_2.C(header, parcel);
                            break;
                        case 9:
                            field9 = e_2.X(header, parcel);
                            break;
                        case 10:
                            field10 = e_2.C(header, parcel);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new ActionCodeSettings(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            // Case 26 has no fields: every header, whatever its id, goes to e_2.h0, and the token
            // comes from its no-argument constructor. The loop and the e_2.I call still run, so
            // this case walks headers up to end like the others.
            case 26: {
                int end = e_2.j0(parcel);
                while (parcel.dataPosition() < end) {
                    e_2.h0(parcel.readInt(), parcel);
                }
                e_2.I(end, parcel);
                return new PhoneAuthProvider$ForceResendingToken();
            }
            // Case 27 builds zze from six strings and a nested zzaec at id 4, with arguments in id
            // order 1 to 7.
            case 27: {
                int end = e_2.j0(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                zzaec field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = e_2.C(header, parcel);
                            break;
                        case 2:
                            field2 = e_2.C(header, parcel);
                            break;
                        case 3:
                            field3 = e_2.C(header, parcel);
                            break;
                        case 4:
                            field4 = e_2.B(parcel, header, zzaec.CREATOR);
                            break;
                        case 5:
                            field5 = e_2.C(header, parcel);
                            break;
                        case 6:
                            field6 = e_2.C(header, parcel);
                            break;
                        case 7:
                            field7 = e_2.C(header, parcel);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new zze(field1, field2, field3, field4, field5, field6, field7);
            }
            // Case 28 reads strings at ids 1 to 4 and a boolean at id 5 that defaults to false.
            case 28: {
                int end = e_2.j0(parcel);
                boolean field5 = false;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        e_2.h0(header, parcel);
                                    } else {
                                        field5 = e_2.S(header, parcel);
                                    }
                                } else {
                                    field4 = e_2.C(header, parcel);
                                }
                            } else {
                                field3 = e_2.C(header, parcel);
                            }
                        } else {
                            field2 = e_2.C(header, parcel);
                        }
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // The boolean from id 5 is passed fourth, ahead of the id 4 string, so the
                // arguments run 1, 2, 3, 5, 4.
                return new EmailAuthCredential(field1, field2, field3, field5, field4);
            }
            // Reached for any type outside 0 to 28. It reads a single string at id 1 into
            // FacebookAuthCredential, the same shape as cases 17 and 21.
            default: {
                int end = e_2.j0(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        e_2.h0(header, parcel);
                    } else {
                        field1 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new FacebookAuthCredential(field1);
            }
        }
    }

    /**
     * Uses the same type-to-class mapping as createFromParcel, so an array made here holds the
     * class that createFromParcel returns for the same type. A negative size follows Java array
     * rules and throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new zzac[size];
            // zzau here is the measurement class imported at the top; case 22 below spells out the
            // firebase auth class.
            case 1:
                return new zzau[size];
            case 2:
                return new zzaw[size];
            case 3:
                return new zzlj[size];
            case 4:
                return new zzq[size];
            case 5:
                return new zaa[size];
            case 6:
                return new zag[size];
            case 7:
                return new zai[size];
            case 8:
                return new zak[size];
            case 9:
                return new zzz[size];
            case 10:
                return new zzab[size];
            case 11:
                return new zzag[size];
            case 12:
                return new zzai[size];
            case 13:
                return new zzbf[size];
            case 14:
                return new zzr[size];
            case 15:
                return new zzt[size];
            case 16:
                return new zzv[size];
            case 17:
                return new GithubAuthCredential[size];
            case 18:
                return new GoogleAuthCredential[size];
            case 19:
                return new PhoneAuthCredential[size];
            case 20:
                return new PhoneMultiFactorInfo[size];
            case 21:
                return new PlayGamesAuthCredential[size];
            case 22:
                return new com.google.firebase.auth.zzau[size];
            case 23:
                return new TwitterAuthCredential[size];
            case 24:
                return new UserProfileChangeRequest[size];
            case 25:
                return new ActionCodeSettings[size];
            case 26:
                return new PhoneAuthProvider$ForceResendingToken[size];
            case 27:
                return new zze[size];
            case 28:
                return new EmailAuthCredential[size];
            // Any unlisted type, negatives included, allocates FacebookAuthCredential arrays,
            // matching the default branch of createFromParcel.
            default:
                return new FacebookAuthCredential[size];
        }
    }
}
