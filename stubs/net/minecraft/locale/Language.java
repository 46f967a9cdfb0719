// Stands in for Minecraft's Language: the translations the game would load.
package net.minecraft.locale;

import java.util.Map;

public record Language(Map<String, String> translations) {
	private static Language instance = new Language(Map.of());

	public static Language m_128107_() {
		return instance;
	}

	public static void m_128114_(Language language) {
		instance = language;
	}

	public boolean m_6722_(String key) {
		return translations.containsKey(key);
	}

	public String m_6834_(String key) {
		return translations.getOrDefault(key, key);
	}
}
