package tv.velbedex.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads an enum constant by its name, whatever the case; a name it does not know reads as null.
 */
abstract class EnumByNameDeserializer<E extends Enum<E>> implements JsonDeserializer<E> {

	private final Class<E> enumClass;

	EnumByNameDeserializer(Class<E> enumClass) {
		this.enumClass = enumClass;
	}

	@Override
	public E deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
		String name = element.getAsString();
		for (E constant : enumClass.getEnumConstants()) {
			if (constant.name().equalsIgnoreCase(name)) {
				return constant;
			}
		}
		return null;
	}
}
