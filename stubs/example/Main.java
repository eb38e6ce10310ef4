// The example, and the program's start here: it does Fabric Loader's part (reads fabric.mod.json, creates and
// calls the main and client entrypoints), then, as the game's client, loads the mod's en_us.json, builds the
// Ingredients and Combat tabs and prints each entry's id and display name. Not Fabric's or the game's code.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Main {
    public static void main(String[] args) throws Exception {
        Main.<ModInitializer>entrypoint("main").onInitialize();
        Main.<ClientModInitializer>entrypoint("client").onInitializeClient();
        for (Map.Entry<String, JsonElement> e : readJson("assets/tutorialmod/lang/en_us.json", JsonObject.class).entrySet()) {
            class_2561.language.put(e.getKey(), e.getValue().getAsString());
        }
        print("Ingredients", class_7706.field_41062);
        print("Combat", class_7706.field_40202);
    }

    /** Creates the class that fabric.mod.json names for this entrypoint, as Fabric Loader does. */
    @SuppressWarnings("unchecked")
    public static <T> T entrypoint(String key) throws Exception {
        JsonObject entrypoints = readJson("fabric.mod.json", JsonObject.class).getAsJsonObject("entrypoints");
        // Creates only the first class listed; Fabric Loader creates each one listed.
        return (T) Class.forName(entrypoints.getAsJsonArray(key).get(0).getAsString()).getConstructor().newInstance();
    }

    /** Builds a creative tab: runs the listeners registered for it on empty entries. */
    public static List<class_1799> buildTab(class_7706 tab) {
        // Entries start empty, so tabs hold only what listeners add, not the game's own items.
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
        return entries.stacks;
    }

    public static <T> T readJson(String resource, Class<T> type) throws Exception {
        try (Reader reader = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

    private static void print(String tab, class_7706 key) {
        System.out.println(tab + ":");
        for (class_1799 stack : buildTab(key)) {
            System.out.println("  " + class_7923.field_41178.getId(stack.method_7909()) + "  " + stack.method_7909().method_7864(stack).getString());
        }
    }
}
