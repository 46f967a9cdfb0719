// Stands in for Minecraft's chat Component.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component extends FormattedText {
	ComponentContents m_214077_();

	List<Component> m_7360_();

	@Override
	default String getString() {
		StringBuilder text = new StringBuilder(m_214077_().text());
		m_7360_().forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(new LiteralContents(text), new ArrayList<>(), new ArrayList<>());
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(new TranslatableContents(key, args), new ArrayList<>(), new ArrayList<>());
	}
}
