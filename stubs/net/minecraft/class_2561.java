// Stand-in for Minecraft's Text (plain, not the game's code): literal or translated text with its styles and siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    /** The loaded language, as the game's client fills it from the lang files. */
    public static final Map<String, String> language = new HashMap<>();
    public final List<class_124> formatting = new ArrayList<>();
    public final List<class_2561> siblings = new ArrayList<>();
    private final String text;
    private final boolean translate;

    private class_2561(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public class_2561 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public class_2561 method_27695(class_124... formats) {
        Collections.addAll(formatting, formats);
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(translate ? language.getOrDefault(text, text) : text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }
}
