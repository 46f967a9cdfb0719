// Stands in for Forge's ForgeRegistries: the item registry, in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final Registry<Item> ITEMS = new Registry<>(new ArrayList<>());

	public record Registry<V>(List<V> getValues) {
		public void register(V value) {
			getValues.add(value);
		}
	}
}
