// Stands in for Forge's RegisterItemDecorationsEvent.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraftforge.client.IItemDecorator;

public record RegisterItemDecorationsEvent(Map<Item, List<IItemDecorator>> decorators) {
	/**
	 * Forge's register takes any ItemLike, not only an Item.
	 */
	public void register(Item item, IItemDecorator decorator) {
		decorators.computeIfAbsent(item, key -> new ArrayList<>()).add(decorator);
	}
}
