// Stand-in for Minecraft's Component: a translatable message, shown in English.
package net.minecraft.network.chat;

import java.util.*;

public record Component(String key, Object... args) {
    public static final Map<String, String> ENGLISH = new HashMap<>();

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() { return String.format(ENGLISH.getOrDefault(key, key), args); }
}
