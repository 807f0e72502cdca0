// Stands in for the consent SDK's lazy component holder (obfuscated name): makes the one component on first use.
package di;

public final class ComponentHolder {
    private final Injector injector;
    private OnboardingComponent component;

    public ComponentHolder(Injector injector) {
        this.injector = injector;
    }

    public synchronized Object get() {
        if (component == null) {
            component = new OnboardingComponent(injector);
        }
        return component;
    }
}
