/*
 * Serializable so items can travel in Bundles and fragment arguments. listFrom turns the server's
 * JSON array into items and keeps the array's order.
 */
package core.shared.app.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An item and the category it is sorted into: 湿垃圾, 干垃圾, 可回收物 or 有害垃圾.
 */
public class RubbishItem implements Serializable {
    public int id;
    public String name;
    public String type;
    public String description;

    /**
     * Reads the server's item list, [{"id", "name", "type", "description"}, ...].
     */
    public static ArrayList<RubbishItem> listFrom(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<RubbishItem> items = new ArrayList<>();
        // An empty array gives an empty list. A missing or mistyped field makes getInt or
        // getString throw JSONException, and no list is returned at all.
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            RubbishItem item = new RubbishItem();
            item.id = object.getInt("id");
            item.name = object.getString("name");
            item.type = object.getString("type");
            item.description = object.getString("description");
            items.add(item);
        }
        return items;
    }
}
