// Stands in for the consent SDK's ConsentForm (com.google.android.ump, AAR only): the onboarding screen only declares a field of this type.
package com.google.android.ump;

public interface ConsentForm {
}
