/*
 * Adds an aqua italic line such as "Awakening Level: 3/8" to the tooltips of unique weapons that
 * use awakening progression, right under the first tooltip line.
 */
package com.gartenex.sols_simplytooltips_fix;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.sweenus.simplyswords.api.AwakeningApi;
import net.sweenus.simplyswords.item.UniqueWeaponItem;

public final class AwakeningLevelTooltip {
	private static final int MAX_AWAKENING_LEVEL = 8;

	@SubscribeEvent
	public void onItemTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		if (!(stack.m_41720_() instanceof UniqueWeaponItem)) {
			return;
		}

		if (!AwakeningApi.usesAwakeningProgression(stack)) {
			return;
		}

		int level = AwakeningApi.getLevel(stack);
		MutableComponent line = Component.m_237113_("Awakening Level: " + level + "/" + MAX_AWAKENING_LEVEL)
				.m_130944_(ChatFormatting.AQUA, ChatFormatting.ITALIC);

		// Insert directly below the item name
		List<Component> tooltip = event.getToolTip();
		// Index 1 puts the line after the item name; on an empty tooltip min gives 0, so the add
		// stays in range instead of throwing.
		int insertAt = Math.min(1, tooltip.size());
		tooltip.add(insertAt, line);
	}
}
