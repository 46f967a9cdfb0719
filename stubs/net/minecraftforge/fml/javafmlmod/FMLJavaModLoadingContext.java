// Stands in for Forge's FMLJavaModLoadingContext: the mod's loading context and its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public record FMLJavaModLoadingContext(EventBus getModEventBus) {
	private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext(new EventBus());

	public static FMLJavaModLoadingContext get() {
		return CONTEXT;
	}
}
