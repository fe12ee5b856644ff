/*
 * Property derived from one other property by forwarding each value the dependency reports to
 * onDependencySet.
 */
package quince.property.impl;

import quince.property.Property;
import quince.property.Subscriber;

public abstract class DependentProperty<T, U> extends SettableProperty<T> {

    public DependentProperty(Property<U> dependency) {
        // Subscribing fires at once if the dependency already holds a value, before any subclass
        // constructor body has run.
        dependency.subscribe(new Subscriber<U>() {
            @Override
            public void onPropertyChanged(U value) {
                onDependencySet(value);
            }
        });
    }

    public abstract void onDependencySet(U value);
}
