/*
 * Entry point that wires up the client tooltip changes. The awakening tooltip line and the
 * hint-line remover listen for item tooltips on the Forge event bus. The slot decorator is
 * attached on the mod bus when item decorations are registered.
 */
package com.gartenex.sols_simplytooltips_fix;

import net.minecraftforge.client.event.RegisterItemDecorationsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.sweenus.simplyswords.item.UniqueWeaponItem;

@Mod(SolsSimplyTooltipsFixMod.MOD_ID)
public class SolsSimplyTooltipsFixMod {
	public static final String MOD_ID = "sols_simplytooltips_fix";

	public SolsSimplyTooltipsFixMod() {
		MinecraftForge.EVENT_BUS.register(new AwakeningLevelTooltip());
		MinecraftForge.EVENT_BUS.register(new InfoButtonHintHider());
		FMLJavaModLoadingContext.get().getModEventBus().addListener(SolsSimplyTooltipsFixMod::onRegisterItemDecorations);
	}

	private static void onRegisterItemDecorations(RegisterItemDecorationsEvent event) {
		AwakeningLevelItemDecorator decorator = new AwakeningLevelItemDecorator();
		// One decorator instance is shared by every UniqueWeaponItem found in the item registry at
		// the time the event fires.
		ForgeRegistries.ITEMS.getValues().stream()
		.filter(item -> item instanceof UniqueWeaponItem)
		.forEach(item -> event.register(item, decorator));
	}
}
