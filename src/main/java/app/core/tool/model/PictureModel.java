/*
 * Holds one recognised item and parses the server's reply into a list of them, keeping the order
 * of the array.
 */
package app.core.tool.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An item recognised in a photo, with its category.
 */
public class PictureModel implements Serializable {
    public String name;
    public String type;

    /**
     * Reads the server's recognition result, [{"name", "type"}, ...].
     */
    public static ArrayList<PictureModel> listFrom(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<PictureModel> models = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            PictureModel model = new PictureModel();
            // getString throws when a key is missing, so one incomplete item fails the whole list;
            // an empty array gives an empty list.
            model.name = object.getString("name");
            model.type = object.getString("type");
            models.add(model);
        }
        return models;
    }
}
