/*
 * Property derived from two others: each dependency's subscriber caches that property's latest
 * value, then asks setValue to notify the subclass with both cached values.
 */
package quince.property.impl;

import quince.property.Property;
import quince.property.Subscriber;

public abstract class DependentProperty2<T, U, V> extends SettableProperty<T> {

    private U value1;
    private V value2;

    public DependentProperty2(Property<U> property1, Property<V> property2) {
        property1.subscribe(new Subscriber<U>() {
            @Override
            public void onPropertyChanged(U value) {
                DependentProperty2.this.value1 = value;
                setValue();
            }
        });
        property2.subscribe(new Subscriber<V>() {
            @Override
            public void onPropertyChanged(V value) {
                DependentProperty2.this.value2 = value;
                setValue();
            }
        });
    }

    // Notifies only once both dependencies have a value.
    private void setValue() {
        // Example: property1 holds "a" at construction, so its immediate callback caches it and
        // stops here; once property2 reports 5, onDependenciesSet("a", 5) runs, and later changes
        // to either side fire again.
        if (value1 != null && value2 != null) {
            onDependenciesSet(value1, value2);
        }
    }

    public abstract void onDependenciesSet(U value1, V value2);
}
