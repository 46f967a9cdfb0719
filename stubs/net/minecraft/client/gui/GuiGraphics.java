// Stands in for Minecraft's GuiGraphics: it draws nothing and records in order what it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
		drawn.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, argb));
	}

	public void m_280262_() {
	}

	public PoseStack m_280168_() {
		return pose;
	}

	public int m_280430_(Font font, Component text, int x, int y, int rgb) {
		double[] p = pose.last();
		drawn.add(String.format("text \"%s\" #%06X at %.2f,%.2f z %.2f scale %.2f", text.getString(), rgb,
				p[0] + p[3] * x, p[1] + p[4] * y, p[2], p[3]));
		return x + font.m_92852_(text);
	}
}
