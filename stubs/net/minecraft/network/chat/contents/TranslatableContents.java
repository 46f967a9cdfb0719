// Stands in for Minecraft's TranslatableContents.
package net.minecraft.network.chat.contents;

import java.util.Arrays;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

public record TranslatableContents(String m_237508_, Object... args) implements ComponentContents {
	// The key's template with its %s, %n$s and %% placeholders filled, components flattened
	@Override
	public String text() {
		Object[] filled = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
		return String.format(Language.m_128107_().m_6834_(m_237508_), filled);
	}
}
