/*
 * Works as a Parcelable.Creator for fifty types, chosen by an integer code fixed at construction:
 * device and link states, chat and media records, and many payment records. Most codes hand the
 * Parcel to the type's own constructor. Several codes read field by field here instead, so their
 * read order must mirror the writer's order exactly. newArray allocates arrays of the same type
 * for each code. Codes 0 to 48 are explicit, and any other value means QuotationInfo in both
 * methods.
 */
package app.lookup;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.facebook.wearable.applinks.AppLinkDeviceConnectionStatus;
import com.facebook.wearable.applinks.AppLinkDeviceHardwareState;
import com.facebook.wearable.applinks.AppLinkDevicePeakPowerState;
import com.whatsapp.jid.UserJid;
import com.whatsapp.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Codes 0 to 48 select a type; any other value, negative included, selects QuotationInfo.
     */
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Equivalent to the constructor; each call returns a new instance.
     */
    public static TypedParcelCreator create(final int type) {
        return new TypedParcelCreator(type);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Each branch reads only its own type's data, starting at the parcel's current position,
        // so the caller must have positioned the parcel at that record.
        switch (this.type) {
            // Codes 0 and 2 to 5 delegate to the type's Parcel constructor, which owns that type's
            // field order.
            case 0: {
                return new DeviceStateRecord(parcel);
            }
            case 1: {
                // Reads the enum's int value and resolves it through VideoMemoryState.BY_VALUE. A
                // value with no entry throws rather than returning null.
                final int value = parcel.readInt();
                final SparseArray states = VideoMemoryState.BY_VALUE;
                if (states.get(value) == null) {
                    throw QueryHelper.newException("Invalid VideoMemoryState value");
                }
                return states.get(value);
            }
            case 2: {
                return new DeviceCapabilityInfo(parcel);
            }
            case 3: {
                return new ConnectionInfo(parcel);
            }
            case 4: {
                return new PowerInfo(parcel);
            }
            case 5: {
                return new DeviceInfo(parcel);
            }
            case 6: {
                // Decodes by ordinal: the int is an index into values(). Reordering the enum
                // constants changes what stored parcels mean, and an out-of-range int throws
                // ArrayIndexOutOfBoundsException.
                return AppLinkDeviceConnectionStatus.values()[parcel.readInt()];
            }
            case 7: {
                // Same ordinal decoding as code 6.
                return AppLinkDeviceHardwareState.values()[parcel.readInt()];
            }
            case 8: {
                // Same ordinal decoding as code 6.
                return AppLinkDevicePeakPowerState.values()[parcel.readInt()];
            }
            case 9: {
                // Codes 9 to 16, 18, 20 to 29, 32 to 34, 39 and 45 to 48 also delegate reading to
                // the type's constructor.
                return new MediaInfo(parcel);
            }
            case 10: {
                return new LinkedAccountInfo(parcel);
            }
            case 11: {
                return new SessionInfo(parcel);
            }
            case 12: {
                return new ContactCardInfo(parcel);
            }
            case 13: {
                return new MessageInfo(parcel);
            }
            case 14: {
                NullChecks.checkParameter(parcel, 0);
                return new ChatInfo(parcel);
            }
            case 15: {
                NullChecks.checkParameter(parcel, 0);
                return new PaymentSetupInfo(parcel);
            }
            case 16: {
                return new StatusInfo(parcel);
            }
            case 17: {
                // Wire order is profile id, name, description, then BusinessDetails. The id goes
                // through CommonUtils.readNonNullString; the other two strings go through plain
                // readString.
                final String profileId = CommonUtils.readNonNullString(parcel);
                final String name = parcel.readString();
                final String description = parcel.readString();
                final BusinessDetails details = (BusinessDetails) ParcelUtils.readParcelable(parcel, BusinessDetails.class);
                Asserts.assertNotNull(details);
                NullChecks.checkNotNull(details);
                // The constructor takes details first, unlike the read order.
                return new BusinessProfile(details, profileId, name, description);
            }
            case 18: {
                NullChecks.checkParameter(parcel, 0);
                return new PaymentSetupState(parcel);
            }
            case 19: {
                // Built without a constructor, from eight reads in wire order: id, bank name,
                // account type, bank code, branch, balance, image URL, method. Balance and method
                // are nested parcelables read through ParcelUtils with their classes named.
                final AccountSummary summary = new AccountSummary();
                summary.id = parcel.readString();
                summary.bankName = parcel.readString();
                summary.accountType = parcel.readString();
                summary.bankCode = parcel.readString();
                summary.branch = parcel.readString();
                summary.balance = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                summary.imageUrl = parcel.readString();
                summary.method = (BankAccountMethod) ParcelUtils.readParcelable(parcel, BankAccountMethod.class);
                return summary;
            }
            case 20: {
                return new PaymentStatusInfo(parcel);
            }
            case 21: {
                return new IndexedMethodDetails(parcel);
            }
            case 22: {
                return new PaymentLimitInfo(parcel);
            }
            case 23: {
                return new OrderInfo(parcel);
            }
            case 24: {
                return new ConfigEntry(parcel);
            }
            case 25: {
                return new ProductInfo(parcel);
            }
            case 26: {
                return new MerchantPaymentInfo(parcel);
            }
            case 27: {
                return new CardPaymentInfo(parcel);
            }
            case 28: {
                return new CatalogInfo(parcel);
            }
            case 29: {
                return new CartInfo(parcel);
            }
            case 30: {
                // Every field is read up front in written order, and only then does kind decide
                // which fields are used. Every field is consumed even when kind 4 or 5 ignores
                // most of them; skipping an unused read would shift all later reads.
                final int kind = parcel.readInt();
                final int status = parcel.readInt();
                final long timestamp = parcel.readLong();
                final String transactionId = parcel.readString();
                final int amountValue = parcel.readInt();
                final String currencyCode = parcel.readString();
                final String messageId = parcel.readString();
                final UserJid receiverJid = UserJid.Companion.parse(parcel.readString());
                final UserJid senderJid = UserJid.Companion.parse(parcel.readString());
                final String requestId = parcel.readString();
                final String bankTransactionId = parcel.readString();
                final String countryCode = parcel.readString();
                final String paymentMethodId = parcel.readString();
                // The elements are unparcelled with ParcelableTransactionItem's class loader,
                // which is the element type the unwrapping loop below casts to.
                final ArrayList<?> itemList = (ArrayList<?>) parcel.readArrayList(ParcelableTransactionItem.class.getClassLoader());
                final UserJid contactJid = UserJid.Companion.parse(parcel.readString());
                final boolean flagged = QueryBuilderUtil.readBoolean(parcel);
                final long createdTime = parcel.readLong();
                final String note = parcel.readString();
                final String serviceId = parcel.readString();
                final int subtype = parcel.readInt();
                final boolean hidden = QueryHelper.isEqual(parcel.readInt(), 1);
                final TransactionMetadata metadata = (TransactionMetadata) ParcelUtils.readParcelable(parcel, TransactionMetadata.class);
                final int errorCode = parcel.readInt();
                // The length prefix is always consumed, but the bytes are read only for a positive
                // length. A zero length leaves extraData as an empty array, not null. A negative
                // length makes the allocation throw NegativeArraySizeException.
                byte[] extraData = new byte[parcel.readInt()];
                if (extraData.length > 0) {
                    parcel.readByteArray(extraData);
                }
                final int version = parcel.readInt();
                final TransactionMethodInfo methodInfo = (TransactionMethodInfo) ParcelUtils.readParcelable(parcel, TransactionMethodInfo.class);
                // Continues from the parcel's current position, so it must run after method info,
                // as the last read of this record.
                final TransactionExtras extras = TransactionExtrasReader.read(parcel);
                PaymentTransaction transaction;
                // Kind 5 passes only service id, subtype and created time to the constructor. The
                // amount, receiverJid, senderJid and the id strings read above are not used. Note
                // and metadata are never set for this kind.
                if (kind == 5) {
                    // forces the factory class to initialize
                    final PaymentTransactionFactory classInit = PaymentTransactionFactory.$redex_init_class;
                    transaction = new PaymentTransaction(serviceId, 5, subtype, 0, createdTime);
                    transaction.extraData = extraData;
                    transaction.requestId = requestId;
                    transaction.contactJid = contactJid;
                    transaction.flagged = flagged;
                    transaction.hidden = hidden;
                    transaction.extras = extras;
                }
                else {
                    // For other kinds the amount is rebuilt from the currency code and the integer
                    // value.
                    final PaymentAmount amount = PaymentAmount.of(currencyCode, amountValue);
                    // Kind 4 becomes a placeholder built from the created time alone; every other
                    // kind goes through the full constructor.
                    if (kind != 4) {
                        // The argument order differs from the read order: kind, status, subtype,
                        // version and error code follow the strings, and timestamp comes last.
                        transaction = new PaymentTransaction(extras, amount, receiverJid, senderJid, transactionId, messageId, bankTransactionId, countryCode, paymentMethodId, null, serviceId, kind, status, subtype, version, errorCode, createdTime, timestamp);
                        transaction.requestId = requestId;
                        // Unwraps each ParcelableTransactionItem into its inner item; an item that
                        // unparcelled as null is skipped. A null list leaves items unset, which is
                        // different from an empty list.
                        if (itemList != null) {
                            final ArrayList items = CommonUtils.newListFor(itemList);
                            for (final ParcelableTransactionItem parcelableItem : (ArrayList<ParcelableTransactionItem>) itemList) {
                                if (parcelableItem != null) {
                                    items.add(parcelableItem.item);
                                }
                            }
                            transaction.items = items;
                        }
                        transaction.contactJid = contactJid;
                        transaction.flagged = flagged;
                        transaction.methodInfo = methodInfo;
                        transaction.extras = extras;
                    }
                    else {
                        transaction = PaymentTransactionFactory.createPlaceholder(createdTime);
                    }
                    // Note, hidden and metadata are applied to both the placeholder and the full
                    // transaction. Kind 5 sets hidden itself and gets neither note nor metadata.
                    transaction.note = note;
                    transaction.hidden = hidden;
                    transaction.setMetadata(metadata);
                }
                // Every kind is returned wrapped, matching the ParcelablePaymentTransaction array
                // that newArray gives for code 30.
                return new ParcelablePaymentTransaction(transaction);
            }
            case 31: {
                // Wire order is method kind, id, type name, name, label. The type name is mapped
                // through MethodTypes.fromName before MethodDetails.create builds the details.
                final int methodKind = parcel.readInt();
                final String id = parcel.readString();
                final String methodType = parcel.readString();
                final String name = parcel.readString();
                final String label = parcel.readString();
                final MethodDetails details = MethodDetails.create(MethodTypes.fromName(methodType), id, name, label, methodKind);
                // The index int is in the stream only when the created details is an
                // IndexedMethodDetails. The writer must emit it for exactly those types, or every
                // later read shifts by four bytes.
                if (details instanceof IndexedMethodDetails) {
                    ((IndexedMethodDetails) details).index = parcel.readInt();
                }
                final int amountValue = parcel.readInt();
                // The int value is read before the currency string, the reverse of the argument
                // order of PaymentAmount.of.
                final PaymentAmount amount = PaymentAmount.of(parcel.readString(), amountValue);
                final int position = parcel.readInt();
                // A null amount drops the whole item and returns null; code 30's unwrapping loop
                // skips such entries. The position int is read before this check, so the parcel
                // stays aligned either way.
                if (amount != null) {
                    return new ParcelableTransactionItem(new TransactionItem(amount, details, position));
                }
                return null;
            }
            case 32: {
                return new PaymentIncentiveInfo(parcel);
            }
            case 33: {
                return new PaymentOnboardingInfo(parcel);
            }
            case 34: {
                return new PaymentAliasInfo(parcel);
            }
            case 35: {
                // Fields set through the PaymentMethodBase cast are interleaved with the
                // subclass's own fields. The order below is the wire order, not grouped by class.
                final BankAccountMethod method = new BankAccountMethod();
                method.methodId = parcel.readString();
                method.maskedNumber = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                method.holderName = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                method.vpaHandle = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                method.bankCode = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                method.vpaId = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                method.isDefault = QueryHelper.isEqual(parcel.readInt(), 1);
                method.accountType = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                ((PaymentMethodBase) method).credentialId = parcel.readString();
                ((PaymentMethodBase) method).country = parcel.readString();
                method.upiNumber = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                method.pinFormat = parcel.readString();
                method.bankName = parcel.readString();
                method.otpLength = parcel.readInt();
                method.imageUrl = parcel.readString();
                method.providerId = parcel.readString();
                // The list is created and assigned to supportedModes before readStringList fills
                // it.
                parcel.readStringList(method.supportedModes = QueryHelper.newArrayList());
                // Unlike code 30, a zero length leaves iconData unset instead of empty. Any
                // nonzero length allocates and reads, so a negative one throws from the
                // allocation.
                final int dataLength = parcel.readInt();
                if (dataLength != 0) {
                    final byte[] iconData = new byte[dataLength];
                    ((PaymentMethodBase) method).iconData = iconData;
                    parcel.readByteArray(iconData);
                }
                ((PaymentMethodBase) method).iconUrl = parcel.readString();
                ((PaymentMethodBase) method).balance = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                ((PaymentMethodBase) method).limit = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                ((PaymentMethodBase) method).updatedTime = parcel.readLong();
                ((PaymentMethodBase) method).isPrimary = QueryHelper.isEqual(parcel.readInt(), 1);
                ((PaymentMethodBase) method).isVerified = QueryHelper.isEqual(parcel.readInt(), 1);
                method.linkingState = parcel.readString();
                method.isMandateEnabled = QueryHelper.isEqual(parcel.readInt(), 1);
                method.isPinSet = QueryHelper.isEqual(parcel.readInt(), 1);
                // True only for an int of exactly 1.
                method.isLite = (parcel.readInt() == 1);
                return method;
            }
            case 36: {
                final UpiTransactionData data = new UpiTransactionData();
                // readFrom consumes its share of the stream first, and the reads below continue
                // from where it stops. Changing the order on either side breaks the other.
                data.readFrom(parcel);
                data.amount = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                data.transactionId = parcel.readString();
                data.senderName = parcel.readString();
                data.receiverName = parcel.readString();
                data.receiverHandle = parcel.readString();
                // Legal names are not stored as raw strings; each goes through
                // PaymentValues.create with ValueSpecs.get(), String.class and the key legalName.
                data.receiverLegalName = PaymentValues.create(ValueSpecs.get(), String.class, parcel.readString(), "legalName");
                data.senderHandle = parcel.readString();
                data.senderVpaId = parcel.readString();
                data.senderLegalName = PaymentValues.create(ValueSpecs.get(), String.class, parcel.readString(), "legalName");
                data.expiryTime = parcel.readLong();
                data.note = parcel.readString();
                data.createdTime = parcel.readLong();
                data.status = parcel.readInt();
                data.errorType = parcel.readInt();
                data.retryCount = parcel.readInt();
                data.url = parcel.readString();
                data.fee = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                data.orgId = parcel.readString();
                data.referenceUrl = parcel.readString();
                data.purposeCode = parcel.readString();
                data.mcc = parcel.readString();
                // Mandate, refund and dispute data travel as JSON strings. A null string leaves
                // the field unset; otherwise the data class's constructor parses the string.
                final String mandateJson = parcel.readString();
                if (mandateJson != null) {
                    data.mandateInfo = new MandateData(mandateJson);
                }
                // A three-way flag: a positive int gives true, zero gives false, and a negative
                // int gives null. For example, -1 leaves isVerified null and 3 sets it true.
                final int verifiedFlag = parcel.readInt();
                Boolean verified;
                if (verifiedFlag > 0) {
                    verified = true;
                }
                else if (verifiedFlag == 0) {
                    verified = false;
                }
                else {
                    verified = null;
                }
                data.isVerified = verified;
                final String refundJson = parcel.readString();
                if (refundJson != null) {
                    data.refundInfo = new RefundData(refundJson);
                }
                final String disputeJson = parcel.readString();
                if (disputeJson != null) {
                    data.disputeInfo = new DisputeData(disputeJson);
                }
                data.initiationMode = parcel.readString();
                data.originalAmount = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                // Set only for an int of exactly 1, so 2 reads as false.
                boolean lite = false;
                if (parcel.readInt() == 1) {
                    lite = true;
                }
                data.isLite = lite;
                data.discountAmount = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                data.cashbackAmount = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                data.creditLine = (CreditLineInfo) ParcelUtils.readParcelable(parcel, CreditLineInfo.class);
                final String offersJson = parcel.readString();
                if (offersJson != null) {
                    // A malformed offers array is logged and leaves offers null instead of failing
                    // the parcel. Array entries that are null or not objects are skipped.
                    ArrayList<TransactionOfferData> offers;
                    try {
                        final JSONArray jsonArray = new JSONArray(offersJson);
                        offers = QueryHelper.newArrayList();
                        for (int j = 0; j < jsonArray.length(); ++j) {
                            final JSONObject jsonObject = jsonArray.optJSONObject(j);
                            if (jsonObject != null) {
                                // Each offer keeps only the string under the id key; no other key
                                // of the object is read.
                                final String offerId = JsonUtils.getString("id", jsonObject);
                                offers.add(new TransactionOfferData(offerId));
                            }
                        }
                    }
                    catch (JSONException ex) {
                        Log.w("PAY: IndiaUpiTransactionOfferData/fromJsonArray threw: ", ex);
                        offers = null;
                    }
                    // Inside the null check, so a null offers string leaves data.offers as it was
                    // instead of setting it.
                    data.offers = offers;
                }
                data.bankDetails = (PaymentBankDetails) ParcelUtils.readParcelable(parcel, PaymentBankDetails.class);
                return data;
            }
            case 37: {
                // Reads ten values in wire order. Fields set through the PaymentMethodBase cast
                // are interleaved with wallet fields, as in code 35.
                final WalletMethod wallet = new WalletMethod();
                ((PaymentMethodBase) wallet).balance = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                wallet.walletId = parcel.readString();
                wallet.status = parcel.readInt();
                wallet.displayName = parcel.readString();
                ((PaymentMethodBase) wallet).credentialId = parcel.readString();
                wallet.isActive = QueryHelper.toBoolean(parcel.readInt());
                wallet.provider = parcel.readString();
                wallet.accountRef = parcel.readString();
                ((PaymentMethodBase) wallet).limit = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                ((PaymentMethodBase) wallet).updatedTime = parcel.readLong();
                return wallet;
            }
            case 38: {
                // Booleans here use three encodings: a byte passed to QueryHelper.isEqual, a byte
                // compared with == 1, and ParcelFlags.read. Each field must be read the way the
                // writer wrote that field, or the reads after it misalign.
                final PaymentDetails details = new PaymentDetails();
                details.isCollect = QueryHelper.isEqual(parcel.readByte(), 1);
                ((PaymentDetailsBase) details).amount = (PaymentValue) ParcelUtils.readParcelable(parcel, PaymentValue.class);
                details.referenceId = parcel.readString();
                details.payerHandle = parcel.readString();
                details.payeeHandle = parcel.readString();
                details.isPending = ParcelFlags.read(parcel);
                ((PaymentDetailsBase) details).type = parcel.readInt();
                details.isRefunded = ParcelFlags.read(parcel);
                details.isInternational = ParcelFlags.read(parcel);
                ((PaymentDetailsBase) details).expiryTime = parcel.readLong();
                ((PaymentDetailsBase) details).status = parcel.readInt();
                details.merchantCode = parcel.readString();
                details.merchantName = parcel.readString();
                ((PaymentDetailsBase) details).retryCount = parcel.readInt();
                details.isMandate = ParcelFlags.read(parcel);
                details.isLite = ParcelFlags.read(parcel);
                details.isCreditLine = ParcelFlags.read(parcel);
                details.isAutopay = ParcelFlags.read(parcel);
                details.note = parcel.readString();
                ((PaymentDetailsBase) details).timestamp = parcel.readLong();
                ((PaymentDetailsBase) details).version = parcel.readInt();
                details.hasReceipt = ParcelFlags.read(parcel);
                // True only for a byte of exactly 1; the same rule applies to isScanned below.
                details.isExpired = (parcel.readByte() == 1);
                details.bankReference = parcel.readString();
                details.errorCode = parcel.readString();
                details.errorType = parcel.readInt();
                details.errorText = parcel.readString();
                details.pinRetries = parcel.readInt();
                details.purposeCode = parcel.readString();
                details.initiationMode = parcel.readString();
                details.orgId = parcel.readString();
                details.validityEnd = parcel.readLong();
                details.mandateId = parcel.readString();
                details.mandateName = parcel.readString();
                details.mandateAmountRule = parcel.readString();
                details.isRecurring = QueryHelper.isEqual(parcel.readByte(), 1);
                details.isVerifiedMerchant = ParcelFlags.read(parcel);
                details.isP2m = ParcelFlags.read(parcel);
                details.isScanned = (parcel.readByte() == 1);
                details.qrPayload = parcel.readString();
                details.qrSignature = parcel.readString();
                details.qrMode = parcel.readString();
                details.qrId = parcel.readString();
                return details;
            }
            case 39: {
                return new PaymentNoticeInfo(parcel);
            }
            case 40: {
                final String id = parcel.readString();
                final String name = parcel.readString();
                final String country = parcel.readString();
                // Length-prefixed: entryCount pairs of key and value strings follow. Each pair is
                // stored under its key as a ConfigEntry that also keeps the key. A zero or
                // negative count gives an empty map, and a repeated key keeps only its last pair.
                final int entryCount = parcel.readInt();
                final HashMap entries = QueryHelper.newHashMap();
                for (int k = 0; k < entryCount; ++k) {
                    final String key = parcel.readString();
                    final String value = parcel.readString();
                    entries.put(key, new ConfigEntry(key, value));
                }
                return new PaymentConfig(id, name, country, entries);
            }
            case 41: {
                // As in code 35, fields set through the AccountInfoBase cast are interleaved with
                // the subclass fields in wire order.
                final BankAccountInfo account = new BankAccountInfo();
                ((AccountInfoBase) account).version = parcel.readInt();
                account.bankName = parcel.readString();
                account.vpa = parcel.readString();
                ((AccountInfoBase) account).accountId = parcel.readString();
                account.accountNumber = parcel.readString();
                account.ifsc = parcel.readString();
                ((AccountInfoBase) account).country = parcel.readString();
                ((AccountInfoBase) account).currency = parcel.readString();
                ((AccountInfoBase) account).createdTime = parcel.readLong();
                // Read as an int here, while code 35 reads its pinFormat as a string.
                account.pinFormat = parcel.readInt();
                account.bankCode = parcel.readString();
                account.holderName = parcel.readString();
                account.accountType = parcel.readString();
                account.isDefault = QueryHelper.isEqual(parcel.readByte(), 1);
                account.isPinSet = (parcel.readByte() == 1);
                account.vpaId = parcel.readString();
                account.imageUrl = parcel.readString();
                ((AccountInfoBase) account).state = parcel.readInt();
                account.branch = parcel.readString();
                account.otpLength = parcel.readInt();
                return account;
            }
            case 42: {
                final PaymentRequestData request = new PaymentRequestData();
                // readFrom consumes its part of the stream first, as in code 36.
                request.readFrom(parcel);
                request.requestId = parcel.readString();
                request.status = parcel.readString();
                request.message = parcel.readString();
                // Travels as a serialized Boolean, so it may be null, true or false. If a
                // different Serializable was written, the cast throws ClassCastException.
                request.isApproved = (Boolean) parcel.readSerializable();
                request.url = parcel.readString();
                request.requestDetails = (RequestDetails) ParcelUtils.readParcelable(parcel, RequestDetails.class);
                return request;
            }
            case 43: {
                // Codes 43 and 44 both start with a string read through
                // ParcelStrings.readRequired; code 44 adds one byte for the toggle.
                return new LabelItem(ParcelStrings.readRequired(parcel));
            }
            case 44: {
                return new ToggleItem(ParcelStrings.readRequired(parcel), QueryHelper.toBoolean(parcel.readByte()));
            }
            case 45: {
                return new ReceiptInfo(parcel);
            }
            case 46: {
                return new InvoiceInfo(parcel);
            }
            case 47: {
                return new ShippingInfo(parcel);
            }
            case 48: {
                return new DiscountInfo(parcel);
            }
            // Every code outside 0 to 48 lands here and yields a QuotationInfo rather than an
            // error.
            default: {
                return new QuotationInfo(parcel);
            }
        }
    }

    /**
     * Lists the codes in descending order but maps each to the same class as createFromParcel. For
     * example, code 1 gives VideoMemoryState and code 31 gives ParcelableTransactionItem, the
     * element class even though that branch can return null.
     */
    @Override
    public Object[] newArray(final int n) {
        switch (this.type) {
            // Any code outside 0 to 48 gives QuotationInfo, as in createFromParcel.
            default: {
                return new QuotationInfo[n];
            }
            case 48: {
                return new DiscountInfo[n];
            }
            case 47: {
                return new ShippingInfo[n];
            }
            case 46: {
                return new InvoiceInfo[n];
            }
            case 45: {
                return new ReceiptInfo[n];
            }
            case 44: {
                return new ToggleItem[n];
            }
            case 43: {
                return new LabelItem[n];
            }
            case 42: {
                return new PaymentRequestData[n];
            }
            case 41: {
                return new BankAccountInfo[n];
            }
            case 40: {
                return new PaymentConfig[n];
            }
            case 39: {
                return new PaymentNoticeInfo[n];
            }
            case 38: {
                return new PaymentDetails[n];
            }
            case 37: {
                return new WalletMethod[n];
            }
            case 36: {
                return new UpiTransactionData[n];
            }
            case 35: {
                return new BankAccountMethod[n];
            }
            case 34: {
                return new PaymentAliasInfo[n];
            }
            case 33: {
                return new PaymentOnboardingInfo[n];
            }
            case 32: {
                return new PaymentIncentiveInfo[n];
            }
            case 31: {
                return new ParcelableTransactionItem[n];
            }
            case 30: {
                return new ParcelablePaymentTransaction[n];
            }
            case 29: {
                return new CartInfo[n];
            }
            case 28: {
                return new CatalogInfo[n];
            }
            case 27: {
                return new CardPaymentInfo[n];
            }
            case 26: {
                return new MerchantPaymentInfo[n];
            }
            case 25: {
                return new ProductInfo[n];
            }
            case 24: {
                return new ConfigEntry[n];
            }
            case 23: {
                return new OrderInfo[n];
            }
            case 22: {
                return new PaymentLimitInfo[n];
            }
            case 21: {
                return new IndexedMethodDetails[n];
            }
            case 20: {
                return new PaymentStatusInfo[n];
            }
            case 19: {
                return new AccountSummary[n];
            }
            case 18: {
                return new PaymentSetupState[n];
            }
            case 17: {
                return new BusinessProfile[n];
            }
            case 16: {
                return new StatusInfo[n];
            }
            case 15: {
                return new PaymentSetupInfo[n];
            }
            case 14: {
                return new ChatInfo[n];
            }
            case 13: {
                return new MessageInfo[n];
            }
            case 12: {
                return new ContactCardInfo[n];
            }
            case 11: {
                return new SessionInfo[n];
            }
            case 10: {
                return new LinkedAccountInfo[n];
            }
            case 9: {
                return new MediaInfo[n];
            }
            case 8: {
                return new AppLinkDevicePeakPowerState[n];
            }
            case 7: {
                return new AppLinkDeviceHardwareState[n];
            }
            case 6: {
                return new AppLinkDeviceConnectionStatus[n];
            }
            case 5: {
                return new DeviceInfo[n];
            }
            case 4: {
                return new PowerInfo[n];
            }
            case 3: {
                return new ConnectionInfo[n];
            }
            case 2: {
                return new DeviceCapabilityInfo[n];
            }
            case 1: {
                return new VideoMemoryState[n];
            }
            case 0: {
                return new DeviceStateRecord[n];
            }
        }
    }
}
