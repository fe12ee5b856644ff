/*
 * Reads a TabType by name, ignoring case; unknown names give null.
 */
package tv.velbedex.api.deserializer;

import tv.velbedex.api.data.design.TabType;

public class TabTypeDeserializer extends EnumByNameDeserializer<TabType> {
	public TabTypeDeserializer() {
		super(TabType.class);
	}
}
