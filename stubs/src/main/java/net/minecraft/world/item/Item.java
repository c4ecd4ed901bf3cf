// Stand-in.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    private final int maxDamage;
    public Item(Properties properties) { maxDamage = properties.maxDamage; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }
    public boolean isDamageable(ItemStack stack) { return getMaxDamage(stack) > 0; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
    public boolean isFoil(ItemStack stack) { return false; }
    public static class Properties {
        private int maxDamage;
        /**
         * The stack size is ignored; Minecraft stores it as the item's maximum.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
        /**
         * Minecraft's durability also forces a stack size of 1.
         */
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
    public interface TooltipContext {}
}
