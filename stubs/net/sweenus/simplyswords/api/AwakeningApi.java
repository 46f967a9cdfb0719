// Stands in for the weapons mod's AwakeningApi: a stack uses awakening once the host sets its level.
package net.sweenus.simplyswords.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.item.ItemStack;

public class AwakeningApi {
	private static final Map<ItemStack, Integer> LEVELS = new WeakHashMap<>();

	public static void setLevel(ItemStack stack, int level) {
		LEVELS.put(stack, level);
	}

	public static boolean usesAwakeningProgression(ItemStack stack) {
		return LEVELS.containsKey(stack);
	}

	public static int getLevel(ItemStack stack) {
		return LEVELS.getOrDefault(stack, 0);
	}
}
