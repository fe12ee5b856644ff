/*
 * Gson reads a Component from either of two forms. For a JSON object it takes the type member;
 * otherwise it uses the element itself. A missing or JSON null type gives a Component whose type
 * is null, and any other value is read through getAsString.
 */
package tv.velbedex.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import tv.velbedex.api.data.Component;

/**
 * A component is an object with a "type" string, or that string alone.
 */
public class ComponentDeserializer implements JsonDeserializer<Component> {
	@Override
	public Component deserialize(JsonElement element, Type type, JsonDeserializationContext context)
			throws JsonParseException {
		JsonElement typeElement = element.isJsonObject() ? element.getAsJsonObject().get("type") : element;
		return new Component(typeElement == null || typeElement.isJsonNull() ? null : typeElement.getAsString());
	}
}
