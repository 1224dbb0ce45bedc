package app.parcel;

import static com.bumptech.glide.e_2.B;
import static com.bumptech.glide.e_2.C;
import static com.bumptech.glide.e_2.E;
import static com.bumptech.glide.e_2.G;
import static com.bumptech.glide.e_2.I;
import static com.bumptech.glide.e_2.S;
import static com.bumptech.glide.e_2.X;
import static com.bumptech.glide.e_2.Z;
import static com.bumptech.glide.e_2.h0;
import static com.bumptech.glide.e_2.j0;
import static com.bumptech.glide.e_2.y;
import static com.bumptech.glide.e_2.z;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[], and callers cast the results themselves. One instance serves exactly one type. Across
 * the two switches, each kind number from 0 to 28 maps to the same class, and every other int,
 * negative or above 28, maps to AccountChangeEventsResponse in both.
 */
public final class ParcelableCreator
        implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int kind;

    /**
     * No range check is made on kind. Any int is accepted, and an out-of-range value only shows up
     * later as the default AccountChangeEventsResponse mapping in both methods.
     */
    public ParcelableCreator(int kind)
    {
        this.kind = kind;
    }

    /**
     * Reads starting at the Parcel's current dataPosition and returns one new object of the kind's
     * type. Each case declares its locals inside its own braced block, so names such as end, index
     * and set are reused from case to case without clashing. No case falls through, because every
     * case ends in a return.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // The switch runs on every call, so a single instance never changes type between calls;
        // kind is final and set only in the constructor.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 read nothing themselves. The Parcel goes unchanged to the target's
                // Parcel constructor, so how much is consumed for these kinds is decided entirely
                // by that constructor.
                return new DefaultTrackSelector.Parameters(parcel);
            case 1:
                return new DefaultTrackSelector.SelectionOverride(parcel);
            case 2:
                return new TrackSelectionParameters(parcel);
            case 3:
                return new ColorInfo(parcel);
        case 4:
            {
                // end is computed once, before any field is read. Every pass of the loop below is
                // bounded by comparing dataPosition with this value, so j0 must run before the
                // first field read.
                int end = j0(parcel);

                // Collects the ids of the fields that actually appeared. zzo receives this set
                // alongside the values, so it gets both the value of a field and whether that
                // field was read. A repeated id adds nothing new to the set, while its later value
                // overwrites the earlier one.
                HashSet set = new HashSet();
                // Boxed, but never null: it starts at 0 and is only ever assigned Integer.valueOf
                // results, so the intValue() call at the constructor cannot throw a
                // NullPointerException.
                Integer intField1 = 0;
                ArrayList arrayList = null;
                int intField3 = 0;
                zzs nestedZzs = null;
                // If dataPosition is already at end, the body never runs and zzo gets 0, null, 0,
                // null and an empty set. If dataPosition is already past end, the body is skipped
                // too, and the overread check after the loop throws.
                while (parcel.dataPosition() < end) {

                    // index keeps the raw int whole because each reader call below receives the
                    // full value, while only its low 16 bits decide which branch runs.
                    int index = parcel.readInt();
                    // The char cast keeps the low 16 bits, so an index of 0x00100003 gives field
                    // id 3, and the upper 16 bits play no part in choosing the branch.
                    char fieldId = (char) index;
                    // The chain is written as a series of negative tests, so the id-2 branch is
                    // the final else under the != 2 test, the id-3 branch sits under != 3, and so
                    // on inward.
                    if (fieldId == 1) {
                        intField1 = Integer.valueOf(X(index, parcel));
                        set.add(Integer.valueOf(1));
                    }
                    else if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                // Ids other than 1 to 4 are neither stored nor added to set. The
                                // raw index and the Parcel are handed to h0 instead.
                                h0(index, parcel);
                            }
                            else {
                                // Field 4 is a nested zzs read by B with zzs.CREATOR and then
                                // cast. Kind 5 of this class constructs zzs objects from the same
                                // kind of field layout.
                                nestedZzs = (zzs)B(
                                        parcel,
                                        index,
                                        zzs.CREATOR);
                                set.add(Integer.valueOf(4));
                            }
                        }
                        else {
                            // Field 3 is a plain int read by X. Unlike field 1 it is not boxed, so
                            // it defaults to 0 directly.
                            intField3 = X(index, parcel);
                            set.add(Integer.valueOf(3));
                        }
                    }
                    else {
                        // Field 2 is read by G with zzu.CREATOR into a raw ArrayList, so no
                        // element type is checked at this point.
                        arrayList = G(
                                parcel,
                                index,
                                zzu.CREATOR);
                        set.add(Integer.valueOf(2));
                    }
                }
                // The loop stops once dataPosition is at or past end. Ending past it means the
                // last field read ran beyond the allowed region, and that case is reported as a
                // ParcelReadException that carries the Parcel and a message containing end.
                if (parcel.dataPosition() != end) {
                    throw new parcelreader.ParcelReadException(strings.StringUtil.concat(
                            "Overread allowed size end=",
                            end), parcel);
                }
                // The presence set comes first, then the values for field ids 1 to 4 in id order.
                return new zzo(
                        set,
                        intField1.intValue(),
                        arrayList,
                        intField3,
                        nestedZzs);
            }
            case 5:
                {
                    // Unlike kinds 4, 6 and 7, zzs gets no presence set, so a field that never
                    // appeared and one read as 0 or null reach the constructor in exactly the same
                    // way.
                    int end = j0(parcel);
                    int intField1 = 0;
                    ArrayList<String> stringList2 = null;
                    ArrayList<String> stringList3 = null;
                    ArrayList<String> stringList4 = null;
                    ArrayList<String> stringList5 = null;
                    ArrayList<String> stringList6 = null;

                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        // Field 1 is an int read by X. Fields 2 to 6 are each read by E into their
                        // own string list, and any list whose id never appears stays null.
                        switch ((char) index) {
                            case 1:
                                intField1 = X(index, parcel);
                                break;
                            case 2:
                                stringList2 = E(index, parcel);
                                break;
                            case 3:
                                stringList3 = E(index, parcel);
                                break;
                            case 4:
                                stringList4 = E(index, parcel);
                                break;
                            case 5:
                                stringList5 = E(index, parcel);
                                break;
                            case 6:
                                stringList6 = E(index, parcel);
                                break;
                            default:
                                // Ids outside 1 to 6 go to h0 with the raw index and store
                                // nothing.
                                h0(index, parcel);
                                break;
                        }
                    }
                    // For this kind the step after the loop is I(end, parcel) rather than the
                    // explicit overread check used by kinds 4, 6 and 7.
                    I(end, parcel);
                    // Constructor arguments follow field ids 1 to 6 in order.
                    return new zzs(
                            intField1,
                            stringList2,
                            stringList3,
                            stringList4,
                            stringList5,
                            stringList6);
                }
            case 6:
                {
                    // Same presence-set scheme as kind 4: each recognised id is added to set after
                    // its value is stored, and set is passed first to zzu.
                    int end = j0(parcel);
                    HashSet set = new HashSet();
                    Integer intField1 = 0;
                    zzw nestedZzw = null;
                    String category = null;
                    String action = null;
                    String data = null;
                    while (parcel.dataPosition() < end) {

                        int index = parcel.readInt();
                        // The low 16 bits of index choose among ids 1 to 5. The nested negative
                        // tests mean the else under each != n test is the branch for id n.
                        char fieldId = (char) index;
                        if (fieldId == 1) {
                            // Boxed the same way as in kind 4, so intValue() at the constructor is
                            // always safe.
                            intField1 = Integer.valueOf(X(index, parcel));
                            set.add(Integer.valueOf(1));
                        }
                        else if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        // Ids other than 1 to 5 go to h0 and leave set unchanged.
                                        h0(index, parcel);
                                    }
                                    else {
                                        // Fields 3, 4 and 5 are all strings read by C. They go
                                        // into category, action and data respectively and are
                                        // passed to zzu in that same order.
                                        data = C(index, parcel);
                                        set.add(Integer.valueOf(5));
                                    }
                                }
                                else {
                                    action = C(index, parcel);
                                    set.add(Integer.valueOf(4));
                                }
                            }
                            else {
                                category = C(index, parcel);
                                set.add(Integer.valueOf(3));
                            }
                        }
                        else {
                            // Field 2 is a nested zzw read by B with zzw.CREATOR. Kind 7 of this
                            // class constructs zzw objects.
                            nestedZzw = (zzw)B(
                                    parcel,
                                    index,
                                    zzw.CREATOR);
                            set.add(Integer.valueOf(2));
                        }
                    }
                    // Same overread check as in kind 4: finishing past end throws a
                    // ParcelReadException that carries the Parcel.
                    if (parcel.dataPosition() != end) {
                        throw new parcelreader.ParcelReadException(strings.StringUtil.concat(
                                "Overread allowed size end=",
                                end), parcel);
                    }
                    // The set comes first, then ids 1 to 5 in order: the int, the nested zzw, and
                    // the three strings.
                    return new zzu(
                            set,
                            intField1.intValue(),
                            nestedZzw,
                            category,
                            action,
                            data);
                }
            case 7:
                {
                    // Six fields with a presence set. Each case of the switch stores its value and
                    // then records its id in set.
                    int end = j0(parcel);
                    HashSet set = new HashSet();
                    int intField1 = 0;
                    String stringField2 = null;
                    int intField3 = 0;
                    byte[] bytes = null;
                    PendingIntent pendingIntent = null;
                    DeviceMetaData deviceMetaData = null;

                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        // The switch runs on the low 16 bits of index. Each case for ids 1 to 6
                        // adds exactly its own id to set.
                        switch ((char) index) {
                            case 1:
                                intField1 = X(index, parcel);
                                set.add(Integer.valueOf(1));
                                break;
                            case 2:
                                stringField2 = C(index, parcel);
                                set.add(Integer.valueOf(2));
                                break;
                            case 3:
                                intField3 = X(index, parcel);
                                set.add(Integer.valueOf(3));
                                break;
                            case 4:
                                // Field 4 is read by z into a byte array. Fields 5 and 6 are
                                // objects read by B with the platform PendingIntent.CREATOR and
                                // DeviceMetaData.CREATOR.
                                bytes = z(index, parcel);
                                set.add(Integer.valueOf(4));
                                break;
                            case 5:
                                pendingIntent = (PendingIntent)B(
                                        parcel,
                                        index,
                                        PendingIntent.CREATOR);
                                set.add(Integer.valueOf(5));
                                break;
                            case 6:
                                deviceMetaData = (DeviceMetaData)B(
                                        parcel,
                                        index,
                                        DeviceMetaData.CREATOR);
                                set.add(Integer.valueOf(6));
                                break;
                            default:
                                // Unrecognised ids go to h0 and are not added to set.
                                h0(index, parcel);
                                break;
                        }
                    }
                    // The explicit overread check again: ending beyond end throws instead of
                    // returning a zzw.
                    if (parcel.dataPosition() != end) {
                        throw new parcelreader.ParcelReadException(strings.StringUtil.concat(
                                "Overread allowed size end=",
                                end), parcel);
                    }
                    // set first, then ids 1 to 6 in order.
                    return new zzw(
                            set,
                            intField1,
                            stringField2,
                            intField3,
                            bytes,
                            pendingIntent,
                            deviceMetaData);
                }
            // DeviceMetaData gets no presence set. Its four fields default to 0, 0L, false and
            // false when their ids are absent.
            case 8:
                {
                    int intField1 = 0;
                    long longField3 = 0L;

                    boolean booleanField2 = false;
                    boolean booleanField4 = false;
                    // j0 is called after the defaults are declared. That order is harmless because
                    // none of the defaults touch the Parcel; only the field reads must come after
                    // it.
                    int end = j0(parcel);
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;
                        if (fieldId == 1) {
                            intField1 = X(index, parcel);
                        }
                        else if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    h0(index, parcel);
                                }
                                else {
                                    // Fields 2 and 4 are booleans read by S, and field 3 is a long
                                    // read by Z.
                                    booleanField4 = S(index, parcel);
                                }
                            }
                            else {
                                longField3 = Z(index, parcel);
                            }
                        }
                        else {
                            booleanField2 = S(
                                    index,
                                    parcel);
                        }
                    }
                    I(end, parcel);
                    // The argument order differs from the id order: id 1, then the long from id 3,
                    // then the booleans from ids 2 and 4. Keep this order when editing, since the
                    // two booleans are the same type and a swap would still compile.
                    return new DeviceMetaData(
                            intField1,
                            longField3,
                            booleanField2,
                            booleanField4);
                }
            case 9:
                {
                    // Nine fields with no presence set: booleans default to false, and objects and
                    // strings default to null.
                    int end = j0(parcel);
                    boolean booleanField3 = false;
                    boolean booleanField4 = false;
                    boolean booleanField8 = false;
                    ArrayList<Scope> arrayList = null;
                    String stringField2 = null;
                    Account account = null;
                    String stringField6 = null;
                    String stringField7 = null;
                    Bundle bundle = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        // Field 1 is a Scope list read by G, field 5 an Account read by B with
                        // Account.CREATOR, field 9 a Bundle read by y, and the rest are strings
                        // (C) or booleans (S).
                        switch ((char) index) {
                            case 1:
                                arrayList = G(
                                                parcel,
                                                index,
                                                Scope.CREATOR);
                                break;
                            case 2:
                                stringField2 = C(index, parcel);
                                break;
                            case 3:
                                booleanField3 = S(index, parcel);
                                break;
                            case 4:
                                booleanField4 = S(index, parcel);
                                break;
                            case 5:
                                account = (Account)B(
                                        parcel,
                                        index,
                                        Account.CREATOR);
                                break;
                            case 6:
                                stringField6 = C(index, parcel);
                                break;
                            case 7:
                                stringField7 = C(index, parcel);
                                break;
                            case 8:
                                booleanField8 = S(index, parcel);
                                break;
                            case 9:
                                bundle = y(index, parcel);
                                break;
                            default:
                                h0(index, parcel);
                                break;
                        }
                    }
                    // As with most kinds, the step after the loop is I(end, parcel), with end
                    // computed before the loop.
                    I(end, parcel);
                    // Arguments follow ids 1 to 9 in order.
                    return new AuthorizationRequest(
                            arrayList,
                            stringField2,
                            booleanField3,
                            booleanField4,
                            account,
                            stringField6,
                            stringField7,
                            booleanField8,
                            bundle);
                }
            case 10:
                {
                    // Six fields. Ids 1 to 3 are strings, 4 is a string list, 5 a
                    // GoogleSignInAccount and 6 a PendingIntent.
                    int end = j0(parcel);
                    String stringField1 = null;
                    String stringField2 = null;
                    String stringField3 = null;
                    ArrayList arrayList = null;
                    GoogleSignInAccount googleSignInAccount = null;
                    PendingIntent pendingIntent = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        switch ((char) index) {
                            case 1:
                                stringField1 = C(
                                        index,
                                        parcel);
                                break;
                            case 2:
                                stringField2 = C(
                                        index,
                                        parcel);
                                break;
                            case 3:
                                stringField3 = C(
                                        index,
                                        parcel);
                                break;
                            case 4:
                                // Field 4 is read by E into a raw ArrayList, the same reader kind
                                // 5 uses for its string lists.
                                arrayList = E(
                                        index,
                                        parcel);
                                break;
                            case 5:
                                // Field 5 is read by B with GoogleSignInAccount.CREATOR and cast.
                                // Kind 24 of this class constructs GoogleSignInAccount objects
                                // from their own fields.
                                googleSignInAccount
                                        = (GoogleSignInAccount)B(
                                        parcel,
                                        index,
                                        GoogleSignInAccount.CREATOR);
                                break;
                            case 6:
                                pendingIntent = (PendingIntent)B(
                                        parcel,
                                        index,
                                        PendingIntent.CREATOR);
                                break;
                            default:
                                h0(
                                        index,
                                        parcel);
                                break;
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 1 to 6 in order.
                    return new AuthorizationResult(
                            stringField1,
                            stringField2,
                            stringField3,
                            arrayList,
                            googleSignInAccount,
                            pendingIntent);
                }
            case 11:
                {
                    // A single-field type: only id 1 is read. Every other id goes to h0, and if id
                    // 1 never appears, BeginSignInResult is built with a null PendingIntent.
                    int end = j0(
                            parcel);
                    PendingIntent pendingIntent = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        // The low 16 bits are tested directly in an if instead of a switch; the
                        // selection rule is the same as elsewhere.
                        if ((char) index == 1) {
                            pendingIntent = (PendingIntent)B(
                                    parcel,
                                    index,
                                    PendingIntent.CREATOR);
                        }
                        else {
                            h0(index, parcel);
                        }
                    }
                    I(end, parcel);
                    return new BeginSignInResult(
                            pendingIntent);
                }
            case 12:
                {
                    // A switch with a single case: any id other than 1 goes to h0, and if id 1 is
                    // absent the request is built with 0.
                    int intField1 = 0;
                    int end = j0(parcel);
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        switch ((char) index) {
                            case 1:
                                intField1 = X(index, parcel);
                                break;
                            default:
                                h0(index,
                                        parcel);
                                break;
                        }
                    }
                    I(end, parcel);
                    return new GetPhoneNumberHintIntentRequest(
                            intField1);
                }
            case 13:
                {
                    // Six fields. The locals are declared in a different order from the ids, but
                    // each is filled only by its own case.
                    int intField6 = 0;
                    boolean booleanField5 = false;
                    String stringField1 = null;
                    String stringField3 = null;
                    String stringField2 = null;
                    String stringField4 = null;
                    int end = j0(parcel);
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        switch ((char) index) {
                            case 1:
                                stringField1 = C(
                                        index,
                                        parcel);
                                break;
                            case 2:
                                stringField2 = C(index,
                                        parcel);
                                break;
                            case 3:
                                stringField3 = C(
                                        index,
                                        parcel);
                                break;
                            case 4:
                                stringField4 = C(
                                        index,
                                        parcel);
                                break;
                            case 5:
                                booleanField5 = S(
                                        index,
                                        parcel);
                                break;
                            case 6:
                                intField6 = X(index,
                                        parcel);
                                break;
                            default:
                                h0(index, parcel);
                                break;
                        }
                    }
                    I(end, parcel);
                    // The constructor takes the strings from ids 1 to 4, then the int from id 6
                    // before the boolean from id 5. This reversal has to be kept if either field
                    // changes.
                    return new GetSignInIntentRequest(
                            stringField1,
                            stringField2,
                            stringField3,
                            stringField4,
                            intField6,
                            booleanField5);
                }
            case 14:
                {
                    // Six fields. Field 1 is a PendingIntent here, unlike the other request kinds
                    // where field 1 is a string or an int.
                    int intField6 = 0;
                    int end = j0(parcel);
                    PendingIntent pendingIntent = null;
                    String stringField2 = null;
                    String stringField3 = null;
                    ArrayList arrayList = null;
                    String stringField5 = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        // Ids 2, 3 and 5 are strings read by C, id 4 a string list read by E, and
                        // id 6 an int read by X.
                        switch ((char) index) {
                            case 1:
                                pendingIntent = (PendingIntent)B(
                                        parcel,
                                        index,
                                        PendingIntent.CREATOR);
                                break;
                            case 2:
                                stringField2 = C(index, parcel);
                                break;
                            case 3:
                                stringField3 = C(index, parcel);
                                break;
                            case 4:
                                arrayList = E(index, parcel);
                                break;
                            case 5:
                                stringField5 = C(index, parcel);
                                break;
                            case 6:
                                intField6 = X(index, parcel);
                                break;
                            default:
                                h0(index, parcel);
                                break;
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 1 to 6 in order.
                    return new SaveAccountLinkingTokenRequest(
                            pendingIntent,
                            stringField2,
                            stringField3,
                            arrayList,
                            stringField5,
                            intField6);
                }
            case 15:
                {
                    // Same single-field shape as kinds 11 and 17: id 1 is a PendingIntent and
                    // everything else goes to h0.
                    int end = j0(parcel);
                    PendingIntent pendingIntent = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        if ((char) index == 1) {
                            pendingIntent = (PendingIntent)B(
                                    parcel,
                                    index,
                                    PendingIntent.CREATOR);
                        }
                        else {
                            h0(index, parcel);
                        }
                    }
                    I(end, parcel);
                    return new SaveAccountLinkingTokenResult(
                            pendingIntent);
                }
            case 16:
                {
                    // Three fields: a nested SignInPassword, a string and an int.
                    int intField3 = 0;
                    int end = j0(parcel);
                    SignInPassword signInPassword = null;
                    String stringField2 = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;
                        // Field 1 is read by B with SignInPassword.CREATOR. Kind 19 of this class
                        // builds SignInPassword objects from two string fields.
                        if (fieldId == 1) {
                            signInPassword = (SignInPassword)B(
                                    parcel,
                                    index,
                                    SignInPassword.CREATOR);
                        }
                        else if (fieldId != 2) {
                            if (fieldId != 3) {
                                h0(index, parcel);
                            }
                            else {
                                intField3 = X(index, parcel);
                            }
                        }
                        else {
                            // This else is reached only when fieldId is exactly 2, because the !=
                            // 2 test above failed.
                            stringField2 = C(
                                    index,
                                    parcel);
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 1 to 3 in order.
                    return new SavePasswordRequest(
                            signInPassword,
                            stringField2,
                            intField3);
                }
            case 17:
                {
                    // Id 1 is the only recognised field. A missing id 1 yields a
                    // SavePasswordResult with a null PendingIntent.
                    int end = j0(parcel);
                    PendingIntent pendingIntent = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        if ((char) index == 1) {
                            pendingIntent = (PendingIntent)B(
                                    parcel,
                                    index,
                                    PendingIntent.CREATOR);
                        }
                        else {
                            h0(index, parcel);
                        }
                    }
                    I(end, parcel);
                    return new SavePasswordResult(
                            pendingIntent);
                }
            case 18:
                {
                    // Nine fields. publicKeyCredential is declared first but is field id 9, and it
                    // is passed last.
                    int end = j0(parcel);
                    PublicKeyCredential publicKeyCredential = null;
                    String stringField1 = null;
                    String stringField2 = null;
                    String stringField3 = null;
                    String stringField4 = null;
                    Uri uri = null;
                    String stringField6 = null;
                    String stringField7 = null;
                    String stringField8 = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();

                        switch ((char) index) {
                            case 1:
                                stringField1 = C(
                                        index,
                                        parcel);
                                break;
                            case 2:
                                stringField2 = C(
                                        index,
                                        parcel);
                                break;
                            case 3:
                                stringField3 = C(
                                        index,
                                        parcel);
                                break;
                            case 4:
                                stringField4 = C(
                                        index,
                                        parcel);
                                break;
                            case 5:
                                // Field 5 is a Uri read by B with the platform Uri.CREATOR. Every
                                // other field except 9 is a string read by C.
                                uri = (Uri)B(
                                        parcel,
                                        index,
                                        Uri.CREATOR);
                                break;
                            case 6:
                                stringField6 = C(
                                        index,
                                        parcel);
                                break;
                            case 7:
                                stringField7 = C(
                                        index,
                                        parcel);
                                break;
                            case 8:
                                stringField8 = C(
                                        index,
                                        parcel);
                                break;
                            case 9:
                                // Field 9 is read by B with PublicKeyCredential.CREATOR. If it is
                                // absent, the credential is built with null in that slot.
                                publicKeyCredential = (PublicKeyCredential)B(
                                        parcel,
                                        index,
                                        PublicKeyCredential.CREATOR);
                                break;
                            default:
                                h0(index, parcel);
                                break;
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 1 to 9 in order, so the field declared first goes in
                    // the last slot.
                    return new SignInCredential(
                            stringField1,
                            stringField2,
                            stringField3,
                            stringField4,
                            uri,
                            stringField6,
                            stringField7,
                            stringField8,
                            publicKeyCredential);
                }
            case 19:
                {
                    // Two string fields. Any id other than 1 or 2 goes to h0.
                    int end = j0(parcel);
                    String stringField1 = null;
                    String stringField2 = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;
                        if (fieldId == 1) {
                            stringField1 = C(index, parcel);
                        }
                        else if (fieldId != 2) {
                            // Reached for every id other than 1 and 2; the id-2 read is the else
                            // below, reached when the != 2 test fails.
                            h0(index,
                                    parcel);
                        }
                        else {
                            stringField2 = C(
                                    index,
                                    parcel);
                        }
                    }
                    I(end, parcel);
                    return new SignInPassword(
                            stringField1,
                            stringField2);
                }
            case 20:
                {
                    // Fields 1 to 5 plus id 1000. The large id is handled by the same low-16-bit
                    // selection as the small ones.
                    int intField2 = 0;
                    long longField3 = 0L;
                    int intField1000 = 0;
                    String str = null;
                    byte[] bytes = null;
                    Bundle bundle = null;
                    int end = j0(
                            parcel);
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;
                        if (fieldId == 1) {
                            str = C(
                                    index,
                                    parcel);
                        }
                        else if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        // 1000 fits in the 16 bits kept by the char cast, so an
                                        // index whose low 16 bits equal 1000 (0x03E8) lands here,
                                        // whatever its upper bits are.
                                        if (fieldId == 1000) {
                                            intField1000 = X(
                                                            index,
                                                            parcel);
                                        }
                                        else {
                                            h0(
                                                    index,
                                                    parcel);
                                        }
                                    }
                                    else {
                                        // Field 5 is a Bundle read by y, field 4 a byte array read
                                        // by z, field 3 a long read by Z, and field 2 an int read
                                        // by X.
                                        bundle = y(
                                                index,
                                                        parcel);
                                    }
                                }
                                else {
                                    bytes = z(
                                            index,
                                                    parcel);
                                }
                            }
                            else {
                                longField3 = Z(
                                        index,
                                                parcel);
                            }
                        }
                        else {
                            intField2 = X(
                                    index,
                                            parcel);
                        }
                    }
                    I(end, parcel);
                    // The constructor takes the id-1000 int first, then ids 1 to 5 in order.
                    return new ProxyRequest(
                            intField1000,
                            str,
                            intField2,
                            longField3,
                            bytes,
                            bundle);
                }
            case 21:
                {
                    // Fields 1 to 5 plus id 1000, as in kind 20, but with different types at each
                    // id.
                    int intField1000 = 0;
                    int intField1 = 0;
                    int intField3 = 0;
                    Bundle bundle = null;
                    byte[] bytes = null;
                    int end = j0(
                            parcel);
                    PendingIntent pendingIntent = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;

                        // Id 1 is an int, id 2 a PendingIntent (the outermost else), id 3 an int,
                        // id 4 a Bundle, id 5 a byte array and id 1000 an int.
                        if (fieldId == 1) {
                            intField1 = X(index,
                                    parcel);
                        }
                        else if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        if (fieldId
                                                == 1000) {
                                            intField1000 = X(index,
                                                    parcel);
                                        }
                                        else {
                                            h0(index, parcel);
                                        }
                                    }
                                    else {
                                        bytes = z(index,
                                                parcel);
                                    }
                                }
                                else {
                                    bundle = y(index,
                                            parcel);
                                }
                            }
                            else {
                                intField3 = X(index,
                                        parcel);
                            }
                        }
                        else {
                            pendingIntent = (PendingIntent)B(
                                    parcel,
                                    index,
                                    PendingIntent.CREATOR);
                        }
                    }
                    I(end, parcel);
                    // The constructor takes id 1000 first, then ids 1 to 5 in order.
                    return new ProxyResponse(
                            intField1000,
                            intField1,
                            pendingIntent,
                            intField3,
                            bundle,
                            bytes);
                }
            case 22:
                {
                    // Three fields: two ints and a Bundle. end is computed after the defaults,
                    // which is harmless because they do not touch the Parcel.
                    int intField1 = 0;
                    Bundle bundle = null;
                    int intField2 = 0;
                    int end = j0(
                            parcel);
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;
                        if (fieldId == 1) {
                            intField1 = X(
                                    index,
                                    parcel);
                        }
                        else if (fieldId != 2) {
                            if (fieldId != 3) {
                                h0(index,
                                        parcel);
                            }
                            else {
                                bundle = y(
                                        index,
                                        parcel);
                            }
                        }
                        else {
                            intField2 = X(
                                    index,
                                    parcel);
                        }
                    }
                    I(end, parcel);
                    // The Bundle from id 3 is passed between the ints from ids 1 and 2, so the
                    // argument order is 1, 3, 2.
                    return new GoogleSignInOptionsExtensionParcelable(
                            intField1,
                            bundle,
                            intField2);
                }
            case 23:
                {
                    // Only ids 2 and 5 are recognised. Id 1 and any other id go to h0.
                    int end = j0(
                            parcel);
                    String stringField2 = null;
                    GoogleSignInOptions googleSignInOptions = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;
                        if (fieldId == 2) {
                            stringField2 = C(
                                    index,
                                    parcel);
                        }
                        else if (fieldId != 5) {
                            h0(index,
                                    parcel);
                        }
                        else {
                            // Id 5 is read by B with GoogleSignInOptions.CREATOR. Kind 25 of this
                            // class constructs GoogleSignInOptions objects.
                            googleSignInOptions = (GoogleSignInOptions)B(
                                    parcel,
                                    index,
                                    GoogleSignInOptions.CREATOR);
                        }
                    }
                    // Same post-loop call as the other kinds that skip the explicit overread
                    // check.
                    I(
                            end,
                            parcel);
                    // Arguments follow ids 2 and 5 in order, so SignInConfiguration takes the
                    // string first.
                    return new SignInConfiguration(
                            stringField2,
                            googleSignInOptions);
                }
            case 24:
                {
                    // Twelve fields. The long from id 8 defaults to 0L and the int from id 1 to 0.
                    int intField1 = 0;
                    int end = j0(parcel);
                    long longField8 = 0L;
                    String stringField2 = null;
                    String stringField3 = null;
                    String stringField4 = null;
                    String stringField5 = null;
                    Uri uri = null;
                    String stringField7 = null;
                    String stringField9 = null;
                    ArrayList<Scope> arrayList = null;
                    String stringField11 = null;
                    String stringField12 = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        // Id 1 is an int, ids 2, 3, 4, 5, 7, 9, 11 and 12 are strings, id 6 a Uri,
                        // id 8 a long read by Z, and id 10 a Scope list read by G.
                        switch ((char) index) {
                            case 1:
                                intField1 = X(
                                        index,
                                        parcel);
                                break;
                            case 2:
                                stringField2 = C(
                                        index,
                                        parcel);
                                break;
                            case 3:
                                stringField3 = C(
                                        index,
                                        parcel);
                                break;
                            case 4:
                                stringField4 = C(
                                        index,
                                        parcel);
                                break;
                            case 5:
                                stringField5 = C(
                                        index,
                                        parcel);
                                break;
                            case 6:
                                uri = (Uri)B(
                                        parcel,
                                        index,
                                        Uri.CREATOR);
                                break;
                            case 7:
                                stringField7 = C(
                                        index,
                                        parcel);
                                break;
                            case 8:
                                longField8 = Z(
                                        index,
                                        parcel);
                                break;
                            case 9:
                                stringField9 = C(
                                        index,
                                        parcel);
                                break;
                            case 10:
                                arrayList = G(
                                        parcel,
                                        index,
                                        Scope.CREATOR);
                                break;
                            case 11:
                                stringField11 = C(
                                        index,
                                        parcel);
                                break;
                            case 12:
                                stringField12 = C(
                                        index,
                                        parcel);
                                break;
                            default:
                                // Unknown ids go to h0 and leave all twelve locals untouched.
                                h0(index,
                                        parcel);
                                break;
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 1 to 12 in order, one local per id.
                    return new GoogleSignInAccount(
                            intField1,
                            stringField2,
                            stringField3,
                            stringField4,
                            stringField5,
                            uri,
                            stringField7,
                            longField8,
                            stringField9,
                            arrayList,
                            stringField11,
                            stringField12);
                }
            case 25:
                {
                    // Ten fields, including a list of GoogleSignInOptionsExtensionParcelable
                    // objects, which is the type kind 22 constructs.
                    int intField1 = 0;
                    int end = j0(parcel);
                    ArrayList<Scope> arrayList = null;
                    Account account = null;
                    boolean booleanField4 = false;
                    boolean booleanField5 = false;
                    boolean booleanField6 = false;
                    String stringField7 = null;
                    String stringField8 = null;
                    ArrayList<GoogleSignInOptionsExtensionParcelable> extensions = null;
                    String stringField10 = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        switch ((char) index) {
                            case 1:
                                intField1 = X(index,
                                        parcel);
                                break;
                            case 2:
                                // Id 2 is a Scope list read by G, and id 3 an Account read by B
                                // with Account.CREATOR.
                                arrayList = G(
                                        parcel,
                                        index,
                                        Scope.CREATOR);
                                break;
                            case 3:
                                account = (Account)B(
                                        parcel,
                                        index,
                                        Account.CREATOR);
                                break;
                            case 4:
                                booleanField4 = S(index,
                                        parcel);
                                break;
                            case 5:
                                booleanField5 = S(index,
                                        parcel);
                                break;
                            case 6:
                                booleanField6 = S(index,
                                        parcel);
                                break;
                            case 7:
                                stringField7 = C(index,
                                        parcel);
                                break;
                            case 8:
                                stringField8 = C(index,
                                        parcel);
                                break;
                            case 9:
                                // Id 9 is read by G with
                                // GoogleSignInOptionsExtensionParcelable.CREATOR into a typed
                                // list, which stays null if the id never appears.
                                extensions = G(
                                        parcel,
                                        index,
                                        GoogleSignInOptionsExtensionParcelable.CREATOR);
                                break;
                            case 10:
                                stringField10 = C(index,
                                        parcel);
                                break;
                            default:
                                h0(index, parcel);
                                break;
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 1 to 10, except that slot 9 receives the result of
                    // GoogleSignInOptions.p applied to the extension list, not the list variable
                    // itself.
                    return new GoogleSignInOptions(
                            intField1,
                            arrayList,
                            account,
                            booleanField4,
                            booleanField5,
                            booleanField6,
                            stringField7,
                            stringField8,
                            GoogleSignInOptions.p(
                                    extensions),
                            stringField10);
                }
            case 26:
                {
                    // Only ids 4, 7 and 8 are recognised; any other id, including 1 to 3, goes to
                    // h0.
                    int end = j0(parcel);
                    // Both string fields start as the empty string rather than null, so a missing
                    // id 4 or 8 reaches SignInAccount as empty. stringField8 refers to the same
                    // literal until id 8 overwrites it.
                    String stringField4 = "";
                    String stringField8 = stringField4;
                    GoogleSignInAccount googleSignInAccount = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;
                        if (fieldId == 4) {
                            stringField4 = C(
                                    index,
                                    parcel);
                        }
                        else if (fieldId != 7) {
                            if (fieldId != 8) {
                                h0(index,
                                        parcel);
                            }
                            else {
                                stringField8 = C(
                                        index,
                                        parcel);
                            }
                        }
                        else {
                            // Id 7 is a GoogleSignInAccount read by B. It stays null when absent,
                            // unlike the two strings.
                            googleSignInAccount = (GoogleSignInAccount)B(
                                    parcel,
                                    index,
                                    GoogleSignInAccount.CREATOR);
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 4, 7 and 8 in order.
                    return new SignInAccount(
                            stringField4,
                            googleSignInAccount,
                            stringField8);
                }
            case 27:
                {
                    // Six fields: ints at ids 1, 4 and 5, a long at id 2, and strings at ids 3 and
                    // 6.
                    int intField1 = 0;
                    long longField2 = 0L;
                    int intField4 = 0;
                    int intField5 = 0;
                    String stringField3 = null;
                    String stringField6 = null;
                    int end = j0(parcel);
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        switch ((char) index) {
                            case 1:
                                intField1 = X(index, parcel);
                                break;
                            case 2:
                                longField2 = Z(index, parcel);
                                break;
                            case 3:
                                stringField3 = C(index, parcel);
                                break;
                            case 4:
                                intField4 = X(index, parcel);
                                break;
                            case 5:
                                intField5 = X(index, parcel);
                                break;
                            case 6:
                                stringField6 = C(index, parcel);
                                break;
                            default:
                                h0(index, parcel);
                                break;
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 1 to 6 in order.
                    return new AccountChangeEvent(
                            intField1,
                            longField2,
                            stringField3,
                            intField4,
                            intField5,
                            stringField6);
                }
            case 28:
                {
                    // Four fields: ints at ids 1 and 2, a string at id 3 and an Account at id 4.
                    int intField1 = 0;
                    int intField2 = 0;
                    int end = j0(
                            parcel);
                    String stringField3 = null;
                    Account account = null;
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;
                        if (fieldId == 1) {
                            intField1 = X(
                                    index,
                                    parcel);
                        }
                        else if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    h0(index, parcel);
                                }
                                else {
                                    // Id 4 is read by B with Account.CREATOR, as in kinds 9 and
                                    // 25.
                                    account = (Account)B(
                                            parcel,
                                            index,
                                            Account.CREATOR);
                                }
                            }
                            else {
                                stringField3 = C(index,
                                        parcel);
                            }
                        }
                        else {
                            intField2 = X(index,
                                    parcel);
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 1 to 4 in order.
                    return new AccountChangeEventsRequest(
                            intField1,
                            intField2,
                            stringField3,
                            account);
                }
            // Every kind not matched above, including negative values and values past 28, is read
            // as AccountChangeEventsResponse.
            default:
                {
                    int intField1 = 0;
                    ArrayList<AccountChangeEvent> arrayList = null;
                    int end = j0(parcel);
                    while (parcel.dataPosition() < end) {
                        int index = parcel.readInt();
                        char fieldId = (char) index;
                        if (fieldId == 1) {
                            intField1 = X(
                                            index,
                                            parcel);
                        }
                        else if (fieldId != 2) {
                            h0(
                                            index,
                                            parcel);
                        }
                        else {
                            // Id 2 is read by G with AccountChangeEvent.CREATOR. Kind 27 of this
                            // class constructs single AccountChangeEvent objects.
                            arrayList = G(
                                            parcel,
                                            index,
                                            AccountChangeEvent.CREATOR);
                        }
                    }
                    I(end, parcel);
                    // Arguments follow ids 1 and 2, and the list is null if id 2 never appeared.
                    return new AccountChangeEventsResponse(
                            intField1,
                            arrayList);
                }
         }
    }


    /**
     * Allocates an array of length i whose element type matches what createFromParcel builds for
     * the same kind. Elements start null, an i of 0 gives an empty array, and a negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // This switch must stay in step with createFromParcel, case for case. If a kind mapped to
        // different classes in the two switches, storing a created object into the returned array
        // would throw ArrayStoreException.
        switch (this.kind) {
            case 0:
                return new DefaultTrackSelector.Parameters[i];
            case 1:
                return new DefaultTrackSelector.SelectionOverride[i];
            case 2:
                return new TrackSelectionParameters[i];
            case 3:
                return new ColorInfo[i];
            // Kinds 4 to 7 return arrays of zzo, zzs, zzu and zzw, matching the four hand-read
            // cases that construct them.
            case 4:
                return new zzo[i];
            case 5:
                return new zzs[i];
            case 6:
                return new zzu[i];
            case 7:
                return new zzw[i];
            case 8:
                return new DeviceMetaData[i];
            case 9:
                return new AuthorizationRequest[i];
            case 10:
                return new AuthorizationResult[i];
            case 11:
                return new BeginSignInResult[i];
            case 12:
                return new GetPhoneNumberHintIntentRequest[i];
            case 13:
                return new GetSignInIntentRequest[i];
            case 14:
                return new SaveAccountLinkingTokenRequest[i];
            case 15:
                return new SaveAccountLinkingTokenResult[i];
            case 16:
                return new SavePasswordRequest[i];
            case 17:
                return new SavePasswordResult[i];
            case 18:
                return new SignInCredential[i];
            case 19:
                return new SignInPassword[i];
            case 20:
                return new ProxyRequest[i];
            case 21:
                return new ProxyResponse[i];
            case 22:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 23:
                return new SignInConfiguration[i];
            case 24:
                return new GoogleSignInAccount[i];
            case 25:
                return new GoogleSignInOptions[i];
            case 26:
                return new SignInAccount[i];
            case 27:
                return new AccountChangeEvent[i];
            case 28:
                return new AccountChangeEventsRequest[i];
            default:
                // Same fallback as in createFromParcel, so an out-of-range kind is consistent
                // across both methods.
                return new AccountChangeEventsResponse[i];
        }

    }
}
