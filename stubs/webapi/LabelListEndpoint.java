package webapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * public/label_list, as the client asks it two ways: with a classification, a page of that
 * classification's label templates (LabelListResponse: each template's class, size, media and its
 * top, centre and bottom pieces); without one (country code and currency), the material tree
 * (BaseResponse of materials with their children). The records are held here.
 */
final class LabelListEndpoint implements WebApiServer.Endpoint {
    /** The material tree: {id, name, code, parent id or 0}; the top ones are the label kinds. */
    static final Object[][] MATERIALS = {
        {1, "Decorative frames", "frame", 0},
        {2, "To-do lists", "todo", 0},
        {3, "Sticky notes", "sticky", 0},
        {11, "Flowers", "frame_flowers", 1},
        {12, "Lines", "frame_lines", 1},
        {21, "Weekly", "todo_weekly", 2},
        {31, "Pastel", "sticky_pastel", 3},
    };

    /** Label templates: {id, name, classification}; each classification holds several. */
    static final Object[][] TEMPLATES = {
        {101, "Frame classic", 1}, {102, "Frame dotted", 1},
        {201, "Groceries", 2}, {202, "Chores", 2}, {203, "Packing", 2},
        {301, "Yellow note", 3},
    };

    @Override
    public String path() {
        return "public/label_list";
    }

    @Override
    public String reply(Map<String, String> query, Map<String, String> headers) {
        if (!query.containsKey("classification")) {
            return "{\"code\":200,\"status\":1,\"message\":\"ok\",\"data\":" + tree(0) + "}";
        }
        int classification = WebApiServer.number(query, "classification", 0);
        int page = WebApiServer.number(query, "page", 1);
        int perPage = WebApiServer.number(query, "per_page", 15);
        List<String> items = new ArrayList<>();
        for (Object[] template : TEMPLATES) {
            if ((int) template[2] == classification) {
                items.add(template((int) template[0], (String) template[1], classification, WebApiServer.media(headers)));
            }
        }
        List<String> shown = items.subList(Math.min(items.size(), (page - 1) * perPage), Math.min(items.size(), page * perPage));
        return "{\"code\":200,\"status\":1,\"message\":\"ok\",\"data\":[" + String.join(",", shown) + "],\"meta\":"
                + WebApiServer.meta(page, perPage, items.size()) + "}";
    }

    /** The materials under parent (0: the top ones), each with its children. */
    private static String tree(int parent) {
        List<String> nodes = new ArrayList<>();
        for (Object[] material : MATERIALS) {
            if ((int) material[3] == parent) {
                nodes.add("{\"id\":" + material[0] + ",\"name\":" + WebApiServer.quote((String) material[1])
                        + ",\"image\":" + WebApiServer.quote((String) material[2])
                        + ",\"children\":" + (parent == 0 ? tree((int) material[0]) : "[]") + "}");
            }
        }
        return "[" + String.join(",", nodes) + "]";
    }

    private static String template(int id, String name, int classification, String mediaRoot) {
        String media = mediaRoot + "label_" + id;
        return "{\"id\":" + id + ",\"name\":" + WebApiServer.quote(name) + ",\"width\":384,\"height\":240"
                + ",\"created_at\":\"2024-05-01 10:00:00\""
                + ",\"class_label\":{\"id\":" + classification + ",\"classification\":" + classification + ",\"name\":\"class " + classification + "\"}"
                + ",\"media\":{\"cover\":\"" + media + "_cover.png\",\"files\":\"" + media + ".zip\"}"
                + ",\"top\":{\"cover\":\"" + media + "_top.png\",\"top\":0,\"left\":0,\"right\":0,\"bottom\":0}"
                + ",\"center\":{\"cover\":\"" + media + "_center.png\",\"top\":0,\"left\":0,\"right\":0,\"bottom\":0}"
                + ",\"bottom\":{\"cover\":\"" + media + "_bottom.png\",\"top\":0,\"left\":0,\"right\":0,\"bottom\":0}}";
    }
}
