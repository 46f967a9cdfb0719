// Stands in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

public record MutableComponent(ComponentContents m_214077_, List<Component> m_7360_, List<ChatFormatting> formats)
		implements Component {
	/**
	 * Only lists formats; Minecraft applies them to the style.
	 */
	public MutableComponent m_130944_(ChatFormatting... formats) {
		this.formats.addAll(List.of(formats));
		return this;
	}

	public MutableComponent m_7220_(Component sibling) {
		m_7360_.add(sibling);
		return this;
	}
}
