// Stand-in.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.*;

/**
 * Values live only in memory: names, comments and sections are ignored and nothing is read from or
 * saved to a file, unlike NeoForge's TOML-backed config. set applies the define-time correction at
 * once.
 */
public class ModConfigSpec {
    public static class Builder {
        public Builder push(String section) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String... comment) { return this; }
        private static <T, V extends ConfigValue<T>> V define(V config, T defaultValue, UnaryOperator<T> correct) {
            config.value = defaultValue;
            config.correct = correct;
            return config;
        }
        public BooleanValue define(String name, boolean defaultValue) { return define(new BooleanValue(), defaultValue, value -> value); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return define(new IntValue(), defaultValue, value -> value < min || value > max ? defaultValue : value); }
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return define(new DoubleValue(), defaultValue, value -> value < min || value > max ? defaultValue : value); }
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
            return define(new ConfigValue<>(), defaultValue, value -> value.stream().filter(validator).toList());
        }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
    public static class ConfigValue<T> {
        T value;
        UnaryOperator<T> correct;
        public T get() { return value; }
        public void set(T value) { this.value = correct.apply(value); }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
}
