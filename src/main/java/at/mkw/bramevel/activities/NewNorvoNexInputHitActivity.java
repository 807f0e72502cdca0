/*
 * Reuses the ear mark input screen unchanged, except that after the parent's onCreate it replaces
 * the validator with a new OwnNorvoNexValidator for the same farm. Its validator field holds a
 * NameValidator built with 1 whose message is cleared.
 */
package at.mkw.bramevel.activities;

import android.os.Bundle;

import app.validation.NameValidator;
import app.validation.OwnNorvoNexValidator;

public class NewNorvoNexInputHitActivity extends NewNorvoNexInputActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NameValidator nameValidator = new NameValidator(1);
        nameValidator.message = null;
        OwnNorvoNexValidator ownNorvoNexValidator = new OwnNorvoNexValidator(farm);
        ownNorvoNexValidator.validator = nameValidator;
        validator = ownNorvoNexValidator;
    }
}
