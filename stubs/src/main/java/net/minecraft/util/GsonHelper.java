package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

// Stand-in for Minecraft's GsonHelper.
public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String member) {
        return member(json, member, "JsonObject").getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String member) {
        return member(json, member, "JsonArray").getAsJsonArray();
    }

    public static String getAsString(JsonObject json, String member) {
        return member(json, member, "string").getAsString();
    }

    /**
     * A member of the wrong kind throws Gson's own exception here, whereas Minecraft throws
     * JsonSyntaxException.
     */
    private static JsonElement member(JsonObject json, String member, String type) {
        JsonElement element = json.get(member);
        if (element == null) {
            throw new JsonSyntaxException("Missing " + member + ", expected to find a " + type);
        }
        return element;
    }
}
