// Stands in for the consent SDK's consent form (obfuscated name): the onboarding screen only declares a field of this type.
package di;

public final class OnboardingViewModel {
}
