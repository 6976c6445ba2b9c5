// Stand-in for NeoForge's ModConfigSpec: defines ranged values and loads them from a TOML file (night-config).
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
    private final List<DoubleValue> values;
    private CommentedConfig config;

    private ModConfigSpec(List<DoubleValue> values) {
        this.values = values;
    }

    /**
     * Reads the file, writing it with the defaults and comments when it is missing; a value that
     * is missing or outside its range is corrected to its default and the file saved again.
     */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build()) {
            data.load();
            boolean corrected = false;
            for (DoubleValue value : values) {
                Object raw = data.get(value.path);
                if (!(raw instanceof Number number) || number.doubleValue() < value.min || number.doubleValue() > value.max) {
                    data.set(value.path, value.defaultValue);
                    corrected = true;
                }
                if (value.comment != null && !(" " + value.comment).equals(data.getComment(value.path))) {
                    data.setComment(value.path, " " + value.comment);
                    corrected = true;
                }
            }
            if (corrected) {
                data.save();
            }
            config = CommentedConfig.copy(data);
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<DoubleValue> values = new ArrayList<>();
        private String comment;

        /**
         * Unlike NeoForge, which splits a dotted name into several levels, the stub adds the whole
         * string as one level.
         */
        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * NeoForge also accepts several comment lines at once; this stub takes a single string.
         */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * A dotted name also stays one key here, where NeoForge would nest it.
         */
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            DoubleValue value = new DoubleValue(valuePath, defaultValue, min, max, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            T holder = consumer.apply(this);
            ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
            values.forEach(value -> value.spec = spec);
            return Pair.of(holder, spec);
        }
    }

    public static class DoubleValue {
        private final List<String> path;
        private final double defaultValue;
        private final double min;
        private final double max;
        private final String comment;
        private ModConfigSpec spec;

        private DoubleValue(List<String> path, double defaultValue, double min, double max, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.comment = comment;
        }

        public Double get() {
            if (spec == null || spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return spec.config.<Number>get(path).doubleValue();
        }

        public Double getDefault() {
            return defaultValue;
        }
    }
}
