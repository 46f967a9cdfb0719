// Stands in for the weapons mod's UniqueWeaponItem.
package net.sweenus.simplyswords.item;

import net.minecraft.world.item.Item;

public class UniqueWeaponItem extends Item {
}
