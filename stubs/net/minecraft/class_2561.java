// Stand-in for Minecraft's text.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_2561 {
    private final String text;
    private final Object[] args;
    public class_124 formatting;

    private class_2561(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    /**
     * Unlike Minecraft's loaded language, this reads only en_us.json from the namespace after the
     * key's first dot, again on each call.
     */
    public String getString() {
        InputStream lang = args == null ? null
                : getClass().getResourceAsStream("/assets/" + text.split("\\.")[1] + "/lang/en_us.json");
        JsonObject translations = lang == null ? new JsonObject()
                : JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject();
        return translations.has(text) ? String.format(translations.get(text).getAsString(), args) : text;
    }
}
