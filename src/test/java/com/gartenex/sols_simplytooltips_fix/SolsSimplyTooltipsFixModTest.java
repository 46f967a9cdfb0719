/*
 * Exercises the mod through the ModStart harness, loaded once for all tests after a second unique
 * weapon is registered. Tooltip tests post an ItemTooltipEvent via tooltip() and compare the
 * resulting lines. Decorator tests compare the draw calls that the recording GuiGraphics logs. The
 * last test reads the mixin config and calls the injector it names by reflection. The installed
 * Language and the AwakeningApi levels are static, so they persist between tests.
 */
package com.gartenex.sols_simplytooltips_fix;

import static net.minecraft.network.chat.Component.m_237113_;
import static net.minecraftforge.fml.ModStart.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.regex.*;

import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.*;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.IItemDecorator;
import net.minecraftforge.registries.ForgeRegistries;
import net.sweenus.simplyswords.api.AwakeningApi;
import net.sweenus.simplyswords.item.UniqueWeaponItem;

class SolsSimplyTooltipsFixModTest {
	private static final Item SECOND_WEAPON = new UniqueWeaponItem();

	@BeforeAll
	static void start() {
		// Registered before load() posts the decoration event, so the mod sees both weapons when
		// it registers decorators.
		ForgeRegistries.ITEMS.register(SECOND_WEAPON);
		load();
	}

	/**
	 * Setting a level, even 0, is what marks a stack as awakening; a bare ItemStack of a unique
	 * weapon is treated as not awakening.
	 */
	private static ItemStack stack(Item item, int level) {
		ItemStack stack = new ItemStack(item);
		AwakeningApi.setLevel(stack, level);
		return stack;
	}

	/**
	 * Only for items that have decorators: DECORATORS.get gives null otherwise, and the loop would
	 * throw. Every decorator must return false.
	 */
	private static String decorate(ItemStack stack) {
		GuiGraphics graphics = new GuiGraphics();
		for (IItemDecorator decorator : DECORATORS.get(stack.m_41720_())) {
			assertFalse(decorator.render(graphics, new Font(), stack, 10, 20));
		}
		return String.join("\n", graphics.drawn);
	}

	@Test
	void startRegistersOneSharedDecoratorForEachUniqueWeapon() {
		List<IItemDecorator> decorators = DECORATORS.get(UNIQUE_WEAPON);
		assertInstanceOf(AwakeningLevelItemDecorator.class, decorators.get(0));
		assertEquals(List.of(decorators.get(0)), DECORATORS.get(SECOND_WEAPON));
		assertEquals(1, decorators.size());
		assertNull(DECORATORS.get(PLAIN_ITEM));
	}

	@Test
	void awakeningLineGoesBelowTheNameOfAwakeningWeaponsOnly() {
		List<Component> name = List.of(m_237113_("Name"));
		List<Component> lines = tooltip(stack(UNIQUE_WEAPON, 3), List.of(name.get(0), m_237113_("Text")));
		assertEquals("[Name, Awakening Level: 3/8, Text]", lines.stream().map(Component::getString).toList().toString());
		assertEquals(List.of(ChatFormatting.AQUA, ChatFormatting.ITALIC), ((MutableComponent) lines.get(1)).formats());
		assertEquals(name, tooltip(new ItemStack(UNIQUE_WEAPON), name));
		assertEquals(name, tooltip(stack(PLAIN_ITEM, 3), name));
		assertEquals(lines.subList(1, 2), tooltip(stack(UNIQUE_WEAPON, 3), List.of()));
	}

	@Test
	void linesOfOnlyKeyHintIconsAndSpacesAreDropped() {
		// Lines are judged by their flattened, translated text: a line of only hint icons and
		// spaces is dropped, and one with any other character, or with spaces but no icon, is kept
		// in its order.
		Language.m_128114_(new Language(Map.of("hint", "\uAB48 %s%1$s", "text", "\uAB48 %s x")));
		List<Component> kept = List.of(m_237113_("\uAB41 x"), m_237113_(" \u00A0"),
				m_237113_("").m_7220_(m_237113_("\uAB41")).m_7220_(m_237113_("y")),
				Component.m_237110_("text", m_237113_("\uAB49")));
		List<Component> lines = new ArrayList<>(kept);
		Collections.addAll(lines, m_237113_("\uAB41 \u00A0\uAB48\uAB49"), m_237113_("").m_7220_(m_237113_("\uAB48 ")),
				Component.m_237110_("hint", m_237113_("\uAB41")));
		assertEquals(kept, tooltip(new ItemStack(PLAIN_ITEM), lines));
	}

	@Test
	void decoratorDrawsTheAwakeningBarAndLevel() {
		// Level 3 of 8 fills 6 of the bar's 16 rows, 30 to 36, opaque, and draws the other rows,
		// 20 to 30, translucent.
		assertEquals("fill 10,20 to 11,30 #40FFFFFF\nfill 10,30 to 11,36 #FF55FFFF\n"
				+ "text \"3\" #55FFFF at 22.80,19.00 z 200.00 scale 0.70", decorate(stack(UNIQUE_WEAPON, 3)));
		assertTrue(decorate(stack(UNIQUE_WEAPON, 0)).startsWith("fill 10,20 to 11,36 #40FFFFFF\ntext"));
		assertTrue(decorate(stack(UNIQUE_WEAPON, 8)).startsWith("fill 10,20 to 11,36 #FF55FFFF\ntext"));
		assertEquals("", decorate(new ItemStack(UNIQUE_WEAPON)));
	}

	@Test
	void mixinConfigNamesTheInjectorThatMakesTheRenderCheckFail() throws Exception {
		// Captures the package value and the first class name in the array after it.
		Matcher config = Pattern.compile("\"package\": \"([\\w.]+)\"[^\\[]*\\[\"(\\w+)\"")
				.matcher(new String(ClassLoader.getSystemResourceAsStream("sols_simplytooltips_fix.mixins.json").readAllBytes()));
		assertTrue(config.find());
		var inject = Class.forName(config.group(1) + "." + config.group(2)).getDeclaredMethod(
				"solsSimplyTooltipsFix$disableAlways", ItemStack.class, Object.class, CallbackInfoReturnable.class);
		inject.setAccessible(true);
		// Starts as true and cancellable; the static injector, called with no instance, must turn
		// it to false and cancel.
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("simplytooltips$shouldRenderFor", true, true);
		inject.invoke(null, new ItemStack(PLAIN_ITEM), new Object(), cir);
		assertFalse(cir.getReturnValue());
		assertTrue(cir.isCancelled());
	}
}
