// Stand-in for NeoForge's ModConfigSpec: values start at their defaults; no file is kept.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

public class ModConfigSpec {
    public static class ConfigValue<T> implements Supplier<T> {
        private T value;

        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}

    public static class Builder {
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }

        public BooleanValue define(String path, boolean defaultValue) { return start(new BooleanValue(), defaultValue); }
        /**
         * Ignores min and max here; NeoForge's spec checks values against the range.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return start(new IntValue(), defaultValue); }

        private static <T, V extends ConfigValue<T>> V start(V value, T defaultValue) {
            value.set(defaultValue);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
}
