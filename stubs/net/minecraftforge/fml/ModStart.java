// Stands in for Forge loading and running the mod: a tooltip and the slot's decorations for each argument.
package net.minecraftforge.fml;

import static net.minecraft.network.chat.Component.m_237113_;

import java.util.*;

import com.gartenex.sols_simplytooltips_fix.SolsSimplyTooltipsFixMod;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraftforge.client.IItemDecorator;
import net.minecraftforge.client.event.RegisterItemDecorationsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.sweenus.simplyswords.api.AwakeningApi;
import net.sweenus.simplyswords.item.UniqueWeaponItem;

public final class ModStart {
	public static final Item UNIQUE_WEAPON = new UniqueWeaponItem(), PLAIN_ITEM = new Item();
	public static final Map<Item, List<IItemDecorator>> DECORATORS = new HashMap<>();

	public static void load() {
		ForgeRegistries.ITEMS.register(UNIQUE_WEAPON);
		ForgeRegistries.ITEMS.register(PLAIN_ITEM);
		// Built directly here, whereas Forge finds the class by its @Mod annotation and constructs
		// it itself.
		new SolsSimplyTooltipsFixMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterItemDecorationsEvent(DECORATORS));
	}

	public static List<Component> tooltip(ItemStack stack, List<Component> lines) {
		List<Component> tooltip = new ArrayList<>(lines);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, tooltip));
		return tooltip;
	}

	public static void main(String[] args) {
		load();
		for (String arg : args) {
			boolean awakened = arg.matches("\\d+");
			ItemStack stack = new ItemStack(awakened || arg.equals("none") ? UNIQUE_WEAPON : PLAIN_ITEM);
			if (awakened) {
				AwakeningApi.setLevel(stack, Integer.parseInt(arg));
			}
			tooltip(stack, List.of(m_237113_(arg), m_237113_("\uAB41 \uAB48"), m_237113_("Description")))
					.forEach(line -> System.out.println(line.getString()));
			GuiGraphics graphics = new GuiGraphics();
			// Decorators get offsets 0,0 and a fresh Font, where the game passes the slot's screen
			// position.
			DECORATORS.getOrDefault(stack.m_41720_(), List.of()).forEach(d -> d.render(graphics, new Font(), stack, 0, 0));
			graphics.drawn.forEach(System.out::println);
		}
	}
}
