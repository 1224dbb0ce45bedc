/*
 * Turns Android Parcel data back into objects of the com.google.android.gms FIDO, U2F and location
 * types imported here. Each instance serves one type, chosen by the kind number given to the
 * constructor. For kinds 3 and 7, createFromParcel reads one bare value and converts it. For every
 * other kind, it computes an end position with e_2.j0 and reads an int header per field until
 * dataPosition reaches that end, routing the header's low 16 bits to a field read and handing ids
 * without a case to e_2.h0; it then calls e_2.I with the end and passes the collected values to
 * the type's constructor. newArray uses the same kind to build a typed array, and kind is the only
 * state, fixed at construction.
 */
package app.fido.parcel;

import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.bumptech.glide.e_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzef;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzad;
import com.google.android.gms.location.zzal;
import com.google.android.gms.location.zzas;
import com.google.android.gms.location.zzb;

import java.util.ArrayList;
import java.util.List;

import u2f.ProtocolVersionException;

public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Selects which of the 30 types this creator reads and builds: 0 through 28 each have their
     * own case, and any other value, negative ones included, takes the default branch in both
     * methods, which yields GeofencingRequest.
     */
    public final int kind;

    /**
     * Accepts any int without checking it, since an out-of-range kind is not rejected anywhere
     * here; it simply lands in the GeofencingRequest branches.
     */
    public MultiParcelCreator(int kind)
    {
        this.kind = kind;
    }

    /**
     * Fields may arrive in any order. A field seen twice keeps its last value, because each case
     * just reassigns its local. A field never seen keeps the initial value declared before its
     * loop, so a record with no fields still builds an object from those defaults.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            // Ids 1 to 4 map to constructor arguments in the same order; the long defaults to 0
            // and the three byte arrays stay null when their ids are absent.
            case 0: { // zzq
                // end marks where this record stops; the while test compares the parcel position
                // with it before each header, so reading ends there even if more data follows in
                // the parcel.
                int end = e_2.j0(parcel);
                long number = 0L;
                byte firstBytes[] = null;
                byte secondBytes[] = null;
                byte thirdBytes[] = null;
                // When dataPosition is already at or past end, the body never runs and the initial
                // values above reach the constructor unchanged.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id: for a header of
                    // 0x00080003 the switch sees 3, while the whole header, upper bits included,
                    // is still passed to the read call.
                    switch ((char) header) {
                        case 1:
                            number = e_2.Z(header, parcel);
                            break;

                        case 2:
                            firstBytes = e_2.z(header, parcel);
                            break;

                        case 3:
                            secondBytes = e_2.z(header, parcel);
                            break;

                        case 4:
                            thirdBytes = e_2.z(header, parcel);
                            break;

                        // Any id without its own case, such as 5 here, is passed with its header
                        // to e_2.h0 instead of being stored in a local.
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                // e_2.I gets the same end computed before the loop, and the object is only built
                // after that call returns.
                e_2.I(end, parcel);
                return new zzq(number, firstBytes, secondBytes, thirdBytes);
            }

            // Holds a single list field under id 1; its elements are built through zzq.CREATOR,
            // and the list stays null when id 1 never appears.
            case 1: { // zzs
                int end = e_2.j0(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Comparing against '\001' is the same id-1 test the switch statements make,
                    // written as a char literal; every other id goes to e_2.h0.
                    if ((char) header != '\001') {
                        e_2.h0(header, parcel);
                    } else {
                        list = e_2.G(parcel, header, zzq.CREATOR);
                    }
                }
                e_2.I(end, parcel);
                return new zzs(list);
            }

            // Reads one boolean under id 1; it stays false when the id is absent, so a record
            // without it and one with an explicit false build the same zzu.
            case 2: { // zzu
                int end = e_2.j0(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\001') {
                        e_2.h0(header, parcel);
                    } else {
                        flag = e_2.S(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zzu(flag);
            }

            // Unlike the header-based kinds, this reads one raw int with no header and no end
            // bound, and converts it with ErrorCode.toErrorCode.
            case 3: {
                int code = parcel.readInt();
                ErrorCode errorCode;
                try {
                    errorCode = ErrorCode.toErrorCode(code);
                } catch (ErrorCodeException e) {
                    // A code that toErrorCode rejects comes out as an unchecked
                    // IllegalArgumentException, with the original exception kept as its cause.
                    throw new IllegalArgumentException(e);
                }
                return errorCode;
            }

            // Only id 2 carries the string; id 1 and every other id go to e_2.h0, and the
            // extension is built with null when id 2 is missing.
            case 4: {
                int end = e_2.j0(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\002') {
                        e_2.h0(header, parcel);
                    } else {
                        text = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new FidoAppIdExtension(text);
            }

            // Field ids and constructor positions differ: id 2 fills the int that comes first,
            // while ids 3 and 4 fill the two strings after it. A record holding only id 3
            // therefore gives ChannelIdValue(0, text, null).
            case 5: {
                int end = e_2.j0(parcel);
                String firstString = null;
                String secondString = null;
                int filterHolder = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            filterHolder = e_2.X(header, parcel);
                            break;

                        case 3:
                            firstString = e_2.C(header, parcel);
                            break;

                        case 4:
                            secondString = e_2.C(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new ChannelIdValue(filterHolder, firstString, secondString);
            }

            // The byte array read under id 2 is passed last to KeyHandle, after the id 3 string
            // and the id 4 Transport list, so argument order here is not id order.
            case 6: {
                int end = e_2.j0(parcel);
                int clientId = 0;
                String text = null;
                List transports = null;
                byte bytes[] = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            clientId = e_2.X(header, parcel);
                            break;

                        case 2:
                            bytes = e_2.z(header, parcel);
                            break;

                        case 3:
                            text = e_2.C(header, parcel);
                            break;

                        case 4:
                            transports = e_2.G(parcel, header, Transport.CREATOR);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new KeyHandle(clientId, text, transports, bytes);
            }

            // Reads one bare string, with no header, and maps it through
            // ProtocolVersion.fromString.
            case 7: {
                String s = parcel.readString();
                ProtocolVersion protocolVersion;
                try {
                    protocolVersion = ProtocolVersion.fromString(s);
                } catch (ProtocolVersionException e) {
                    // A ProtocolVersionException is rethrown as a RuntimeException with it as the
                    // cause, so decoding fails with an exception instead of returning null.
                    throw new RuntimeException(e);
                }
                return protocolVersion;
            }

            // Ids run int, string, bytes, string, but RegisterRequest takes the two strings first
            // (ids 2 and 4), then the int from id 1, then the bytes from id 3.
            case 8: {
                int end = e_2.j0(parcel);
                int code = 0;
                byte bytes[] = null;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            code = e_2.X(header, parcel);
                            break;

                        case 2:
                            firstString = e_2.C(header, parcel);
                            break;

                        case 3:
                            bytes = e_2.z(header, parcel);
                            break;

                        case 4:
                            secondString = e_2.C(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new RegisterRequest(firstString, secondString, code, bytes);
            }

            // The first two fields are boxed, so a record without id 2 or 3 passes null rather
            // than 0 or 0.0, keeping an absent value distinct from a zero.
            case 9: {
                int end = e_2.j0(parcel);
                Integer integer = null;
                Double number = null;
                Uri uri = null;
                List registerRequests = null;
                List registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            integer = e_2.Y(header, parcel);
                            break;

                        case 3:
                            number = e_2.U(header, parcel);
                            break;

                        case 4:
                            // The Uri is a nested parcelable read with the platform's Uri.CREATOR;
                            // ids 5 and 6 likewise build their list elements through
                            // RegisterRequest.CREATOR and RegisteredKey.CREATOR, and id 7 through
                            // ChannelIdValue.CREATOR.
                            uri = e_2.B(parcel, header, Uri.CREATOR);
                            break;

                        case 5:
                            registerRequests = e_2.G(parcel, header, RegisterRequest.CREATOR);
                            break;

                        case 6:
                            registeredKeys = e_2.G(parcel, header, RegisteredKey.CREATOR);
                            break;

                        case 7:
                            channelIdValue = e_2.B(parcel, header, ChannelIdValue.CREATOR);
                            break;

                        case 8:
                            text = e_2.C(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new RegisterRequestParams(integer, number, uri, registerRequests, registeredKeys, channelIdValue, text);
            }

            // Id 2 holds a nested KeyHandle built through KeyHandle.CREATOR; ids 3 and 4 are plain
            // strings, and all three stay null when absent.
            case 10: {
                int end = e_2.j0(parcel);
                KeyHandle keyHandle = null;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            keyHandle = e_2.B(parcel, header, KeyHandle.CREATOR);
                            break;

                        case 3:
                            firstString = e_2.C(header, parcel);
                            break;

                        case 4:
                            secondString = e_2.C(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new RegisteredKey(keyHandle, firstString, secondString);
            }

            // Matches the kind 9 layout id for id, except that id 5 is a byte array here rather
            // than a list of RegisterRequest, so bytes written for one kind do not decode the same
            // way under the other.
            case 11: {
                int end = e_2.j0(parcel);
                Integer integer = null;
                Double number = null;
                Uri uri = null;
                byte bytes[] = null;
                List registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            integer = e_2.Y(header, parcel);
                            break;

                        case 3:
                            number = e_2.U(header, parcel);
                            break;

                        case 4:
                            uri = e_2.B(parcel, header, Uri.CREATOR);
                            break;

                        case 5:
                            bytes = e_2.z(header, parcel);
                            break;

                        case 6:
                            registeredKeys = e_2.G(parcel, header, RegisteredKey.CREATOR);
                            break;

                        case 7:
                            channelIdValue = e_2.B(parcel, header, ChannelIdValue.CREATOR);
                            break;

                        case 8:
                            text = e_2.C(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new SignRequestParams(integer, number, uri, bytes, registeredKeys, channelIdValue, text);
            }

            // Without id 1 the long stays Long.MAX_VALUE, not 0, while granularity, bypass and the
            // zze stay 0, false and null.
            case 12: {
                int end = e_2.j0(parcel);
                long millis = Long.MAX_VALUE;
                int granularity = 0;
                boolean bypass = false;
                zze zzeCreated = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            millis = e_2.Z(header, parcel);
                            break;

                        case 2:
                            granularity = e_2.X(header, parcel);
                            break;

                        case 3:
                            bypass = e_2.S(header, parcel);
                            break;

                        // Id 4 is grouped with default, so it gets exactly the e_2.h0 handling an
                        // unknown id gets, and no value from it reaches LastLocationRequest.
                        case 4:
                        default:
                            e_2.h0(header, parcel);
                            break;

                        case 5:
                            zzeCreated = e_2.B(parcel, header, zze.CREATOR);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new LastLocationRequest(millis, granularity, bypass, zzeCreated);
            }

            // The ids do not follow constructor order: id 4 fills the first argument, ids 1 and 2
            // the next two, id 3 the long and id 5 the array. With defaults of 1000 for id 4 and 1
            // for ids 1 and 2, a record with no fields gives LocationAvailability(1000, 1, 1, 0,
            // null).
            case 13: {
                int end = e_2.j0(parcel);
                int cellStatus = 1000;
                long time = 0L;
                int firstStatus = 1;
                int secondStatus = 1;
                zzal entries[] = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstStatus = e_2.X(header, parcel);
                            break;

                        case 2:
                            secondStatus = e_2.X(header, parcel);
                            break;

                        case 3:
                            time = e_2.Z(header, parcel);
                            break;

                        case 4:
                            cellStatus = e_2.X(header, parcel);
                            break;

                        case 5:
                            // This repeated field is stored as a zzal array, whereas the other
                            // repeated fields in this method are held as Lists.
                            entries = e_2.F(parcel, header, zzal.CREATOR);
                            break;

                        case 6:
                            // read and ignored
                            e_2.S(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new LocationAvailability(cellStatus, firstStatus, secondStatus, time, entries);
            }

            // Builds zzad from a boolean under id 1 and a nested zze under id 2, using false and
            // null when they are absent.
            case 14: {
                int end = e_2.j0(parcel);
                boolean hasResolution = false;
                zze zzeCreated = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            hasResolution = e_2.S(header, parcel);
                            break;

                        case 2:
                            zzeCreated = e_2.B(parcel, header, zze.CREATOR);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new zzad(hasResolution, zzeCreated);
            }

            // Each value declared below is what the constructor receives when its id is missing. A
            // record that only sets id 1 to 100 still carries 3600000 for id 2, 600000 for id 3,
            // Long.MAX_VALUE for ids 5 and 10, Integer.MAX_VALUE for id 6 and -1 for id 11.
            case 15: {
                int end = e_2.j0(parcel);
                // Without id 16 the request gets a newly made empty WorkSource, whereas a missing
                // id 17 leaves the zze null.
                WorkSource workSource = new WorkSource();
                int priority = 102;
                long maxTime = Long.MAX_VALUE;
                long shortInterval = 600000L;
                long maxDuration = Long.MAX_VALUE;
                long delay = 0L;
                int maxUpdates = Integer.MAX_VALUE;
                float smallestDisplacement = 0.0F;
                boolean waitForAccurateLocation = false;
                long expirationTime = -1L;
                int granularity = 0;
                int extraFlags = 0;
                boolean bypass = false;
                zze zzeCreated = null;
                long interval = 3600000L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            priority = e_2.X(header, parcel);
                            break;

                        case 2:
                            interval = e_2.Z(header, parcel);
                            break;

                        case 3:
                            shortInterval = e_2.Z(header, parcel);
                            break;

                        case 5:
                            maxTime = e_2.Z(header, parcel);
                            break;

                        case 6:
                            maxUpdates = e_2.X(header, parcel);
                            break;

                        case 7:
                            smallestDisplacement = e_2.V(header, parcel);
                            break;

                        case 8:
                            delay = e_2.Z(header, parcel);
                            break;

                        case 9:
                            waitForAccurateLocation = e_2.S(header, parcel);
                            break;

                        case 10:
                            maxDuration = e_2.Z(header, parcel);
                            break;

                        case 11:
                            expirationTime = e_2.Z(header, parcel);
                            break;

                        case 12:
                            granularity = e_2.X(header, parcel);
                            break;

                        case 13:
                            extraFlags = e_2.X(header, parcel);
                            break;

                        // Ids 4 and 14 share the default branch, so neither has a stored value,
                        // and both are treated like any unknown id.
                        case 14:
                        default:
                            e_2.h0(header, parcel);
                            break;

                        case 15:
                            bypass = e_2.S(header, parcel);
                            break;

                        case 16:
                            workSource = e_2.B(parcel, header, WorkSource.CREATOR);
                            break;

                        case 17:
                            zzeCreated = e_2.B(parcel, header, zze.CREATOR);
                            break;
                    }
                }
                e_2.I(end, parcel);
                // Argument order differs from id order. Delay from id 8 comes fourth, before
                // maxTime (id 5) and maxDuration (id 10). The WorkSource and zze go last, after
                // bypass from id 15.
                return new LocationRequest(priority, interval, shortInterval, delay, maxTime, maxDuration, maxUpdates, smallestDisplacement, waitForAccurateLocation, expirationTime, granularity, extraFlags, bypass, workSource, zzeCreated);
            }

            case 16: {
                int end = e_2.j0(parcel);
                // Starts from LocationResult.b instead of null, so a record with no id 1 passes
                // that value to the constructor.
                List locationResult = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\001') {
                        e_2.h0(header, parcel);
                    } else {
                        // Elements of id 1 are platform Location objects, each read with
                        // Location.CREATOR.
                        locationResult = e_2.G(parcel, header, Location.CREATOR);
                    }
                }
                e_2.I(end, parcel);
                return new LocationResult(locationResult);
            }

            // Id 1 is a list of nested LocationRequest records read through
            // LocationRequest.CREATOR. The list stays null if id 1 is absent, while both booleans
            // default to false.
            case 17: {
                int end = e_2.j0(parcel);
                List locationRequests = null;
                boolean alwaysShowOpt = false;
                boolean slimApi = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            locationRequests = e_2.G(parcel, header, LocationRequest.CREATOR);
                            break;

                        case 2:
                            alwaysShowOpt = e_2.S(header, parcel);
                            break;

                        case 3:
                            slimApi = e_2.S(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new LocationSettingsRequest(locationRequests, alwaysShowOpt, slimApi);
            }

            // Both parts are nested records, Status under id 1 and LocationSettingsStates under id
            // 2, and either is null in the result when its id is missing.
            case 18: {
                int end = e_2.j0(parcel);
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            status = e_2.B(parcel, header, Status.CREATOR);
                            break;

                        case 2:
                            locationSettingsStates = e_2.B(parcel, header, LocationSettingsStates.CREATOR);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new LocationSettingsResult(status, locationSettingsStates);
            }

            // Six booleans mapped one to one from ids 1 to 6, in constructor order, each false
            // unless its id appears.
            case 19: {
                int end = e_2.j0(parcel);
                boolean gpsPresent = false;
                boolean gpsUsable = false;
                boolean nlpPresent = false;
                boolean nlpUsable = false;
                boolean blePresent = false;
                boolean bleUsable = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            gpsPresent = e_2.S(header, parcel);
                            break;

                        case 2:
                            gpsUsable = e_2.S(header, parcel);
                            break;

                        case 3:
                            nlpPresent = e_2.S(header, parcel);
                            break;

                        case 4:
                            nlpUsable = e_2.S(header, parcel);
                            break;

                        case 5:
                            blePresent = e_2.S(header, parcel);
                            break;

                        case 6:
                            bleUsable = e_2.S(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new LocationSettingsStates(gpsPresent, gpsUsable, nlpPresent, nlpUsable, blePresent, bleUsable);
            }

            // Both longs start at -1 and both ints at 1. The constructor takes id 3's long first,
            // then ids 1 and 2, then id 4's long, so a record with no fields builds zzal(-1, 1, 1,
            // -1).
            case 20: {
                int end = e_2.j0(parcel);
                long firstTime = -1L;
                long secondTime = -1L;
                int infectionCount = 1;
                int calibration = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            infectionCount = e_2.X(header, parcel);
                            break;

                        case 2:
                            calibration = e_2.X(header, parcel);
                            break;

                        case 3:
                            firstTime = e_2.Z(header, parcel);
                            break;

                        case 4:
                            secondTime = e_2.Z(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new zzal(firstTime, infectionCount, calibration, secondTime);
            }

            // Id 1 is a list of zzas built through zzas.CREATOR and stays null when absent; id 2
            // is an int that defaults to 0.
            case 21: {
                int end = e_2.j0(parcel);
                List patternList = null;
                int dataOptions = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            patternList = e_2.G(parcel, header, zzas.CREATOR);
                            break;

                        case 2:
                            dataOptions = e_2.X(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new SleepSegmentRequest(patternList, dataOptions);
            }

            // Four ints mapped from ids 1 to 4 in the same order as the zzas constructor takes
            // them, each 0 when absent.
            case 22: {
                int end = e_2.j0(parcel);
                int cts = 0;
                int flags = 0;
                int report = 0;
                int reportRequest = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            cts = e_2.X(header, parcel);
                            break;

                        case 2:
                            flags = e_2.X(header, parcel);
                            break;

                        case 3:
                            report = e_2.X(header, parcel);
                            break;

                        case 4:
                            reportRequest = e_2.X(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new zzas(cts, flags, report, reportRequest);
            }

            // Constructor arguments follow ids 1 to 9 in order, even though the locals are
            // declared in another order. The int array from id 5 and the strings stay null when
            // absent, and unlike kind 15 the WorkSource here stays null without id 3.
            case 23: {
                int end = e_2.j0(parcel);
                long snapshotTimeMs = 0L;
                long latestThresholdMs = 0L;
                boolean budgetExceeded = false;
                boolean value = false;
                WorkSource workSource = null;
                String requestedBudgetTag = null;
                int requestedGranularity[] = null;
                String reportedBudgetTag = null;
                String reportedTag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            snapshotTimeMs = e_2.Z(header, parcel);
                            break;

                        case 2:
                            budgetExceeded = e_2.S(header, parcel);
                            break;

                        case 3:
                            workSource = e_2.B(parcel, header, WorkSource.CREATOR);
                            break;

                        case 4:
                            requestedBudgetTag = e_2.C(header, parcel);
                            break;

                        case 5:
                            requestedGranularity = e_2.A(header, parcel);
                            break;

                        case 6:
                            value = e_2.S(header, parcel);
                            break;

                        case 7:
                            reportedBudgetTag = e_2.C(header, parcel);
                            break;

                        case 8:
                            latestThresholdMs = e_2.Z(header, parcel);
                            break;

                        case 9:
                            reportedTag = e_2.C(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new zzb(snapshotTimeMs, budgetExceeded, workSource, requestedBudgetTag, requestedGranularity, value, reportedBudgetTag, latestThresholdMs, reportedTag);
            }

            // Id 1 fills activityType and id 2 transition, matching constructor order despite the
            // reversed declarations; both default to 0.
            case 24: {
                int end = e_2.j0(parcel);
                int transition = 0;
                int activityType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            activityType = e_2.X(header, parcel);
                            break;

                        case 2:
                            transition = e_2.X(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new ActivityTransition(activityType, transition);
            }

            // ActivityTransitionRequest takes the id 2 string first, then the id 1 transition
            // list, the id 3 ClientIdentity list and the id 4 string.
            case 25: {
                int end = e_2.j0(parcel);
                List activityTransitions = null;
                List uid = null;
                String tag = null;
                String attributionTag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            activityTransitions = e_2.G(parcel, header, ActivityTransition.CREATOR);
                            break;

                        case 2:
                            tag = e_2.C(header, parcel);
                            break;

                        case 3:
                            uid = e_2.G(parcel, header, ClientIdentity.CREATOR);
                            break;

                        case 4:
                            attributionTag = e_2.C(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new ActivityTransitionRequest(tag, activityTransitions, uid, attributionTag);
            }

            // Like kind 15, this starts from a new empty WorkSource and priority 102, but here id
            // 1 is the first long and id 3 the priority. Constructor order is ids 1, 2, 3, 4, 5,
            // 7, 6, 9, so the int from id 7 comes before the WorkSource from id 6.
            case 26: {
                int end = e_2.j0(parcel);
                WorkSource workSource2 = new WorkSource();
                int priority = 102;
                long maxUpdateAgeMillis = Long.MAX_VALUE;
                long durationMillis = Long.MAX_VALUE;
                int granularity = 0;
                boolean bypass = false;
                int status = 0;
                zze zzeCreated = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            maxUpdateAgeMillis = e_2.Z(header, parcel);
                            break;

                        case 2:
                            granularity = e_2.X(header, parcel);
                            break;

                        case 3:
                            priority = e_2.X(header, parcel);
                            break;

                        case 4:
                            durationMillis = e_2.Z(header, parcel);
                            break;

                        case 5:
                            bypass = e_2.S(header, parcel);
                            break;

                        case 6:
                            workSource2 = e_2.B(parcel, header, WorkSource.CREATOR);
                            break;

                        case 7:
                            status = e_2.X(header, parcel);
                            break;

                        // Id 8 has no case and falls into default along with unknown ids, even
                        // though id 9 is written after default; case order in a switch does not
                        // change which case matches.
                        default:
                            e_2.h0(header, parcel);
                            break;

                        case 9:
                            zzeCreated = e_2.B(parcel, header, zze.CREATOR);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, status, workSource2, zzeCreated);
            }

            // Reads a float array, four floats, a long and a byte; ids 2 and 3 have no case.
            // DeviceOrientation receives the array first, then ids 4, 5, 6, 7, 8 and 9 in that
            // order.
            case 27: {
                int end = e_2.j0(parcel);
                float latDiff = 0.0F;
                float accuracy = 0.0F;
                float accuracyStdDevDegree = 0.0F;
                long deviceTimeMillis = 0L;
                byte orientationfixes = 0;
                float confidence[] = null;
                float elapsedRealtimeUncertaintyNanos = 0.0F;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // size is the value e_2.b0 returns for this header, and position is
                            // captured right after that call, before any array data is read, so
                            // both describe where the field's data begins and how long it is.
                            int size = e_2.b0(header, parcel);
                            int position = parcel.dataPosition();
                            // a zero-size field leaves the array null
                            if (size == 0) {
                                confidence = null;
                            } else {
                                confidence = parcel.createFloatArray();
                                // After createFloatArray, the position is set to position + size
                                // no matter how many bytes the array consumed, so the next header
                                // is read where this field ends; with position 200 and size 20,
                                // the loop continues at 220.
                                parcel.setDataPosition(position + size);
                            }
                            break;

                        // Ids 2 and 3, like unknown ids, go to e_2.h0, so no value from them
                        // reaches DeviceOrientation.
                        case 2:
                        case 3:
                        default:
                            e_2.h0(header, parcel);
                            break;

                        case 4:
                            latDiff = e_2.V(header, parcel);
                            break;

                        case 5:
                            accuracy = e_2.V(header, parcel);
                            break;

                        case 6:
                            deviceTimeMillis = e_2.Z(header, parcel);
                            break;

                        case 7:
                            // e_2.q0 receives the header and 4 before a raw readInt. The int is
                            // then narrowed to byte, keeping only its low 8 bits, so 300 becomes
                            // 44 and 128 becomes -128.
                            e_2.q0(parcel, header, 4);
                            orientationfixes = (byte) parcel.readInt();
                            break;

                        case 8:
                            accuracyStdDevDegree = e_2.V(header, parcel);
                            break;

                        case 9:
                            elapsedRealtimeUncertaintyNanos = e_2.V(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new DeviceOrientation(confidence, latDiff, accuracy, deviceTimeMillis, orientationfixes, accuracyStdDevDegree, elapsedRealtimeUncertaintyNanos);
            }

            // Only ids 2 and 6 are kept; ids 1, 3, 4, 5 and any others go to e_2.h0, leaving the
            // long at 0 and the boolean false when absent.
            case 28: {
                int end = e_2.j0(parcel);
                long flushActivitiesIntervalMillis = 0L;
                boolean calibrationEnable = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flushActivitiesIntervalMillis = e_2.Z(header, parcel);
                            break;

                        case 6:
                            calibrationEnable = e_2.S(header, parcel);
                            break;

                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new DeviceOrientationRequest(flushActivitiesIntervalMillis, calibrationEnable);
            }

            // Reached by any kind outside 0 to 28. Id 1 is a list of zzef, id 2 an int and id 4 a
            // string, while id 3 shares the default branch. A record with only ids 3 and 4
            // therefore gives GeofencingRequest(null, 0, tag).
            default: {
                int end = e_2.j0(parcel);
                List geofences = null;
                int initialGeofenceState = 0;
                String tag2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            geofences = e_2.G(parcel, header, zzef.CREATOR);
                            break;

                        case 2:
                            initialGeofenceState = e_2.X(header, parcel);
                            break;

                        case 3:
                        default:
                            e_2.h0(header, parcel);
                            break;

                        case 4:
                            tag2 = e_2.C(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                return new GeofencingRequest(geofences, initialGeofenceState, tag2);
            }
        }
    }

    /**
     * Builds an array of length i whose element type is the class createFromParcel returns for
     * this kind. Its elements start as null, and a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Both switches must map each kind to the same class, because storing a createFromParcel
        // result of a different class in the array made here would throw ArrayStoreException.
        switch (kind) {
            case 0: // zzq
                return new zzq[i];

            case 1: // zzs
                return new zzs[i];

            case 2: // zzu
                return new zzu[i];

            case 3:
                return new ErrorCode[i];

            case 4:
                return new FidoAppIdExtension[i];

            case 5:
                return new ChannelIdValue[i];

            case 6:
                return new KeyHandle[i];

            case 7:
                return new ProtocolVersion[i];

            case 8:
                return new RegisterRequest[i];

            case 9:
                return new RegisterRequestParams[i];

            case 10:
                return new RegisteredKey[i];

            case 11:
                return new SignRequestParams[i];

            case 12:
                return new LastLocationRequest[i];

            case 13:
                return new LocationAvailability[i];

            case 14:
                return new zzad[i];

            case 15:
                return new LocationRequest[i];

            case 16:
                return new LocationResult[i];

            case 17:
                return new LocationSettingsRequest[i];

            case 18:
                return new LocationSettingsResult[i];

            case 19:
                return new LocationSettingsStates[i];

            case 20:
                return new zzal[i];

            case 21:
                return new SleepSegmentRequest[i];

            case 22:
                return new zzas[i];

            case 23:
                return new zzb[i];

            case 24:
                return new ActivityTransition[i];

            case 25:
                return new ActivityTransitionRequest[i];

            case 26:
                return new CurrentLocationRequest[i];

            case 27:
                return new DeviceOrientation[i];

            case 28:
                return new DeviceOrientationRequest[i];

            // Like createFromParcel's default branch, every kind outside 0 to 28 yields a
            // GeofencingRequest array here.
            default:
                return new GeofencingRequest[i];
        }
    }
}
