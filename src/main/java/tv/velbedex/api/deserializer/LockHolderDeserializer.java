/*
 * Turns the "locks" member of a JSON object into a LockHolder keyed by LockName. A missing member
 * gives null, an array gives an empty holder, and each key of an object adds one lock; any other
 * JSON type is rejected.
 */
package tv.velbedex.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import tv.velbedex.api.data.lock.Lock;
import tv.velbedex.api.data.lock.LockHolder;
import tv.velbedex.api.data.lock.LockName;

public class LockHolderDeserializer implements JsonDeserializer<LockHolder> {
	private static void putUnsupportedLock(Map<LockName, Lock> map) {
		map.put(LockName.unsupportedLock, new Lock.UnsupportedLock());
	}

	@Override
	public LockHolder deserialize(JsonElement element, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		JsonElement locks = element.getAsJsonObject().get("locks");
		HashMap<LockName, Lock> map = new HashMap<LockName, Lock>();
		
		// Returns null rather than an empty holder when the member is absent; an empty object or
		// an array yields a holder with an empty map.
		if (locks == null) {
			return null;
		}
		
		if (locks.isJsonArray()) {
			// an array carries no locks
		} else if (locks.isJsonObject()) {
			Set<Map.Entry<String, JsonElement>> locksSet = locks.getAsJsonObject().entrySet();
			for (Map.Entry<String, JsonElement> entry : locksSet) {
				try {
					// valueOf throws IllegalArgumentException for a key matching no constant, so
					// unknown keys reach the catch and become an unsupported lock; several unknown
					// keys share one map entry.
					switch (LockName.valueOf(entry.getKey())) {
					case password:
						map.put(LockName.password, new Lock.PasswordLock());
						break;
					case unsupportedLock:
						putUnsupportedLock(map);
						break;
					}
				} catch (IllegalArgumentException e) {
					putUnsupportedLock(map);
				}
			}
		} else {
			throw new JsonParseException("Expected 'locks' to be JsonObject or JsonArray");
		}
		
		return new LockHolder(map);
	}

}
