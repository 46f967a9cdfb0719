/*
 * Draws an awakening indicator over the slot icons of unique weapons that use awakening
 * progression. It has two parts: a one-pixel bar on the slot's left edge whose lit part grows from
 * the bottom as the level rises toward 8, and the level number scaled to 0.7 and right-aligned
 * near the top right corner. Other stacks are left undecorated.
 */
package com.gartenex.sols_simplytooltips_fix;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.IItemDecorator;
import net.sweenus.simplyswords.api.AwakeningApi;
import net.sweenus.simplyswords.item.UniqueWeaponItem;

public final class AwakeningLevelItemDecorator implements IItemDecorator {
	private static final int MAX_AWAKENING_LEVEL = 8;
	private static final int ICON_SIZE = 16;

	private static final int BAR_COLOR_FILLED = 0xFF55FFFF;
	private static final int BAR_COLOR_EMPTY  = 0x40FFFFFF;

	@Override
	public boolean render(GuiGraphics graphics, Font font, ItemStack stack, int xOffset, int yOffset) {
		if (!(stack.m_41720_() instanceof UniqueWeaponItem)) {
			return false;
		}

		if (!AwakeningApi.usesAwakeningProgression(stack)) {
			return false;
		}

		int awakeningLevel = AwakeningApi.getLevel(stack);

		// Vertical progress bar along the left edge of the slot, filled from the bottom
		int filledHeight = Math.round((float) ICON_SIZE * awakeningLevel / MAX_AWAKENING_LEVEL);
		// At level 3 the filled part is round(16 * 3 / 8) = 6 pixels, leaving 10 empty pixels
		// above it; at level 0 or 8 one of the two rectangles below is skipped because its height
		// is zero.
		int emptyHeight  = ICON_SIZE - filledHeight;

		if (emptyHeight > 0) {
			graphics.m_280509_(xOffset, yOffset,
					xOffset + 1, yOffset + emptyHeight,
					BAR_COLOR_EMPTY);
		}
		if (filledHeight > 0) {
			graphics.m_280509_(xOffset, yOffset + emptyHeight,
					xOffset + 1, yOffset + ICON_SIZE,
					BAR_COLOR_FILLED);
		}

		graphics.m_280262_();

		Component label = Component.m_237113_(Integer.toString(awakeningLevel));
		float scale = 0.7F;
		float textWidth = font.m_92852_(label);

		// Right-aligns the scaled label so it ends one pixel past the icon's right edge: a label
		// 10 units wide scales to 7, which puts its left side at xOffset + 10.
		float textX = xOffset + ICON_SIZE + 1 - textWidth * scale;
		float textY = yOffset - 1;

		// The translation and scale set up below are undone once the label is drawn, so they don't
		// carry into later rendering.
		graphics.m_280168_().m_85836_();

		// Lift the label above the item model
		graphics.m_280168_().m_85837_(0.0D, 0.0D, 200.0D);

		graphics.m_280168_().m_85837_(textX, textY, 0.0D);
		graphics.m_280168_().m_85841_(scale, scale, 1.0F);
		graphics.m_280430_(font, label, 0, 0, 0x55FFFF);

		graphics.m_280168_().m_85849_();

		return false;
	}
}
