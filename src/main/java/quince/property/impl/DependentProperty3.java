/*
 * Property derived from three others, each subscriber storing its property's latest value in a
 * field and asking setValue to notify the subclass with all three.
 */
package quince.property.impl;

import quince.property.Property;
import quince.property.Subscriber;

public abstract class DependentProperty3<T, U, V, W> extends SettableProperty<T> {

    private U first;
    private V second;
    private W third;

    /**
     * Order matters here: a dependency that already holds a value calls back at once, so the prop1
     * and prop2 callbacks cannot complete the trio during construction; only prop3's callback, or
     * a later change, can trigger onDependenciesSet.
     */
    public DependentProperty3(Property<U> prop1, Property<V> prop2, Property<W> prop3) {
        prop1.subscribe(new Subscriber<U>() {
            @Override
            public void onPropertyChanged(U value) {
                first = value;
                setValue();
            }
        });
        prop2.subscribe(new Subscriber<V>() {
            @Override
            public void onPropertyChanged(V value) {
                second = value;
                setValue();
            }
        });
        prop3.subscribe(new Subscriber<W>() {
            @Override
            public void onPropertyChanged(W value) {
                third = value;
                setValue();
            }
        });
    }

    // Notifies only once all three dependencies have a value.
    private void setValue() {
        if (first != null && second != null && third != null) {
            onDependenciesSet(first, second, third);
        }
    }

    public abstract void onDependenciesSet(U first, V second, W third);
}
