// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count = 1;
    private int damage;
    private final Map<DataComponents<?>, Object> components = new HashMap<>();
    public ItemStack(Item item) { this.item = item; }
    /**
     * An empty stack returns its own item here; Minecraft returns air for any empty stack.
     */
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item item) { return this.item == item; }
    public <T> void set(DataComponents<T> type, T value) { components.put(type, value); }
    public <T> T get(DataComponents<T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponents<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public int getDamageValue() { return damage; }
    /**
     * No Unbreaking or creative-mode check here, unlike Minecraft.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!item.isDamageable(this)) return;
        damage += amount;
        if (damage >= item.getMaxDamage(this)) shrink(1);
    }
}
