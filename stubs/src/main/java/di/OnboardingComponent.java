// Stands in for the consent SDK's consent information (obfuscated name): whether an update is under way and whether a form is needed.
package di;

public final class OnboardingComponent {
    public final Object lock = new Object();
    public final Injector injector;
    public boolean requested;
    public boolean formRequired;

    public OnboardingComponent(Injector injector) {
        this.injector = injector;
    }
}
