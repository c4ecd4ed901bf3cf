// Stand-in.
package net.minecraft.core;

/**
 * Only value() here; Minecraft's Holder has many more methods.
 */
public interface Holder<T> {
    T value();
    interface Reference<T> extends Holder<T> {}
}
