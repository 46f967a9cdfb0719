package com.gartenex.sols_simplytooltips_fix.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The target method is not a Minecraft name, so remapping is off and require = 0 lets loading go
 * on without it.
 */
@Mixin(value = GuiGraphics.class)
public abstract class MixinDisableSimplyTooltips {

	// Makes Simply Tooltips' render check always fail; optional so it is skipped when that method is absent
	@Inject(method = "simplytooltips$shouldRenderFor",
	at = @At("HEAD"), cancellable = true, require = 0, remap = false)
	private static void solsSimplyTooltipsFix$disableAlways(
			ItemStack stack,
			@Coerce Object provider,
			CallbackInfoReturnable<Boolean> cir) {
		// Setting a value in a cancellable HEAD inject returns false before the original body
		// runs, for every stack and provider.
		cir.setReturnValue(false);
	}
}
