package tv.velbedex.binding;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quince.Function;

import tv.velbedex.binding.adapter.REventToRValueEventAdapter;
import tv.velbedex.binding.adapter.RPropertyToRValueEventAdapter;
import tv.velbedex.binding.adapter.ReadonlyPropertyAdapter;
import tv.velbedex.binding.adapter.ReadonlyValueEventAdapter;
import tv.velbedex.binding.adapter.ReadonlyValueEventMerger;

/**
 * Static utility methods pertaining to binding
 */
public class BindingUtil {
	/**
	 * If this system property's value is true, every listener that was not
	 * unsubscribed will generate an exception whose stack trace shows where
	 * the listener was subscribed.
	 * <p>
	 * note: the exception will only be generated after the handle of the
	 * listener has been collected
	 */
	public static final String CHECK_UNSUBSCRIBE_KEY = "tv.velbedex.binding.ListenerContainer.checkUnsubscribe"; 

	private static final Logger logger = LoggerFactory.getLogger(BindingUtil.class);

	/**
	 * uses reflection to find public fields, which either extend ValueEvent,
	 * Event or Property. if there is any, it adds the fields to the
	 * {@link MutableValueEventMerger}<String> as {@link ValueEvent}<String>s.
	 * any non-{@link ValueEvent}<String> properties or events will be converted to
	 * {@link ValueEvent}<String>
	 * 
	 * @param object
	 *            object with the data that you want to present
	 * @return an event that delivers the known string properties in the
	 *         {@link MutableValueEventMerger} of this object
	 */
	public static final ReadonlyValueEvent<String> createDatasetInspector(Object object) {
		// The merger wraps the list that add() fills, so events added below are part of the
		// returned merger.
		MutableValueEventMerger<String, ReadonlyValueEvent<String>> e =
				new MutableValueEventMerger<String, ReadonlyValueEvent<String>>();

		// getFields returns public fields only, inherited ones included.
		for (Field field : object.getClass().getFields()) {
			try {
				// skip a field that holds the merger itself
				if (field.get(object) == e) {
					continue;
				}
				// Event is tested before ValueEvent and Property, so a field type implementing
				// several of them is added once, under the first match.
				if (Event.class.isAssignableFrom(field.getType())) {
					e.add(REventToRValueEventAdapter.create((Event) field.get(object), field.getName()));
				} else if (ValueEvent.class.isAssignableFrom(field.getType())) {
					// ValueEvent values are labelled "name/value". For example, a field "title"
					// firing "abc" delivers "title/abc".
					e.add(ReadonlyValueEventAdapter.create((ValueEvent<Object>) field.get(object),
							new ConverterWithFieldName(field, "/")));
				} else if (Property.class.isAssignableFrom(field.getType())) {
					// Property values are labelled "name=value". For example, a field "count"
					// holding 3 delivers "count=3".
					e.add(RPropertyToRValueEventAdapter.create(ReadonlyPropertyAdapter.create(
							(Property<Object>) field.get(object), new ConverterWithFieldName(field, "="))));
				}
			} catch (IllegalArgumentException e1) {
				// A failure is only logged, so only this field is skipped and the remaining fields
				// are still added.
				logger.debug("It's probably not important", e1);
			} catch (IllegalAccessException e1) {
				logger.debug("It's probably not important", e1);
			}
		}
		return e;
	}

	/**
	 * a specialization of the {@link ReadonlyValueEventMerger}, which allows you to add
	 * readonlyvalueevents
	 *
	 * @param <T>
	 *            the value type of the merged events
	 * @param <R>
	 *            all the values that you add to this container should implement
	 *            this interface
	 */
	public static final class MutableValueEventMerger<T, R extends ReadonlyValueEvent<T>> extends ReadonlyValueEventMerger<T, R> {
		/**
		 * This is the same list instance given to the superclass, so adding to it changes what the
		 * merger merges.
		 */
		private final ArrayList<R> eventArray;

		/**
		 * puts an event to the container
		 * 
		 * @param r
		 *            the {@link ReadonlyValueEvent} to merge
		 */
		private void add(R r) {
			this.eventArray.add(r);
		}

		private MutableValueEventMerger() {
			this(new ArrayList<R>());
		}

		private MutableValueEventMerger(final ArrayList<R> eventArray) {
			super(eventArray);
			this.eventArray = eventArray;
		}

	}

	/**
	 * Joins the field name, the separator and the value with %s, so a null input is written as
	 * "null".
	 */
	public static final class ConverterWithFieldName implements Function<Object, String> {
		private final Field f;
		private final String s;

		private ConverterWithFieldName(Field f, String s) {
			this.f = f;
			this.s = s;
		}

		@Override
		public String apply(Object input) {
			return String.format("%s%s%s", this.f.getName(), this.s, input);
		}
	}
}
