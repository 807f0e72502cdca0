/*
 * Checks that a record's required fields are set; the variant chooses the record type: 0 is
 * TagPair, 1 is ContactInfo, 2 is TransferInfo, and any other is OwnerInfo. A value of the wrong
 * type throws ClassCastException at the cast. CompositeValidator uses this class as its nested
 * check before testing one more field.
 */
package app.validation;

import model.ContactInfo;
import model.OwnerInfo;
import model.TagPair;
import model.TransferInfo;

/**
 * 检查记录的各个部分是否存在。
 */
public final class RecordFieldValidator extends ValidatorBase {
    public final int variant;

    public RecordFieldValidator(int variant){
        this.variant = variant;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean checkValue(Object value) {
        switch (variant) {
            case 0:
                final TagPair tagPair = (TagPair) value;
                return (tagPair.norvoNex != null && tagPair.date != null);
            case 1:
                final ContactInfo contactInfo = (ContactInfo) value;
                return contactInfo.norvonex != null && contactInfo.reportingDate != null;
            case 2:
                // 原因代码必须为1、2或3
                final TransferInfo transferInfo = (TransferInfo) value;
                // A count outside 1 to 3, e.g. 0 or 4, fails even when an ear mark is set.
                return transferInfo.norvoNex != null && !(
                        transferInfo.count != 1 && transferInfo.count != 2 && transferInfo.count != 3);
            default:
                final OwnerInfo ownerInfo = (OwnerInfo) value;
                return ownerInfo.norvoNex != null && ownerInfo.date != null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getMessage() {
        // Every variant returns null, so a failed check here carries no message.
        switch (variant) {
            case 0: return null;
            case 1: return null;
            case 2: return null;
            default: return null;
        }
    }
}
