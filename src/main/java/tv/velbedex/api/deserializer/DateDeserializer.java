/*
 * Gson turns a JSON number of seconds into a Date by multiplying by 1000 for milliseconds, so 90
 * becomes 90000 ms. A value that cannot be read as a long surfaces as a JsonParseException naming
 * the element.
 */
package tv.velbedex.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * The API sends times as Unix timestamps in seconds.
 */
public class DateDeserializer implements JsonDeserializer<Date> {
	@Override
	public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context)
			throws JsonParseException {
		try {
			return new Date(element.getAsLong() * 1000L);
		} catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
			throw new JsonParseException("Expected a Unix timestamp: " + element, e);
		}
	}
}
