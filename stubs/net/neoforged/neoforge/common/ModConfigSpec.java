// Stand-in for NeoForge's ModConfigSpec: commented TOML values; missing or rejected ones get their defaults.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.*;
import java.util.function.*;
import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedConfig loaded;

    public void load(Path file) {
        CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build();
        config.load();
        spec.correct(config);
        comments.forEach(config::setComment);
        config.save();
        loaded = config;
    }

    public record ConfigValue<T>(ModConfigSpec spec, List<String> path) {
        /**
         * Before load this reads from a null config, while NeoForge throws an
         * IllegalStateException instead.
         */
        public T get() { return spec.loaded.get(path); }
    }

    public static class Builder {
        private final ModConfigSpec built = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> values) { return Pair.of(values.apply(this), built); }
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            List<String> key = new ArrayList<>(path);
            key.add(name);
            built.spec.defineList(key, defaultValue, elementValidator);
            // The comment is never cleared, so it carries over to the next value, while NeoForge's
            // builder resets it after each define.
            built.comments.put(key, comment);
            return new ConfigValue<>(built, key);
        }
    }
}
