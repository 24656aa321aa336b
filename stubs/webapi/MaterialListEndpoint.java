package webapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * public/material_list: a page of one material's items (BaseResponse of MaterialItem: id, name,
 * size, creation time and media cover). Each material of {@link LabelListEndpoint#MATERIALS} holds
 * {@link #ITEMS_PER_MATERIAL} items, named after it and numbered; a material it doesn't hold has none.
 */
final class MaterialListEndpoint implements WebApiServer.Endpoint {
    static final int ITEMS_PER_MATERIAL = 20;

    @Override
    public String path() {
        return "public/material_list";
    }

    @Override
    public String reply(Map<String, String> query, Map<String, String> headers) {
        int materialId = WebApiServer.number(query, "material_id", 0);
        int page = WebApiServer.number(query, "page", 1);
        int perPage = WebApiServer.number(query, "per_page", 15);
        String name = null;
        for (Object[] material : LabelListEndpoint.MATERIALS) {
            if ((int) material[0] == materialId) {
                name = (String) material[1];
            }
        }
        int total = name == null ? 0 : ITEMS_PER_MATERIAL;
        List<String> items = new ArrayList<>();
        for (int i = (page - 1) * perPage + 1; i <= Math.min(total, page * perPage); i++) {
            long id = materialId * 1000L + i;
            items.add("{\"id\":" + id + ",\"name\":" + WebApiServer.quote(name + " " + i) + ",\"width\":384,\"height\":384"
                    + ",\"created_at\":\"2024-05-01 10:00:00\",\"media\":{\"cover\":\"" + WebApiServer.media(headers) + "item_" + id + ".png\",\"files\":null}}");
        }
        return "{\"code\":200,\"status\":1,\"message\":\"ok\",\"data\":[" + String.join(",", items) + "],\"meta\":"
                + WebApiServer.meta(page, perPage, total) + "}";
    }
}
