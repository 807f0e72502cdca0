package functions;

import app.viewmodel.ExtrasMap;

/** Stands in for Kotlin's Function1 as a view model initializer: makes the view model from the creation extras. */
public interface ViewModelInitializer {
    Object invoke(ExtrasMap extras);
}
