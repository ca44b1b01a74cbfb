// Stand-in for Minecraft's GameRules: registered boolean rules and one level's values.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    private static final Set<String> RULES = new HashSet<>();
    private final Map<String, Boolean> values = new HashMap<>();

    /**
     * The category is ignored here, while Minecraft keeps it with the key to group rules in its
     * menus.
     */
    public static <T> Key<T> register(String name, Category category, Type<T> type) {
        RULES.add(name);
        return new Key<>(name, type);
    }

    public boolean getBoolean(Key<BooleanValue> key) { return values.getOrDefault(key.name(), key.type().defaultValue()); }

    public boolean set(String name, boolean value) {
        if (RULES.contains(name)) values.put(name, value);
        return RULES.contains(name);
    }

    public record Key<T>(String name, Type<T> type) {}
    public record Type<T>(boolean defaultValue) {}
    public enum Category { MISC }
    public static class BooleanValue {
        public static Type<BooleanValue> create(boolean defaultValue) { return new Type<>(defaultValue); }
    }
}
