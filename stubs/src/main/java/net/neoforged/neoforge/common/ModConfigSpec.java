// Stand-in for NeoForge 21.1, written for this project.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/** Parses no file: ConfigValue.set stands for a value read from it. */
public class ModConfigSpec {
    public static class Builder {
        private final List<String> section = new ArrayList<>();

        public Builder push(String path) {
            section.add(path);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String... comment) { return this; }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            return path;
        }

        public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue(path(name), defaultValue); }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return new IntValue(path(name), defaultValue, v -> v < min || v > max ? defaultValue : v);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return new DoubleValue(path(name), defaultValue, v -> v < min || v > max ? defaultValue : v);
        }

        /** Entries that the validator rejects are dropped. */
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
            return new ConfigValue<>(path(name), defaultValue, v -> v.stream().filter(validator).toList());
        }

        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final UnaryOperator<T> correct;
        private T value;

        ConfigValue(List<String> path, T defaultValue, UnaryOperator<T> correct) {
            this.path = path;
            this.value = defaultValue;
            this.correct = correct;
        }

        /** The sections, then the name. */
        public List<String> getPath() { return path; }

        public T get() { return value; }

        public void set(T value) { this.value = correct.apply(value); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue, v -> v); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, UnaryOperator<Integer> correct) { super(path, defaultValue, correct); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue, UnaryOperator<Double> correct) { super(path, defaultValue, correct); }
    }
}
