package tv.velbedex.binding.adapter;

import quince.Function;

/**
 * A conversion that can be undone: inverse() converts back.
 */
public interface InvertibleFunction<T, R> extends Function<T, R> {
	InvertibleFunction<R, T> inverse();
}
