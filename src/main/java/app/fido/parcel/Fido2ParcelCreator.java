/*
 * Rebuilds FIDO2 API objects from an Android Parcel, with a single creator class serving many
 * result types, chosen by the integer given at construction. Kinds 0 through 28 each map to one
 * fixed type, and any other value falls to the COSE algorithm identifier branch; newArray uses the
 * same mapping, so array element types match what createFromParcel returns. Most kinds walk a
 * bounded region of the parcel, reading one int header per field, dispatching on its low 16 bits,
 * and keeping values in locals that start as null, false or zero until the loop ends and they go
 * to the target constructor. Kinds 9, 11, 14, 16 and the default instead read one raw value and
 * pass it to a static lookup, wrapping any checked exception in a RuntimeException.
 */
package app.fido.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.e_2;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object or Object[] and callers
 * cast; because kind is final and set once, a given instance always produces the same result type
 * from both methods.
 */
public final class Fido2ParcelCreator implements Parcelable.Creator {
    // Selects which FIDO2 type this creator reads and allocates.
    public final int kind;

    /**
     * Accepts any int without a range check, so a negative or too-large kind is not rejected here
     * but selects the COSE algorithm identifier branch in both createFromParcel and newArray.
     */
    public Fido2ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object of the type chosen by kind, starting at the parcel's current position.
     * Parcelable.Creator.createFromParcel declares no checked exceptions, which is why the lookup
     * branches below rethrow theirs as RuntimeException instead of propagating them.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These case numbers must stay in step with newArray; adding or renumbering a kind in only
        // one of the two switches would give arrays whose element type differs from the objects
        // produced, and storing into them would fail.
        switch (kind) {
            case 0: {
                // The value from e_2.j0 serves as the exclusive bound for this object's fields:
                // the loop below runs only while the parcel position is before it, and the same
                // value is handed to e_2.I once the loop ends.
                int end = e_2.j0(parcel);
                boolean value = false;
                // Fields may arrive in any order because each header is examined on its own; if
                // the same id appears twice, the later read overwrites the earlier value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits of the header pick the field: a header of 0x00080001
                    // casts to char 1 and takes the read branch, while the full int is still
                    // passed on to the reader.
                    if (((char) header) != 1) {
                        // Every id other than 1 goes here with the full header, and value keeps
                        // its default of false if id 1 never appears.
                        e_2.h0(header, parcel);
                    } else {
                        value = e_2.S(header, parcel);
                    }
                }
                // Called with the same bound computed before the loop, after all fields are
                // consumed and before the object is built.
                e_2.I(end, parcel);
                return new GoogleThirdPartyPaymentExtension(value);
            }
            case 1: {
                int end = e_2.j0(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        e_2.h0(header, parcel);
                    } else {
                        // Field 1 is the only one stored; if it is absent, the constructor
                        // receives null.
                        value = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zzag(value);
            }
            case 2: {
                int end = e_2.j0(parcel);
                byte[][] byteArrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        e_2.h0(header, parcel);
                    } else {
                        // Length-prefixed array of byte arrays; an empty field means null.
                        int size = e_2.b0(header, parcel);
                        // The start of the field is remembered so the position can later be set to
                        // start plus size, regardless of how many bytes the per-element reads
                        // consumed.
                        int dataPosition = parcel.dataPosition();
                        // A size of 0 yields null, which is distinct from the empty outer array
                        // produced when a nonzero field holds a count of 0.
                        if (size == 0) {
                            byteArrays = null;
                        } else {
                            // The first int inside the field is the element count and sizes the
                            // outer array.
                            int count = parcel.readInt();
                            byteArrays = new byte[count][];
                            for (int i = 0; i < count; i++) {
                                // Parcel.createByteArray returns null for an element written with
                                // a negative length, so individual inner entries may be null even
                                // when the outer array is not.
                                byteArrays[i] = parcel.createByteArray();
                            }
                            // Reached only for a nonzero size; for example a start of 100 and a
                            // size of 24 leaves the position at 124, ready for the next header.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                e_2.I(end, parcel);
                return new zzai(byteArrays);
            }
            case 3: {
                int end = e_2.j0(parcel);
                PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
                PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
                byte[] bytesField4 = null;
                ArrayList parameters = null;
                // Boxed Double so that an absent field reaches the constructor as null rather than
                // 0.0.
                Double d = null;
                ArrayList descriptors = null;
                AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
                // Boxed Integer for the same reason: absence stays distinguishable from 0.
                Integer integer = null;
                TokenBinding tokenBinding = null;
                String stringField11 = null;
                AuthenticationExtensions authenticationExtensions = null;
                // Eleven fields with ids 2 through 12 are recognised; id 1 and any id above 12 are
                // not matched and go to the default branch.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            publicKeyCredentialRpEntity = e_2.B(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
                            break;
                        case 3:
                            publicKeyCredentialUserEntity = e_2.B(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
                            break;
                        case 4:
                            bytesField4 = e_2.z(header, parcel);
                            break;
                        case 5:
                            parameters = e_2.G(parcel, header, PublicKeyCredentialParameters.CREATOR);
                            break;
                        case 6:
                            d = e_2.U(header, parcel);
                            break;
                        case 7:
                            descriptors = e_2.G(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 8:
                            authenticatorSelectionCriteria = e_2.B(parcel, header, AuthenticatorSelectionCriteria.CREATOR);
                            break;
                        case 9:
                            integer = e_2.Y(header, parcel);
                            break;
                        case 10:
                            tokenBinding = e_2.B(parcel, header, TokenBinding.CREATOR);
                            break;
                        case 11:
                            stringField11 = e_2.C(header, parcel);
                            break;
                        case 12:
                            authenticationExtensions = e_2.B(parcel, header, AuthenticationExtensions.CREATOR);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                // Argument order follows field ids 2 to 12 in sequence, so a field missing from
                // the parcel passes its null default in its slot.
                return new PublicKeyCredentialCreationOptions(publicKeyCredentialRpEntity, publicKeyCredentialUserEntity, bytesField4, parameters, d, descriptors, authenticatorSelectionCriteria, integer, tokenBinding, stringField11, authenticationExtensions);
            }
            case 4: {
                int end = e_2.j0(parcel);
                String stringField1 = null;
                String stringField2 = null;
                byte[] bytesField3 = null;
                AuthenticatorAttestationResponse authenticatorAttestationResponse = null;
                AuthenticatorAssertionResponse authenticatorAssertionResponse = null;
                AuthenticatorErrorResponse authenticatorErrorResponse = null;
                AuthenticationExtensionsClientOutputs authenticationExtensionsClientOutputs = null;
                String stringField8 = null;
                // Ids 1 through 8 map to eight fields; the attestation, assertion and error
                // responses each have their own id, so the constructor always receives all three
                // slots, with null for any that were not present.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = e_2.C(header, parcel);
                            break;
                        case 2:
                            stringField2 = e_2.C(header, parcel);
                            break;
                        case 3:
                            bytesField3 = e_2.z(header, parcel);
                            break;
                        case 4:
                            authenticatorAttestationResponse = e_2.B(parcel, header, AuthenticatorAttestationResponse.CREATOR);
                            break;
                        case 5:
                            authenticatorAssertionResponse = e_2.B(parcel, header, AuthenticatorAssertionResponse.CREATOR);
                            break;
                        case 6:
                            authenticatorErrorResponse = e_2.B(parcel, header, AuthenticatorErrorResponse.CREATOR);
                            break;
                        case 7:
                            authenticationExtensionsClientOutputs = e_2.B(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
                            break;
                        case 8:
                            stringField8 = e_2.C(header, parcel);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                // Argument order matches ids 1 to 8.
                return new PublicKeyCredential(stringField1, stringField2, bytesField3, authenticatorAttestationResponse, authenticatorAssertionResponse, authenticatorErrorResponse, authenticationExtensionsClientOutputs, stringField8);
            }
            case 5: {
                int end = e_2.j0(parcel);
                String stringField2 = null;
                byte[] bytesField3 = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Cast once so the whole if-chain compares the same low-16-bit id; id 4 is
                    // reached only through the final else, after ids 2 and 3 and all other ids
                    // have been ruled out.
                    char c = (char) header;
                    if (c == 2) {
                        stringField2 = e_2.C(header, parcel);
                    } else if (c == 3) {
                        bytesField3 = e_2.z(header, parcel);
                    } else if (c != 4) {
                        e_2.h0(header, parcel);
                    } else {
                        // Transport entries are read through Transport.CREATOR into an untyped
                        // ArrayList, left null if id 4 is absent.
                        transports = e_2.G(parcel, header, Transport.CREATOR);
                    }
                }
                e_2.I(end, parcel);
                return new PublicKeyCredentialDescriptor(stringField2, bytesField3, transports);
            }
            case 6: {
                int end = e_2.j0(parcel);
                Integer integer = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        stringField2 = e_2.C(header, parcel);
                    } else if (c != 3) {
                        e_2.h0(header, parcel);
                    } else {
                        // Stays null if id 3 is absent, since the local is a boxed Integer.
                        integer = e_2.Y(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // The string from id 2 is passed before the Integer from id 3, the reverse of the
                // order the locals are declared.
                return new PublicKeyCredentialParameters(stringField2, integer);
            }
            case 7: {
                int end = e_2.j0(parcel);
                byte[] bytesField2 = null;
                Double d = null;
                String stringField4 = null;
                ArrayList descriptors = null;
                Integer integer = null;
                TokenBinding tokenBinding = null;
                String stringField8 = null;
                AuthenticationExtensions authenticationExtensions = null;
                // Boxed Long so an absent id 10 reaches the constructor as null instead of 0.
                Long l = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Nine fields with ids 2 through 10; id 1 falls to the default branch as in
                    // kind 3.
                    switch ((char) header) {
                        case 2:
                            bytesField2 = e_2.z(header, parcel);
                            break;
                        case 3:
                            d = e_2.U(header, parcel);
                            break;
                        case 4:
                            stringField4 = e_2.C(header, parcel);
                            break;
                        case 5:
                            descriptors = e_2.G(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 6:
                            integer = e_2.Y(header, parcel);
                            break;
                        case 7:
                            tokenBinding = e_2.B(parcel, header, TokenBinding.CREATOR);
                            break;
                        case 8:
                            stringField8 = e_2.C(header, parcel);
                            break;
                        case 9:
                            authenticationExtensions = e_2.B(parcel, header, AuthenticationExtensions.CREATOR);
                            break;
                        case 10:
                            l = e_2.a0(header, parcel);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                // Arguments follow ids 2 to 10 in order.
                return new PublicKeyCredentialRequestOptions(bytesField2, d, stringField4, descriptors, integer, tokenBinding, stringField8, authenticationExtensions, l);
            }
            case 8: {
                int end = e_2.j0(parcel);
                // Locals are declared for ids 4, 3, 2, but the constructor below takes them as 2,
                // 3, 4, so argument order is by field id, not by declaration.
                String stringField4 = null;
                String stringField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        stringField2 = e_2.C(header, parcel);
                    } else if (c == 3) {
                        stringField3 = e_2.C(header, parcel);
                    } else if (c != 4) {
                        e_2.h0(header, parcel);
                    } else {
                        stringField4 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new PublicKeyCredentialRpEntity(stringField2, stringField3, stringField4);
            }
            case 9: {
                // No header loop here: this kind consumes a single string from the current
                // position and nothing more.
                String value = parcel.readString();
                try {
                    return PublicKeyCredentialType.a(value);
                } catch (InvalidPublicKeyTypeException e) {
                    // Any checked exception from the lookup is wrapped, so the caller sees an
                    // unchecked RuntimeException carrying it as the cause.
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                int end = e_2.j0(parcel);
                String stringField3 = null;
                byte[] bytesField2 = null;
                String stringField4 = null;
                String stringField5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Four fields with ids 2 through 5; ids outside that range go to e_2.h0.
                    char c = (char) header;
                    if (c == 2) {
                        bytesField2 = e_2.z(header, parcel);
                    } else if (c == 3) {
                        stringField3 = e_2.C(header, parcel);
                    } else if (c == 4) {
                        stringField4 = e_2.C(header, parcel);
                    } else if (c != 5) {
                        e_2.h0(header, parcel);
                    } else {
                        stringField5 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // The bytes from id 2 are passed last: the constructor order is ids 3, 4, 5, then
                // 2.
                return new PublicKeyCredentialUserEntity(stringField3, stringField4, stringField5, bytesField2);
            }
            case 11: {
                String value = parcel.readString();
                try {
                    // Unlike kinds 9, 14 and 16, a null string read here is replaced before the
                    // lookup, so null never reaches ResidentKeyRequirement.a.
                    if (value == null) {
                        value = "";
                    }
                    return ResidentKeyRequirement.a(value);
                } catch (InvalidResidentKeyException e) {
                    // Wrapped for the same reason as kind 9: createFromParcel cannot throw a
                    // checked exception.
                    throw new RuntimeException(e);
                }
            }
            case 12: {
                int end = e_2.j0(parcel);
                String stringField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        stringField2 = e_2.C(header, parcel);
                    } else if (c != 3) {
                        e_2.h0(header, parcel);
                    } else {
                        stringField3 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // Ids 2 and 3 feed the constructor in that order; either stays null if absent.
                return new TokenBinding(stringField2, stringField3);
            }
            case 13: {
                int end = e_2.j0(parcel);
                // Same single-boolean layout as kinds 0 and 20, differing only in the type
                // constructed; the value defaults to false when id 1 is missing.
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        e_2.h0(header, parcel);
                    } else {
                        value = e_2.S(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new UserVerificationMethodExtension(value);
            }
            case 14: {
                // Another single raw string read, handed to zzay.a without the null replacement
                // used in kind 11.
                String value = parcel.readString();
                try {
                    return zzay.a(value);
                } catch (InvalidProtocolVersionException e) {
                    throw new RuntimeException(e);
                }
            }
            case 15: {
                int end = e_2.j0(parcel);
                // Field 1 holds the whole list; if it is absent, UvmEntries receives null.
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        e_2.h0(header, parcel);
                    } else {
                        // List elements are read through UvmEntry.CREATOR, the type that kind 17
                        // of this class also produces.
                        entries = e_2.G(parcel, header, UvmEntry.CREATOR);
                    }
                }
                e_2.I(end, parcel);
                return new UvmEntries(entries);
            }
            case 16: {
                String value = parcel.readString();
                try {
                    // The string goes to the lookup as read, null included.
                    return AttestationConveyancePreference.a(value);
                } catch (InvalidAttestationPreferenceException e) {
                    throw new RuntimeException(e);
                }
            }
            case 17: {
                int end = e_2.j0(parcel);
                // Primitive locals, so absent fields reach the constructor as 0, not null.
                int intField1 = 0;
                short shortField2 = 0;
                short shortField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Field 1 is read as a full int through e_2.X.
                        intField1 = e_2.X(header, parcel);
                    } else if (c == 2) {
                        // Shorts are stored as 4-byte ints.
                        e_2.q0(parcel, header, 4);
                        // The cast keeps only the low 16 bits: a stored 65537 becomes 1, and 40000
                        // becomes -25536.
                        shortField2 = (short) parcel.readInt();
                    } else if (c != 3) {
                        e_2.h0(header, parcel);
                    } else {
                        // Same 4-int check and truncation as field 2, applied to field 3.
                        e_2.q0(parcel, header, 4);
                        shortField3 = (short) parcel.readInt();
                    }
                }
                e_2.I(end, parcel);
                return new UvmEntry(intField1, shortField2, shortField3);
            }
            case 18: {
                int end = e_2.j0(parcel);
                UvmEntries uvmEntries = null;
                zzf outputsField2 = null;
                AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs = null;
                zzh outputsField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 through 4 each hold one nested object read through that type's
                    // CREATOR; any other id goes to e_2.h0.
                    char c = (char) header;
                    if (c == 1) {
                        uvmEntries = e_2.B(parcel, header, UvmEntries.CREATOR);
                    } else if (c == 2) {
                        outputsField2 = e_2.B(parcel, header, zzf.CREATOR);
                    } else if (c == 3) {
                        authenticationExtensionsCredPropsOutputs = e_2.B(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                    } else if (c != 4) {
                        e_2.h0(header, parcel);
                    } else {
                        outputsField4 = e_2.B(parcel, header, zzh.CREATOR);
                    }
                }
                e_2.I(end, parcel);
                // Argument order matches ids 1 to 4, with null for any nested object not present.
                return new AuthenticationExtensionsClientOutputs(uvmEntries, outputsField2, authenticationExtensionsCredPropsOutputs, outputsField4);
            }
            case 19: {
                int end = e_2.j0(parcel);
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs extensionField3 = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz extensionField5 = null;
                zzab extensionField6 = null;
                zzad extensionField7 = null;
                zzu extensionField8 = null;
                // Type zzag is also produced by kind 1 of this class, and zzai, read at id 11, by
                // kind 2; GoogleThirdPartyPaymentExtension and UserVerificationMethodExtension
                // correspond to kinds 0 and 13.
                zzag extensionField9 = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzai extensionField11 = null;
                // Ten fields with ids 2 through 11, each a nested parcelable; id 1 is not matched
                // and goes to the default branch.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            fidoAppIdExtension = e_2.B(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            extensionField3 = e_2.B(parcel, header, zzs.CREATOR);
                            break;
                        case 4:
                            userVerificationMethodExtension = e_2.B(parcel, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            extensionField5 = e_2.B(parcel, header, zzz.CREATOR);
                            break;
                        case 6:
                            extensionField6 = e_2.B(parcel, header, zzab.CREATOR);
                            break;
                        case 7:
                            extensionField7 = e_2.B(parcel, header, zzad.CREATOR);
                            break;
                        case 8:
                            extensionField8 = e_2.B(parcel, header, zzu.CREATOR);
                            break;
                        case 9:
                            extensionField9 = e_2.B(parcel, header, zzag.CREATOR);
                            break;
                        case 10:
                            googleThirdPartyPaymentExtension = e_2.B(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            extensionField11 = e_2.B(parcel, header, zzai.CREATOR);
                            break;
                        default:
                            e_2.h0(header, parcel);
                            break;
                    }
                }
                e_2.I(end, parcel);
                // Arguments follow ids 2 to 11 in order.
                return new AuthenticationExtensions(fidoAppIdExtension, extensionField3, userVerificationMethodExtension, extensionField5, extensionField6, extensionField7, extensionField8, extensionField9, googleThirdPartyPaymentExtension, extensionField11);
            }
            case 20: {
                int end = e_2.j0(parcel);
                // Same single-boolean layout as kinds 0 and 13; defaults to false when id 1 is
                // missing.
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        e_2.h0(header, parcel);
                    } else {
                        value = e_2.S(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new AuthenticationExtensionsCredPropsOutputs(value);
            }
            case 21: {
                int end = e_2.j0(parcel);
                byte[] bytesField1 = null;
                byte[] bytesField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Two byte-array fields, ids 1 and 2, passed to the constructor in that order.
                    char c = (char) header;
                    if (c == 1) {
                        bytesField1 = e_2.z(header, parcel);
                    } else if (c != 2) {
                        e_2.h0(header, parcel);
                    } else {
                        bytesField2 = e_2.z(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new zzf(bytesField1, bytesField2);
            }
            case 22: {
                int end = e_2.j0(parcel);
                // Primitive boolean from id 1, false when absent.
                boolean flag = false;
                byte[] bytesField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        flag = e_2.S(header, parcel);
                    } else if (c != 2) {
                        e_2.h0(header, parcel);
                    } else {
                        bytesField2 = e_2.z(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // The constructor takes the bytes from id 2 before the boolean from id 1, the
                // reverse of their id order.
                return new zzh(bytesField2, flag);
            }
            case 23: {
                int end = e_2.j0(parcel);
                byte[] bytesField2 = null;
                byte[] bytesField3 = null;
                byte[] bytesField4 = null;
                byte[] bytesField5 = null;
                byte[] bytesField6 = null;
                // Five byte-array fields with ids 2 through 6, passed to the constructor in id
                // order; each stays null if absent.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        bytesField2 = e_2.z(header, parcel);
                    } else if (c == 3) {
                        bytesField3 = e_2.z(header, parcel);
                    } else if (c == 4) {
                        bytesField4 = e_2.z(header, parcel);
                    } else if (c == 5) {
                        bytesField5 = e_2.z(header, parcel);
                    } else if (c != 6) {
                        e_2.h0(header, parcel);
                    } else {
                        bytesField6 = e_2.z(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new AuthenticatorAssertionResponse(bytesField2, bytesField3, bytesField4, bytesField5, bytesField6);
            }
            case 24: {
                int end = e_2.j0(parcel);
                byte[] bytesField2 = null;
                byte[] bytesField3 = null;
                byte[] bytesField4 = null;
                // Id 5 yields a String array from e_2.D, left null when the field is missing.
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        bytesField2 = e_2.z(header, parcel);
                    } else if (c == 3) {
                        bytesField3 = e_2.z(header, parcel);
                    } else if (c == 4) {
                        bytesField4 = e_2.z(header, parcel);
                    } else if (c != 5) {
                        e_2.h0(header, parcel);
                    } else {
                        strings = e_2.D(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // Arguments follow ids 2, 3, 4, 5.
                return new AuthenticatorAttestationResponse(bytesField2, bytesField3, bytesField4, strings);
            }
            case 25: {
                int end = e_2.j0(parcel);
                String stringField3 = null;
                // Both int fields default to 0 when absent, while the string from id 3 defaults to
                // null.
                int intField2 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        intField2 = e_2.X(header, parcel);
                    } else if (c == 3) {
                        stringField3 = e_2.C(header, parcel);
                    } else if (c != 4) {
                        e_2.h0(header, parcel);
                    } else {
                        intField4 = e_2.X(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // Constructor order is ids 2, 3, 4, matching the declaration order of the fields.
                return new AuthenticatorErrorResponse(intField2, stringField3, intField4);
            }
            case 26: {
                int end = e_2.j0(parcel);
                String stringField2 = null;
                String stringField4 = null;
                String stringField5 = null;
                // Boxed Boolean read with e_2.T, unlike the primitive booleans that e_2.S supplies
                // elsewhere, so an absent id 3 reaches the constructor as null rather than false.
                Boolean booleanField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        stringField2 = e_2.C(header, parcel);
                    } else if (c == 3) {
                        booleanField3 = e_2.T(header, parcel);
                    } else if (c == 4) {
                        stringField4 = e_2.C(header, parcel);
                    } else if (c != 5) {
                        e_2.h0(header, parcel);
                    } else {
                        stringField5 = e_2.C(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                // Argument order is ids 2, 3, 4, 5, although the locals are declared in a
                // different order.
                return new AuthenticatorSelectionCriteria(stringField2, booleanField3, stringField4, stringField5);
            }
            case 27: {
                int end = e_2.j0(parcel);
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                Uri uri = null;
                byte[] bytesField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        // Nested options are read with PublicKeyCredentialCreationOptions.CREATOR,
                        // the type that kind 3 of this class produces.
                        publicKeyCredentialCreationOptions = e_2.B(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
                    } else if (c == 3) {
                        // Uri is read through the platform's Uri.CREATOR and stays null if id 3 is
                        // absent.
                        uri = e_2.B(parcel, header, Uri.CREATOR);
                    } else if (c != 4) {
                        e_2.h0(header, parcel);
                    } else {
                        bytesField4 = e_2.z(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, uri, bytesField4);
            }
            case 28: {
                int end = e_2.j0(parcel);
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                Uri uri = null;
                byte[] bytesField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        // Nested options are read with PublicKeyCredentialRequestOptions.CREATOR,
                        // the type that kind 7 of this class produces; otherwise this layout
                        // matches kind 27.
                        publicKeyCredentialRequestOptions = e_2.B(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
                    } else if (c == 3) {
                        uri = e_2.B(parcel, header, Uri.CREATOR);
                    } else if (c != 4) {
                        e_2.h0(header, parcel);
                    } else {
                        bytesField4 = e_2.z(header, parcel);
                    }
                }
                e_2.I(end, parcel);
                return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, uri, bytesField4);
            }
            // Handles every kind not listed, including negatives and values above 28; it reads a
            // raw int rather than a string, unlike the other lookup branches.
            default: {
                int value = parcel.readInt();
                try {
                    return COSEAlgorithmIdentifier.a(value);
                } catch (InvalidCoseAlgorithmException e) {
                    // Wrapped for the same reason as the other lookups, since the method signature
                    // allows no checked exception.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Allocates an array of length i whose element type is the class createFromParcel returns for
     * the same kind, so code that fills typed arrays from this creator can store each element
     * without an ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Case numbers mirror createFromParcel one for one, including the default mapping to
        // COSEAlgorithmIdentifier.
        switch (kind) {
            case 0:
                return new GoogleThirdPartyPaymentExtension[i];
            case 1:
                return new zzag[i];
            case 2:
                return new zzai[i];
            case 3:
                return new PublicKeyCredentialCreationOptions[i];
            case 4:
                return new PublicKeyCredential[i];
            case 5:
                return new PublicKeyCredentialDescriptor[i];
            case 6:
                return new PublicKeyCredentialParameters[i];
            case 7:
                return new PublicKeyCredentialRequestOptions[i];
            case 8:
                return new PublicKeyCredentialRpEntity[i];
            case 9:
                return new PublicKeyCredentialType[i];
            case 10:
                return new PublicKeyCredentialUserEntity[i];
            case 11:
                return new ResidentKeyRequirement[i];
            case 12:
                return new TokenBinding[i];
            case 13:
                return new UserVerificationMethodExtension[i];
            case 14:
                return new zzay[i];
            case 15:
                return new UvmEntries[i];
            case 16:
                return new AttestationConveyancePreference[i];
            case 17:
                return new UvmEntry[i];
            case 18:
                return new AuthenticationExtensionsClientOutputs[i];
            case 19:
                return new AuthenticationExtensions[i];
            case 20:
                return new AuthenticationExtensionsCredPropsOutputs[i];
            case 21:
                return new zzf[i];
            case 22:
                return new zzh[i];
            case 23:
                return new AuthenticatorAssertionResponse[i];
            case 24:
                return new AuthenticatorAttestationResponse[i];
            case 25:
                return new AuthenticatorErrorResponse[i];
            case 26:
                return new AuthenticatorSelectionCriteria[i];
            case 27:
                return new BrowserPublicKeyCredentialCreationOptions[i];
            case 28:
                return new BrowserPublicKeyCredentialRequestOptions[i];
            default:
                // As in createFromParcel, this covers every unlisted kind; a negative i makes Java
                // throw NegativeArraySizeException from any of these allocations.
                return new COSEAlgorithmIdentifier[i];
        }
    }
}
