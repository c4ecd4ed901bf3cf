// NeoForge stand-in for this project.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/** Reads no file: ConfigValue.set stands for a value read from it. */
public class ModConfigSpec {
    public static class Builder {
        public Builder push(String section) { return this; }

        public Builder pop() { return this; }

        public Builder comment(String... comment) { return this; }

        public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue(defaultValue); }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return new IntValue(defaultValue, v -> v < min || v > max ? defaultValue : v);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return new DoubleValue(defaultValue, v -> v < min || v > max ? defaultValue : v);
        }

        /** Entries that the validator rejects are dropped. */
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
            return new ConfigValue<>(defaultValue, v -> v.stream().filter(validator).toList());
        }

        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private final UnaryOperator<T> correct;
        private T value;

        ConfigValue(T defaultValue, UnaryOperator<T> correct) {
            this.value = defaultValue;
            this.correct = correct;
        }

        public T get() { return value; }

        public void set(T value) { this.value = correct.apply(value); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) { super(defaultValue, v -> v); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue, UnaryOperator<Integer> correct) { super(defaultValue, correct); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue, UnaryOperator<Double> correct) { super(defaultValue, correct); }
    }
}
