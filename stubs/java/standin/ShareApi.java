// Stand-in for the app's backend server (not the real one): shared vehicles (create, end, find,
// rent, drive, watch), lines with their vehicles, appointments and timed rentals, fault reports.
package standin;

import static standin.Backend.*;
import static standin.VehicleApi.controlInfo;
import static standin.VehicleApi.list;
import static standin.VehicleApi.nickname;
import static standin.VehicleApi.vehicle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class ShareApi {

    private ShareApi() {
    }

    static void register() {
        // ---- sharing, owner side ----
        on("POST api/owner/vehicle/sharing", r -> {
            JsonObject v = vehicle(r);
            if (!r.phone().equals(str(v, "owner"))) {
                return fail("-5", "the vehicle does not belong to this account");
            }
            if ("offline".equals(str(v, "status_online"))) {
                return fail("-3", "the vehicle is offline");
            }
            if (!"private".equals(str(v, "status_sharing"))) {
                return fail("-6", "the vehicle is already shared");
            }
            if (r.s("title").isEmpty() || !r.s("unit_price").matches("\\d+") || !r.s("sharing_time_length").matches("\\d+")) {
                return fail("-4", "share failed: title, price and time are needed");
            }
            JsonObject share = obj("title", r.s("title"), "unit_price", r.s("unit_price"),
                    "sharing_time_length", r.s("sharing_time_length"), "image_thumbnail", r.s("image_thumbnail"));
            v.add("share_config", share);
            for (String k : share.keySet()) {
                v.add(k, share.get(k));
            }
            v.addProperty("driver", ""); // the owner's own drive ends as the vehicle goes to the find tab
            v.addProperty("status_sharing", "free");
            VehicleApi.changed(v);
            return ok();
        });
        on("GET api/owner/vehicle/sharing/config", r -> {
            JsonObject v = VehicleApi.mine(r);
            return v.has("share_config") ? ok("data", v.get("share_config")) : fail("-2", "no earlier share");
        });
        on("POST api/owner/vehicle/sharing/image", r -> r.upload == null ? fail("-1", "no image")
                : ok("image_url", link("files/" + r.upload), "image_path", r.upload));
        on("GET api/owner/vehicle/sharing/complete", r -> {
            if (r.s("vehicle_id").isEmpty()) {
                return fail("-1", "parameter format error");
            }
            JsonObject v = vehicle(r);
            if (!r.phone().equals(str(v, "owner"))) {
                return fail("-3", "the vehicle does not belong to this user");
            }
            if ("private".equals(str(v, "status_sharing"))) {
                return fail("-4", "the vehicle is not shared");
            }
            if (!str(v, "driver").isEmpty() && !r.phone().equals(str(v, "driver"))) {
                v.addProperty("driver", "");
                publish("realfly/app/vehicle/" + str(v, "flashid") + "/common", obj("cmd", "stop_sharing_vehicle"));
            }
            v.addProperty("status_sharing", "private");
            VehicleApi.changed(v);
            return ok();
        });

        // ---- find tab: renting a shared vehicle ----
        on("GET api/sharing/vehicles", r -> ok("list", sharingList()));
        on("GET api/sharing/vehicle/detail", r -> {
            JsonObject v = vehicle(r);
            if ("private".equals(str(v, "status_sharing"))) {
                return fail("-3", "the owner does not share this vehicle");
            }
            return ok("data", sharingItem(v));
        });
        on("GET api/sharing/drive/status", r -> {
            for (JsonObject v : all("vehicles", "driver", r.phone())) {
                if (!r.phone().equals(str(v, "owner")) && str(v, "map_id").isEmpty()) {
                    return obj("code", "2", "reason", "driving", "data",
                            obj("vehicle_id", str(v, "vehicle_id"), "vehicle_model", str(v, "model_type")));
                }
            }
            return ok();
        });
        on("GET api/sharing/lessee/drive", r -> {
            JsonObject v = vehicle(r);
            boolean resumed = r.phone().equals(str(v, "driver")); // the lessee's own drive in progress
            if (!resumed && !"free".equals(str(v, "status_sharing")) || r.phone().equals(str(v, "owner"))) {
                return fail("-3", "the vehicle is not idle");
            }
            if (num(r.acct(), "diamonds") < num(v, "unit_price")) {
                return fail("-5", "insufficient balance");
            }
            v.addProperty("driver", r.phone());
            v.addProperty("status_sharing", "busy");
            v.addProperty("random_token", String.format("%08d", RANDOM.nextInt(100000000)));
            VehicleApi.changed(v);
            return ok("data", obj("random_token", str(v, "random_token")));
        });
        on("GET api/sharing/game/vehicle/control", r -> {
            JsonObject v = vehicle(r);
            return r.phone().equals(str(v, "driver")) ? controlInfo(v) : fail("-3", "the vehicle was not seized");
        });
        on("GET api/sharing/lessee/drive/complete", r -> {
            JsonObject v = vehicle(r);
            if (str(v, "driver").isEmpty()) {
                return fail("-4", "the vehicle is not being driven");
            }
            if (!r.phone().equals(str(v, "driver"))) {
                return fail("-3", "the lessee has not started driving");
            }
            v.addProperty("driver", "");
            if ("busy".equals(str(v, "status_sharing"))) {
                v.addProperty("status_sharing", "free");
            }
            VehicleApi.changed(v);
            return ok();
        });

        // ---- watching ----
        on("GET api/sharing/visitor/watch", r -> {
            JsonObject v = vehicle(r);
            if ("private".equals(str(v, "status_sharing"))) {
                return fail("-4", "the vehicle is not shared");
            }
            if (str(v, "driver").isEmpty()) {
                return fail("-5", "nobody is driving the vehicle");
            }
            JsonObject c = controlInfo(v);
            JsonObject ts = c.getAsJsonObject("transfer_server").deepCopy();
            ts.addProperty("camera_front_encode_type", str(c, "camera_front_encode_type"));
            ts.addProperty("camera_back_encode_type", str(c, "camera_back_encode_type"));
            return ok("data", obj("watch_time_length", "600", "flashid", str(v, "flashid"),
                    "user_role", r.phone().equals(str(v, "owner")) ? "owner" : "visitor",
                    "random_token", str(v, "random_token"), "vehicle_voice_type", str(c, "vehicle_voice_type"),
                    "transfer_server", ts));
        });
        on("GET api/sharing/visitor/watch/complete api/game/drive/watch/exit", r -> {
            for (JsonObject v : all("vehicles", null, null)) {
                if (r.acct != null && v.has("watchers")) {
                    v.getAsJsonArray("watchers").remove(new JsonPrimitive(r.phone()));
                }
            }
            return ok();
        });
        on("GET api/game/drive/watch api/anonymous/game/drive/watch", r -> {
            JsonObject v = vehicle(r);
            JsonObject map = find("lines", "map_id", str(v, "map_id"));
            if (map != null && "closed".equals(str(map, "map_status"))) {
                return fail("-12", "the line is closed");
            }
            if (str(v, "driver").isEmpty()) {
                return fail("-4", "nobody is driving the vehicle");
            }
            if (r.acct != null && !list(v, "watchers").contains(new JsonPrimitive(r.phone()))) {
                list(v, "watchers").add(r.phone()); // barrages reach the watchers too
            }
            return controlInfo(v);
        });
        on("POST api/game/drive/watch/message", r -> {
            JsonObject v = vehicle(r);
            if (r.s("message").isEmpty() || str(v, "driver").isEmpty()) {
                return fail("-3", "the message was not sent");
            }
            JsonObject m = obj("cmd", "advice_notice", "message_type", r.phone().equals(str(v, "driver")) ? "user" : "watcher",
                    "message_sender", str(r.acct(), "nickname"), "message_content", r.s("message"), "sender_phone", r.phone());
            list(v, "barrage").add(m);
            publish("realfly/app/" + str(v, "driver") + "/common", m);
            for (JsonElement w : list(v, "watchers")) {
                publish("realfly/app/" + w.getAsString() + "/common", m);
            }
            return ok();
        });

        // ---- lines ----
        on("GET api/map/list api/anonymous/map/visual/list", r -> {
            JsonArray maps = new JsonArray();
            for (JsonObject m : all("lines", null, null)) {
                maps.add(with(line(m), "vehicles", lineVehicles(m)));
            }
            return ok("maps", maps);
        });
        on("GET api/map/detail api/anonymous/map/detail", r -> {
            JsonObject m = line(r);
            JsonObject o = ok();
            for (String k : m.keySet()) {
                o.add(k, m.get(k));
            }
            return o;
        });
        on("GET api/v2/weplay/map", r -> {
            JsonObject m = line(r);
            return ok("map_name", str(m, "map_title"), "map_name_en", str(m, "map_title_en"),
                    "map_plan_freedom", obj("plan_title", "Pay as you drive", "plan_title_en", "Pay as you drive",
                            "plan_subtitle", "per minute", "plan_subtitle_en", "per minute", "unit_price", str(m, "unit_price")),
                    "map_plan_fixed", obj("plan_title", "Fixed time", "plan_title_en", "Fixed time", "plan_subtitle", "",
                            "plan_subtitle_en", "", "plans", find("lines", "map_id", str(m, "map_id")).get("plans")),
                    "map_vehicle_deposit", "0", "map_billing_type", "plan_fixed", "plan_h5_explain", link("h5/billing-rules"),
                    "map_business_time", str(m, "business_time_begin") + "-" + str(m, "business_time_end"),
                    "map_is_collection", "no", "map_billing_type_set", new String[]{"fixed", "freedom"},
                    "map_image_banner", new String[0]);
        });
        on("GET api/v2/weplay/map/vehicles api/anonymous/v2/weplay/map/vehicles", r -> ok("list", lineVehicles(line(r))));
        on("GET api/v2/weplay/appointment/status api/anonymous/v2/weplay/appointment/status", r -> {
            JsonObject m = line(r);
            JsonObject ap = r.acct == null ? null : appointment(r.acct);
            String status = ap != null && str(ap, "map_id").equals(str(m, "map_id")) ? str(ap, "status") : "busy";
            int busy = 0;
            for (JsonObject v : all("vehicles", "map_id", str(m, "map_id"))) {
                busy += str(v, "driver").isEmpty() ? 0 : 1;
            }
            int vehicles = all("vehicles", "map_id", str(m, "map_id")).size();
            String queue = String.valueOf(waiting(str(m, "map_id")).size());
            return ok("map_working_status", status, "map_working_reservation", "0", "queue_all", queue, "queue_size", queue,
                    "queue_me", "0", "count_map_vehicle", String.valueOf(vehicles - busy), "count_map_vehicle_all", String.valueOf(vehicles),
                    "count_map_vehicle_busy", String.valueOf(busy), "count_map_user", String.valueOf(busy),
                    "map_working_tips", "", "map_working_tips_en", "", "map_working_tips_dialog", "",
                    "map_working_tips_dialog_en", "Once this drive ends, the car goes to the next in the queue. End driving?");
        });
        on("GET api/v2/weplay/appointment/me", r -> {
            JsonObject ap = appointment(r.acct());
            if (ap == null) {
                return ok("queue_status", "no_appointment");
            }
            return ok("queue_status", str(ap, "status"), "queue_sn", str(ap, "sn"), "queue_wait_seconds", "0", "queue_wait_user", "0",
                    "map_id", str(ap, "map_id"), "map_name", str(find("lines", "map_id", str(ap, "map_id")), "map_title"),
                    "plan_type", str(ap, "charging_type"), "share_type", "", "queue_timestamp", str(ap, "created"), "limit_word", "");
        });
        on("GET api/v2/weplay/deposit_balance", r -> {
            JsonObject m = line(r);
            return ok("deposit_all", "0", "deposit_me", "0", "deposit_insufficient", "0",
                    "balance_all", String.valueOf(price(m, r.s("charging_type"), r.s("plan_id"))),
                    "balance_me", String.valueOf(num(r.acct(), "diamonds")), "points_me", "0", "violation_count", "0",
                    "my_drive_license", "yes", "drive_license_need", "no", "avatar", link(str(r.acct(), "avatar")));
        });
        on("GET api/v2/weplay/appoint", r -> {
            JsonObject a = r.acct();
            JsonObject m = line(r);
            if (appointment(a) != null) {
                return fail("-6", "you already have an appointment");
            }
            int price = price(m, r.s("charging_type"), r.s("plan_id"));
            if (price < 0) {
                return fail("-1", "no such plan");
            }
            if (num(a, "diamonds") < price) {
                return fail("-4", "diamond balance insufficient");
            }
            a.addProperty("diamonds", num(a, "diamonds") - price);
            JsonObject plan = find("lines", "map_id", str(m, "map_id"));
            boolean free = false;
            for (JsonObject v : all("vehicles", "map_id", str(m, "map_id"))) {
                free |= str(v, "driver").isEmpty() && "online".equals(str(v, "status_online"));
            }
            JsonObject ap = obj("map_id", str(m, "map_id"), "sn", String.valueOf(1000 + RANDOM.nextInt(9000)),
                    "status", free ? "free_ready" : "waiting", "charging_type", r.s("charging_type"),
                    "plan_id", r.s("plan_id"), "price", price, "created", now(), "seconds", planSeconds(plan, r.s("plan_id")));
            a.add("appointment", ap);
            return ok("appointment_sn", str(ap, "sn"), "drive_charging_type", r.s("charging_type"),
                    "balance_me", String.valueOf(num(a, "diamonds")), "remaining_driving_time", str(ap, "seconds"));
        });
        on("GET api/v2/weplay/appoint/cancel", r -> {
            JsonObject ap = appointment(r.acct());
            if (ap == null || !str(ap, "sn").equals(r.s("sn"))) {
                return fail("-2", "no such appointment");
            }
            r.acct().remove("appointment");
            return ok();
        });
        on("GET api/v2/weplay/start", r -> {
            JsonObject ap = appointment(r.acct());
            JsonObject v = vehicle(r);
            if (ap == null || !str(ap, "map_id").equals(r.s("map_id")) || !str(ap, "status").startsWith("free")) {
                return fail("-2", "no appointment ready on this line");
            }
            if (!str(v, "map_id").equals(r.s("map_id")) || !(str(v, "driver").isEmpty() || r.phone().equals(str(v, "driver")))) {
                return fail("-2", "the vehicle is not free");
            }
            v.addProperty("driver", r.phone());
            v.addProperty("random_token", String.format("%08d", RANDOM.nextInt(100000000)));
            ap.addProperty("status", "free_remaining");
            ap.addProperty("vehicle_id", str(v, "vehicle_id"));
            if (!ap.has("started")) {
                ap.addProperty("started", System.currentTimeMillis());
                v.remove("route");
            }
            return ok("random_token", str(v, "random_token"), "drive_charging_type", str(ap, "charging_type"),
                    "remaining_driving_time", str(ap, "seconds"), "retry_times", "4", "turnover_block_seconds", "");
        });
        on("GET api/v2/weplay/random/token", r -> {
            for (JsonObject v : all("vehicles", "driver", r.phone())) {
                if (str(v, "random_token").equals(r.s("random_token"))) {
                    return ok("random_token", r.s("random_token"));
                }
            }
            return fail("-2", "the drive ticket is no longer valid");
        });
        on("GET api/v2/weplay/start_acct", r -> ok());
        on("GET api/v2/weplay/end/vehicle", r -> {
            JsonObject v = vehicle(r);
            if (r.phone().equals(str(v, "driver"))) {
                v.addProperty("driver", "");
            }
            return ok();
        });
        on("GET api/v2/weplay/complete", r -> {
            JsonObject ap = appointment(r.acct());
            if (ap == null || !str(ap, "map_id").equals(r.s("map_id"))) {
                return fail("-2", "the drive has already ended");
            }
            r.acct().remove("appointment");
            JsonObject v = find("vehicles", "vehicle_id", str(ap, "vehicle_id"));
            if (v != null && r.phone().equals(str(v, "driver"))) {
                v.addProperty("driver", "");
            }
            List<JsonObject> queue = waiting(str(ap, "map_id"));
            if (!queue.isEmpty()) {
                appointment(queue.get(0)).addProperty("status", "free_ready");
                publish("realfly/app/" + str(queue.get(0), "phone") + "/common", obj("cmd", "queue_information", "status", "ready"));
            }
            long seconds = ap.has("started") ? (System.currentTimeMillis() - ap.get("started").getAsLong()) / 1000 : 0;
            long metres = v == null ? 0 : Math.round(VehicleApi.metres(list(v, "route")));
            return ok("drive_seconds", String.valueOf(seconds), "drive_mileage", BigDecimal.valueOf(metres, 3).stripTrailingZeros().toPlainString(),
                    "drive_fee", str(ap, "price"),
                    "plan_type", str(ap, "charging_type").replace("plan_", ""), "billing_expense_id", str(ap, "sn"));
        });
        on("GET api/v2/weplay/trials/indicate", r -> ok("data", obj("page_trials_indicate", link("h5/trials"), "show_trials_indicate", false)));
        on("GET api/map/location", r -> ok("fence_competition_common", new JsonArray(), "fence_competition_gate", new JsonArray(),
                "fence_competition_task", new JsonArray(), "map_area_list", new JsonArray(), "fence_window_length", 0,
                "fence_window_threshold", 0, "map_tile_img", ""));
        on("POST api/common/trouble/report", r -> {
            if (r.s("subscribe").isEmpty() && r.s("label").isEmpty()) {
                return fail("-1", "nothing to report");
            }
            arr("feedback").add(with(r.b, "kind", "trouble", "created", now()));
            return ok();
        });
    }

    /** The find tab's list; also published on realfly/app/sharing/vehicles when it changes. */
    static JsonArray sharingList() {
        JsonArray list = new JsonArray();
        for (JsonObject v : all("vehicles", null, null)) {
            if (!"private".equals(str(v, "status_sharing")) && !str(v, "owner").isEmpty()) {
                list.add(sharingItem(v));
            }
        }
        return list;
    }

    static void publishSharing() {
        publish("realfly/app/sharing/vehicles", sharingList());
    }

    private static JsonObject sharingItem(JsonObject v) {
        JsonObject owner = find("accounts", "phone", str(v, "owner"));
        return obj("vehicle_id", str(v, "vehicle_id"), "model_type", str(v, "model_type"), "title", str(v, "title"),
                "image_thumbnail", link(str(v, "image_thumbnail")), "unit_price", str(v, "unit_price"),
                "sharing_time_length", str(v, "sharing_time_length"), "status_sharing", str(v, "status_sharing"),
                "lessee_uid", str(v, "driver"), "lessee_nickname", nickname(str(v, "driver")),
                "owner_uid", str(v, "owner"), "owner_nickname", str(owner, "nickname"), "owner_avatar", link(str(owner, "avatar")));
    }

    private static JsonObject line(Backend.Req r) {
        JsonObject m = find("lines", "map_id", r.s("map_id"));
        if (m == null) {
            throw no("-2", "line not found");
        }
        return line(m);
    }

    private static JsonObject line(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("plans");
        o.addProperty("map_thumbnail", link(str(m, "map_thumbnail")));
        return o;
    }

    private static JsonArray lineVehicles(JsonObject m) {
        JsonArray list = new JsonArray();
        for (JsonObject v : all("vehicles", "map_id", str(m, "map_id"))) {
            String driver = str(v, "driver");
            list.add(obj("vehicle_id", str(v, "vehicle_id"), "vehicle_flashid", str(v, "flashid"),
                    "vehicle_thumbnail", link(str(v, "thumbnail")), "vehicle_name", str(v, "name"),
                    "vehicle_model_name", str(v, "model_name"), "vehicle_model_name_en", str(v, "model_name"),
                    "vehicle_power", str(v, "status_power"), "vehicle_endurance", "30", "vehicle_top_speed", "20",
                    "vehicle_status", "offline".equals(str(v, "status_online")) ? "trouble" : driver.isEmpty() ? "free" : "busy",
                    "drive_user_phone", driver, "drive_user_nickname", nickname(driver), "drive_user_avatar", "",
                    "enabled_limit_user_drive", "no", "vehicle_label", new String[0], "update_at", now(),
                    "vehicle_map_area", "", "vehicle_map_area_deposit", "0", "vehicle_map_area_points", "0",
                    "vehicle_map_area_drive_license", "no", "drive_license_status", "", "drive_user_garde", "",
                    "vehicle_switch_gps", "off", "vehicle_switch_attitude", "off", "vehicle_switch_ibeacon", "off",
                    "drive_user_org_background", "", "drive_user_org_name", ""));
        }
        return list;
    }

    /** Accounts waiting on the line, first come first. */
    private static List<JsonObject> waiting(String mapId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : all("accounts", null, null)) {
            JsonObject ap = appointment(a);
            if (ap != null && "waiting".equals(str(ap, "status")) && mapId.equals(str(ap, "map_id"))) {
                list.add(a);
            }
        }
        list.sort((x, y) -> str(appointment(x), "created").compareTo(str(appointment(y), "created")));
        return list;
    }

    private static JsonObject appointment(JsonObject a) {
        return a.has("appointment") ? a.getAsJsonObject("appointment") : null;
    }

    /** Diamonds the plan costs; -1 when there is no such plan. */
    private static int price(JsonObject m, String chargingType, String planId) {
        if ("plan_freedom".equals(chargingType)) {
            return num(m, "unit_price");
        }
        JsonObject full = find("lines", "map_id", str(m, "map_id"));
        for (JsonElement p : full.getAsJsonArray("plans")) {
            if (planId.equals(str(p.getAsJsonObject(), "plan_id"))) {
                return num(p.getAsJsonObject(), "plan_amount_payment");
            }
        }
        return -1;
    }

    private static String planSeconds(JsonObject m, String planId) {
        for (JsonElement p : m.getAsJsonArray("plans")) {
            if (planId.equals(str(p.getAsJsonObject(), "plan_id"))) {
                return str(p.getAsJsonObject(), "plan_timelength_drive");
            }
        }
        return "";
    }
}
