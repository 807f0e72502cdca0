/*
 * Accepts an ear mark only if NorvoNexValidator passes and it equals none of the ear marks taken
 * from the farm's birth records when this validator was built. Records added to the farm later are
 * not seen.
 */
package app.validation;

import model.EarMark;
import model.Farm;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Validate ear marks against the ear marks of the birth records of the own farm.
 */
public final class OwnNorvoNexValidator extends ValidatorBase {

    public String message = "";
    public Validator validator = new NorvoNexValidator();
    public final ArrayList<EarMark> existingTags = new ArrayList<>();

    /**
     * 把当前已注册的所有标签加入到数据集中.
     * @param ownFarm 自己的农场
     */
    public OwnNorvoNexValidator(final Farm ownFarm) {
        // A farm with null birthRecords leaves the list empty, so only the format check applies.
        if (ownFarm.birthRecords != null) {
            for (int i = 0; i < ownFarm.birthRecords.size(); ++i) {
                this.existingTags.add(ownFarm.birthRecords.get(i).norvoNex);
            }
        }
    }

    /**
     * 先验证耳标，再检查它是否已存在于自己的存栏中。
     */
    @Override
    public final boolean checkValue(Object value) throws ValidationException {

        EarMark earMark = (EarMark) value;
        // 首先验证ear mark
        if (validator.validate(earMark)) {
            Iterator<EarMark> iterator = this.existingTags.iterator();
            while (iterator.hasNext()) {
                // Matches use EarMark.equals, and the first match fails with the duplicate
                // message.
                if (iterator.next().equals(earMark)) {
                    this.message = "Ohrmarke existiert bereits im eigenen Bestand.";
                    return false;
                }
            }
            return true;
        } else {
            // 使用嵌入验证器的消息
            this.message = this.validator.getMessage();
            return false;
        }
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
