// Stand-in for the app's backend server (not the real one): the owner's vehicles (list, detail,
// claim, rename, unbind, firmware, models, transfer servers, SIM list), the drive (start, control
// info pointing at the vehicle stand-ins on 127.0.0.1, settings, emergency stop, the route the car
// publishes while driven, complete,
// barrage, voice token, TTS), rear cameras, game boxes and the diagnosis server.
package standin;

import static standin.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class VehicleApi {

    private VehicleApi() {
    }

    static void register() {
        // ---- home ----
        on("GET api/owner/vehicle/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject v : all("vehicles", "owner", r.phone())) {
                list.add(with(plain(v), "sharing_drive_user", nickname(str(v, "driver")), "introduce_image", link(str(v, "introduce_image")),
                        "isUpdateVersion", !str(v, "firmware_version").equals(str(v, "firmware_version_latest"))));
            }
            return ok("vehicle_list", list);
        });
        on("GET api/owner/vehicle/detail", r -> {
            JsonObject v = mine(r);
            return ok("data", with(plain(v), "isUpdateVersion", !str(v, "firmware_version").equals(str(v, "firmware_version_latest"))));
        });
        on("POST api/owner/vehicle/mark", r -> {
            JsonObject v = mine(r);
            v.addProperty("name", r.s("name"));
            v.addProperty("mark", r.s("owner_mark"));
            changed(v);
            return ok();
        });
        on("GET api/owner/vehicle/unbind", r -> {
            JsonObject c = find("cameras", "id", r.s("vehicle_id"));
            JsonObject v = c != null ? c : vehicle(r);
            if (!r.phone().equals(str(v, "owner"))) {
                return fail("-3", "the vehicle does not belong to this user");
            }
            if (!str(v, "driver").isEmpty()) {
                return fail("-4", "the vehicle is being driven");
            }
            v.addProperty("owner", "");
            v.addProperty("status_sharing", "private");
            changed(v);
            publish("realfly/app/" + r.phone() + "/common", obj("cmd", "vehicle_list", "vehicle_id", r.s("vehicle_id")));
            return ok();
        });
        on("POST api/owner/vehicle/adopt", r -> {
            String flashid = r.s("flashid");
            if (flashid.isEmpty()) {
                return fail("-1", "data format error");
            }
            boolean camera = "camera".equals(r.s("work_mode"));
            JsonObject v = find(camera ? "cameras" : "vehicles", "flashid", flashid);
            if (v == null) {
                return fail("-3", "vehicle not found");
            }
            if (!str(v, "owner").isEmpty()) {
                return fail("-4", "the vehicle is bound to an account");
            }
            if ("no".equals(str(v, "booted"))) {
                return fail("-11", "the vehicle has never been switched on");
            }
            v.addProperty("owner", r.phone());
            v.addProperty("timestamp_adopt", now());
            changed(v);
            return ok("vehicle_id", str(v, camera ? "id" : "vehicle_id"));
        });
        on("GET api/owner/vehicle/firmware/upgrade", r -> {
            JsonObject v = mine(r);
            v.addProperty("firmware_version", str(v, "firmware_version_latest"));
            return ok();
        });
        on("GET api/owner/vehicle/social/share", r -> {
            JsonObject v = mine(r);
            return ok("data", obj("share_content", str(v, "model_name") + " - " + str(v, "mark"),
                    "share_image", link(str(v, "introduce_image")), "social_media_share_url", link("h5/share?from=app")));
        });
        on("POST api/server/list", r -> {
            JsonObject v = vehicle(r);
            JsonArray list = new JsonArray();
            for (JsonElement s : arr("servers")) {
                list.add(s);
            }
            return ok("server_lists", list, "server_connect_status", str(v, "connect_status").isEmpty() ? "auto" : str(v, "connect_status"),
                    "vehicle_server", obj("trans_server_id", str(v, "trans_server_id"), "trans_region", "local"));
        });
        on("POST api/server/vehicle/set", r -> {
            JsonObject v = mine(r);
            JsonObject s = "auto".equals(r.s("connect_status")) ? arr("servers").get(0).getAsJsonObject()
                    : find("servers", "id", r.s("trans_server_id"));
            if (s == null) {
                return fail("-3", "server not found");
            }
            if ("vip".equals(str(s, "type")) && !isMember(r.acct())) {
                return fail("-2", "public members cannot choose a VIP server");
            }
            v.addProperty("trans_server_id", str(s, "id"));
            v.addProperty("connect_status", r.s("connect_status"));
            return ok("server_ip", str(s, "server_ip"), "server_port", String.valueOf(controlPort));
        });
        on("GET api/owner/vehicle/preset/model/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : arr("models")) {
                list.add(with(m.getAsJsonObject(), "model_drive_image", link(str(m.getAsJsonObject(), "model_drive_image"))));
            }
            return ok("list", list);
        });
        on("GET api/owner/vehicle/model/update", r -> {
            JsonObject v = vehicle(r);
            if (!r.phone().equals(str(v, "owner"))) {
                return fail("-3", "no permission");
            }
            JsonObject m = find("models", "model_id", r.s("model_id"));
            if (m == null) {
                return fail("-5", "preset model not found");
            }
            v.addProperty("model_id", str(m, "model_id"));
            v.addProperty("model_name", str(m, "model_name"));
            v.addProperty("model_type", str(m, "model_type"));
            v.addProperty("model_preset", str(m, "model_name"));
            changed(v);
            return ok();
        });
        on("GET api/owner/sim/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject v : all("vehicles", "owner", r.phone())) {
                if (!str(v, "iccid").isEmpty()) {
                    list.add(copy(v, "iccid", "mark", "model_name", "sim_original", "sim_plan_flow_all", "sim_plan_flow_used", "vehicle_id"));
                }
            }
            return ok("list", list);
        });

        // ---- drive ----
        on("GET api/owner/vehicle/start", r -> {
            JsonObject v = vehicle(r);
            if (!r.phone().equals(str(v, "owner"))) {
                return fail("-3", "the vehicle is not bound to this user");
            }
            if (!str(v, "driver").isEmpty() && !r.phone().equals(str(v, "driver"))) {
                return fail("-5", "the vehicle is in use");
            }
            if ("offline".equals(str(v, "status_online"))) {
                return fail("-11", "the vehicle is not switched on");
            }
            if ("vip".equals(str(r.acct(), "member_type")) && !isMember(r.acct())) {
                return fail("-14", "membership expired");
            }
            v.addProperty("driver", r.phone());
            v.remove("route");
            v.addProperty("random_token", String.format("%08d", RANDOM.nextInt(100000000)));
            return ok("random_token", str(v, "random_token"), "vehicle_id", str(v, "vehicle_id"));
        });
        on("GET api/game/vehicle/control", r -> {
            JsonObject v = vehicle(r);
            if (!r.phone().equals(str(v, "owner")) && !r.phone().equals(str(v, "driver"))) {
                return fail("-3", "the vehicle was not seized");
            }
            return controlInfo(v);
        });
        on("GET api/game/vehicle/status", r -> ok("status", str(vehicle(r), "status_online")));
        on("GET api/game/vehicle/emergency/stop", r -> ok("status", "on".equals(str(driven(r), "stop")) ? "on" : "off"));
        on("POST api/game/vehicle/emergency/stop", r -> {
            JsonObject v = mine(r);
            v.addProperty("stop", "on".equals(r.s("switch_emergency_stop")) ? "on" : "off");
            return ok("status", str(v, "stop"));
        });
        on("GET api/game/vehicle/video/switch", r -> videoState(drivenOrCamera(r)));
        on("POST api/game/vehicle/video/switch", r -> {
            for (String k : new String[]{"switch_video", "camera_resolution", "camera_hflip", "camera_vflip", "camera_anti_shake"}) {
                if (!r.s(k).isEmpty()) {
                    settings(drivenOrCamera(r), "video").addProperty(k, r.s(k));
                }
            }
            return ok();
        });
        on("GET api/game/vehicle/trans_protocol", r -> ok("data", obj("trans_protocol_type", protocol(driven(r)))));
        on("POST api/game/vehicle/trans_protocol", r -> {
            driven(r).addProperty("trans_protocol", r.s("trans_protocol_type"));
            return ok();
        });
        on("GET api/game/vehicle/control/mode", r -> ok("mode_control", "app", "vehicle_voice_type",
                str(driven(r), "voice_type").isEmpty() ? "gst" : str(driven(r), "voice_type")));
        on("POST api/game/vehicle/control/mode", r -> {
            driven(r).addProperty("voice_type", r.s("vehicle_voice_type"));
            return ok();
        });
        on("GET api/game/vehicle/control_open", r -> {
            JsonObject v = driven(r);
            return ok("control_config_open", openChannels(null), "control_config_open_custom", openChannels(settings(v, "open")));
        });
        on("POST api/game/vehicle/control_open/update", r -> {
            JsonObject v = vehicle(r);
            for (Map.Entry<String, JsonElement> e : r.b.entrySet()) {
                if (e.getKey().startsWith("channel_open_")) {
                    settings(v, "open").add(e.getKey(), e.getValue());
                }
            }
            return ok();
        });
        on("POST api/game/vehicle/control/update", r -> {
            JsonObject v = driven(r);
            for (Map.Entry<String, JsonElement> e : r.b.entrySet()) {
                if (!e.getKey().matches("phone|token|vehicle_id")) {
                    settings(v, "control").add(e.getKey(), e.getValue());
                }
            }
            return ok();
        });
        on("GET api/game/vehicle/config/selfdefined", r -> ok("selfdefined", selfDefined(driven(r))));
        on("POST api/game/vehicle/config/selfdefined", r -> {
            driven(r).add("selfdefined", r.b.getAsJsonObject("selfdefined"));
            return ok();
        });
        on("GET api/game/vehicle/preset/config/selfdefined", r -> {
            JsonObject m = find("models", "model_id", str(driven(r), "model_id"));
            return ok("selfdefined", m != null && m.has("selfdefined") ? m.get("selfdefined") : selfDefined(driven(r)));
        });
        on("POST api/game/vehicle/preset/config/selfdefined/commit", r -> {
            JsonObject v = driven(r);
            JsonObject m = obj("model_id", "m" + hex(3), "model_name", r.s("model_name"), "model_type", r.s("model_type"),
                    "model_drive_image", "", "preset_commit", "yes", "preset_comment", r.s("preset_comment"),
                    "selfdefined", r.b.get("selfdefined"), "owner", r.phone());
            arr("models").add(m);
            v.addProperty("model_id", str(m, "model_id"));
            v.addProperty("model_preset", r.s("model_name"));
            return ok();
        });
        on("GET api/game/vehicle/config/calanddef", r -> ok("channel_config", calAndDef(driven(r))));
        on("POST api/game/vehicle/config/calanddef", r -> {
            String ch = r.s("channel_id");
            if (!ch.matches("[1-8]")) {
                return fail("-4", "no such channel");
            }
            JsonObject c = settings(driven(r), "calanddef");
            c.addProperty("channel_0" + ch + "_cal", r.s("cal_value"));
            c.addProperty("channel_0" + ch + "_def", r.s("def_value"));
            return ok();
        });
        on("GET api/game/vehicle/mixed/get", r -> {
            JsonObject m = settings(driven(r), "mixed");
            return ok("mixed_control_switch", str(m, "switch").isEmpty() ? "off" : str(m, "switch"),
                    "mixed_control", m.has("list") ? m.get("list") : new JsonArray());
        });
        on("POST api/game/vehicle/mixed/set", r -> {
            settings(driven(r), "mixed").add("list", r.b.has("mixed_control") ? r.b.get("mixed_control") : new JsonArray());
            return ok();
        });
        on("GET api/game/vehicle/mixed-switch/set", r -> {
            settings(driven(r), "mixed").addProperty("switch", "on".equals(r.s("action")) ? "on" : "off");
            return ok();
        });
        on("POST api/game/vehicle/redial", r -> ok("status", str(driven(r), "status_online")));
        on("GET,POST api/game/vehicle/voltage/calibrate", r -> ok("status", "done"));
        on("GET api/game/vehicle/compass", r -> ok("status", "0"));
        on("POST api/owner/vehicle/complete", r -> {
            JsonObject v = vehicle(r);
            if (!r.phone().equals(str(v, "driver"))) {
                return fail("-4", "the vehicle is not being driven");
            }
            v.addProperty("driver", "");
            JsonArray route = list(v, "route"); // cleared when the next drive starts
            return ok("drive_mileage", Math.round(metres(route) * 10) / 10.0, "drive_points", route);
        });
        on("GET api/sharing/drive/message", r -> {
            JsonObject v = vehicle(r);
            if (r.s("message").isEmpty()) {
                return fail("-1", "empty message");
            }
            String role = r.phone().equals(str(v, "owner")) ? "owner" : "visitor";
            JsonObject m = obj("cmd", "sharing_vehicle_message", "message_role", role, "message", r.s("message"),
                    "sender_phone", r.phone(), "sender_nickname", str(r.acct(), "nickname"));
            list(v, "barrage").add(m);
            publish("realfly/app/vehicle/" + str(v, "flashid") + "/common", m);
            return ok();
        });
        on("GET api/common/aliyun/nls", r -> {
            r.acct().addProperty("nls_token", "nls" + hex(8));
            return ok("aliyun_nls_app_key", "standin-appkey", "nls", obj("token", str(r.acct(), "nls_token")));
        });
        on("GET stream/v1/tts", r -> {
            if (find("accounts", "nls_token", r.s("token")) == null) {
                return fail("40000001", "token invalid");
            }
            int rate = r.s("sample_rate").isEmpty() ? 16000 : Integer.parseInt(r.s("sample_rate"));
            byte[] pcm = new byte[rate * 2 * Math.max(1, r.s("text").length()) / 5];
            for (int i = 0; i + 1 < pcm.length; i += 2) {
                short s = (short) (6000 * Math.sin(2 * Math.PI * 440 * (i / 2) / rate));
                pcm[i] = (byte) s;
                pcm[i + 1] = (byte) (s >> 8);
            }
            return pcm;
        });
        on("POST api/owner/vehicle/driving/netstat", r -> {
            JsonObject v = find("vehicles", "flashid", r.s("flashid"));
            if (v != null) {
                list(v, "netstat").add(r.b);
            }
            return ok();
        });
        on("GET api/owner/game/vehicle/construction/control", r -> ok("config", db.get("construction")));
        on("GET api/game/vehicle/location", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject v : all("vehicles", "map_id", r.s("map_id"))) {
                list.add(obj("vehicle_name", str(v, "name"), "vehicle_status_online", str(v, "status_online"),
                        "user_nickname", nickname(str(v, "driver")), "user_avatar", "",
                        "location", obj("coordinates", new double[]{114.0579, 22.5431})));
            }
            return ok("vehicles", list);
        });
        // BleTCPClient reads update_time as the 16-byte uuid of its link header (hex, dashes dropped).
        on("GET api/owner/tools/ble/debug", r -> ok("ip", "127.0.0.1", "port", String.valueOf(debugPort),
                "update_time", uuid(r.phone(), "debug")));
        on("POST api/owner/tools/authentication", r -> ok());

        // ---- rear cameras ----
        on("GET api/owner/vehicle/camera/list", r -> ok("lists", all("cameras", "owner", r.phone())));
        on("GET api/owner/vehicle/camera/update", r -> {
            JsonObject c = camera(r, r.s("camera_vehicle_id"));
            c.addProperty("name", r.s("name"));
            return ok();
        });
        on("GET api/owner/vehicle/camera/bind", r -> {
            JsonObject v = mine(r);
            JsonObject c = camera(r, r.s("camera_vehicle_id"));
            c.addProperty("bind_vehicle_id", str(v, "vehicle_id"));
            return ok("uuid", uuid(str(c, "flashid"), "video_front"));
        });
        on("GET api/owner/vehicle/camera/unbind", r -> {
            for (JsonObject c : all("cameras", "bind_vehicle_id", r.s("vehicle_id"))) {
                c.addProperty("bind_vehicle_id", "");
            }
            return ok();
        });

        // ---- game boxes ----
        on("GET api/owner/cockpit/box/personal/list", r -> ok("data", all("gameboxes", "owner", r.phone())));
        on("GET api/owner/cockpit/box/personal/authentication", r -> {
            JsonObject g = find("gameboxes", "cockpit_sn", r.s("cockpit_sn"));
            if (g == null) {
                return fail("-3", "game box not found");
            }
            if (!str(g, "owner").isEmpty()) {
                return fail("-4", "the game box is already bound");
            }
            g.addProperty("owner", r.phone());
            g.addProperty("activated_at", now());
            return ok();
        });
        on("GET api/owner/cockpit/box/personal/update", r -> {
            box(r).addProperty("comment", r.s("comment"));
            return ok();
        });
        on("GET api/owner/cockpit/box/personal/delete", r -> {
            JsonObject g = box(r);
            g.addProperty("owner", "");
            g.add("vehicles", new JsonArray());
            return ok();
        });
        on("GET api/owner/cockpit/box/personal/vehicles", r -> {
            JsonObject g = box(r);
            JsonArray in = new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonObject v : all("vehicles", "owner", r.phone())) {
                JsonObject item = obj("vehicle_id", str(v, "vehicle_id"), "flashid", str(v, "flashid"),
                        "vehicle_name", str(v, "name").isEmpty() ? str(v, "model_name") : str(v, "name"));
                (boxVehicles(g).contains(v.get("vehicle_id")) ? in : out).add(item);
            }
            return ok("data", obj("classify_vehicles", in, "not_classify_vehicles", out));
        });
        on("GET api/owner/cockpit/box/personal/vehicle/classify", r -> {
            JsonObject v = mine(r);
            JsonArray list = boxVehicles(box(r));
            if (!list.contains(v.get("vehicle_id"))) {
                list.add(v.get("vehicle_id"));
            }
            return ok();
        });
        on("GET api/owner/cockpit/box/personal/vehicle/classify/cancel", r -> {
            boxVehicles(box(r)).remove(mine(r).get("vehicle_id"));
            return ok();
        });
    }

    // ---- helpers ----

    static JsonObject vehicle(Backend.Req r) {
        JsonObject v = find("vehicles", "vehicle_id", r.s("vehicle_id"));
        if (v == null) {
            v = r.s("vehicle_id").isEmpty() ? find("vehicles", "flashid", r.s("flashid")) : null;
        }
        if (v == null) {
            throw no("-2", "vehicle not found");
        }
        return v;
    }

    /** The vehicle, which must be the caller's. */
    static JsonObject mine(Backend.Req r) {
        JsonObject v = vehicle(r);
        if (!r.phone().equals(str(v, "owner"))) {
            throw no("-3", "the vehicle does not belong to this user");
        }
        return v;
    }

    /** The vehicle, which the caller owns or drives. */
    static JsonObject driven(Backend.Req r) {
        JsonObject v = vehicle(r);
        if (!r.phone().equals(str(v, "owner")) && !r.phone().equals(str(v, "driver"))) {
            throw no("-3", "the vehicle does not belong to this user");
        }
        return v;
    }

    /** A rear camera of the caller's when vehicle_id names one (its own video settings), else the vehicle. */
    static JsonObject drivenOrCamera(Backend.Req r) {
        return find("cameras", "id", r.s("vehicle_id")) != null ? camera(r, r.s("vehicle_id")) : driven(r);
    }

    static JsonObject settings(JsonObject v, String name) {
        if (!v.has(name) || !v.get(name).isJsonObject()) {
            v.add(name, new JsonObject());
        }
        return v.getAsJsonObject(name);
    }

    /** The vehicle's own fields, without the settings the drive screens keep on it. */
    static JsonObject plain(JsonObject v) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : v.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    static JsonArray list(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    static boolean isMember(JsonObject a) {
        return num(a, "vip_days") > 0 || "true".equals(str(a, "subscribed"));
    }

    static String nickname(String phone) {
        return str(find("accounts", "phone", phone), "nickname");
    }

    /** A position the car published on realfly/app/<flashid>/trajectory, kept as "lng,lat" while the vehicle is driven. */
    static void position(String flashid, String payload) {
        JsonObject v = find("vehicles", "flashid", flashid);
        JsonObject p = new JsonParser().parse(payload).getAsJsonObject();
        if (v != null && !str(v, "driver").isEmpty() && p.has("lat") && p.has("lng")) {
            list(v, "route").add(obj("location", str(p, "lng") + "," + str(p, "lat")));
        }
    }

    /** The route's length in metres, summed point to point over the earth's surface (haversine). */
    static double metres(JsonArray route) {
        double sum = 0;
        for (int i = 1; i < route.size(); i++) {
            String[] a = str(route.get(i - 1).getAsJsonObject(), "location").split(",");
            String[] b = str(route.get(i).getAsJsonObject(), "location").split(",");
            double lat1 = Math.toRadians(Double.parseDouble(a[1])), lat2 = Math.toRadians(Double.parseDouble(b[1]));
            double dLng = Math.toRadians(Double.parseDouble(b[0]) - Double.parseDouble(a[0]));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            sum += 2 * 6371000 * Math.asin(Math.sqrt(h));
        }
        return sum;
    }

    /** Tells the owner's home list (and the find tab) that a vehicle changed. */
    static void changed(JsonObject v) {
        if (!str(v, "owner").isEmpty()) {
            publish("realfly/app/" + str(v, "owner") + "/common", obj("cmd", "vehicle_list", "vehicle_id", str(v, "vehicle_id")));
        }
        ShareApi.publishSharing();
    }

    static String protocol(JsonObject v) {
        return str(v, "trans_protocol").isEmpty() ? "udp" : str(v, "trans_protocol");
    }

    /** What the drive screens read: transfer servers on this machine, control config, model. */
    static JsonObject controlInfo(JsonObject v) {
        String f = str(v, "flashid");
        String video = String.valueOf(videoPort);
        JsonObject ts = obj("control_uuid", uuid(f, "control"), "control_server_ip", "127.0.0.1",
                "control_server_port", String.valueOf(controlPort), "video_front_uuid", uuid(f, "video_front"),
                "video_front_server_ip", "127.0.0.1", "video_front_server_port", video, "video_front_uuid_switch", "on",
                "video_back_uuid", uuid(f, "video_back"), "video_back_uuid_switch", "on",
                "uuid_audio_gst", uuid(f, "audio_gst"), "uuid_audio_self", uuid(f, "audio_self"),
                "uuid_debug", uuid(f, "debug"), "speaker_volume", "80",
                "uuid_back_set", new JsonObject[]{obj("uuid", uuid(f, "video_back"))});
        JsonObject cc = db.getAsJsonObject("control_config").deepCopy();
        for (Map.Entry<String, JsonElement> e : settings(v, "control").entrySet()) {
            cc.add(e.getKey(), e.getValue());
        }
        String name = str(v, "name").isEmpty() ? str(v, "model_name") : str(v, "name");
        JsonObject map = find("lines", "map_id", str(v, "map_id"));
        return ok("flashid", f, "vehicle_id", str(v, "vehicle_id"), "model_type", str(v, "model_type"),
                "hardware_model_name", str(v, "hardware_model_name"), "vehicle_name", name, "nick_name", str(v, "mark"),
                "transfer_server", ts, "transfer_server_custom", ts, "control_config", cc, "control_config_custom", cc,
                "camera_front_encode_type", "h265", "camera_back_encode_type", "h265", "gst_camera_caps", "",
                "video_trans_protocol", protocol(v), "vehicle_voice_type", str(v, "voice_type").isEmpty() ? "gst" : str(v, "voice_type"),
                "differential_lock_enabled", "off", "vehicle_light_enabled", "on", "stall_max", 3,
                "battery_series", "2", "control_board_type", "standard", "reverse_direction", cc.get("reverse_direction"),
                "reverse_move", cc.get("reverse_move"), "speaker_volume", "80", "custom_status", "off",
                "cruise_control", obj("cruise_control_enabled", "off", "cruise_control_grade_1", 75,
                        "cruise_control_grade_2", 86, "cruise_control_grade_3", 100, "cruise_control_time", 0),
                "map_title", str(map, "map_title"), "watch_time_length", "600",
                "watcher_subscribe_ip", "127.0.0.1", "watcher_subscribe_port", video, "third_view_camera", new JsonArray());
    }

    static JsonObject videoState(JsonObject v) {
        JsonObject s = ok();
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("video").entrySet()) {
            s.add(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, JsonElement> e : settings(v, "video").entrySet()) {
            s.add(e.getKey(), e.getValue());
        }
        return s;
    }

    static JsonObject openChannels(JsonObject custom) {
        JsonObject o = new JsonObject();
        for (int ch = 3; ch <= 8; ch++) {
            String k = "channel_open_0" + ch;
            o.addProperty(k, "0" + ch);
            o.addProperty(k + "_value_on", "2000");
            o.addProperty(k + "_value_off", "1000");
            o.addProperty(k + "_value_default", "1000");
        }
        if (custom != null) {
            for (Map.Entry<String, JsonElement> e : custom.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    static JsonElement selfDefined(JsonObject v) {
        if (v.has("selfdefined") && v.get("selfdefined").isJsonObject()) {
            return v.get("selfdefined");
        }
        return db.get("selfdefined");
    }

    static JsonObject calAndDef(JsonObject v) {
        JsonObject c = new JsonObject();
        for (int ch = 1; ch <= 8; ch++) {
            c.addProperty("channel_0" + ch + "_cal", "0");
            c.addProperty("channel_0" + ch + "_def", "1500");
        }
        for (Map.Entry<String, JsonElement> e : settings(v, "calanddef").entrySet()) {
            c.add(e.getKey(), e.getValue());
        }
        return c;
    }

    private static JsonObject camera(Backend.Req r, String id) {
        JsonObject c = find("cameras", "id", id);
        if (c == null || !r.phone().equals(str(c, "owner"))) {
            throw no("-3", "camera not found");
        }
        return c;
    }

    private static JsonObject box(Backend.Req r) {
        JsonObject g = find("gameboxes", "cockpit_sn", r.s("cockpit_sn"));
        if (g == null) {
            g = find("gameboxes", "id", r.s("cockpit_id"));
        }
        if (g == null || !r.phone().equals(str(g, "owner"))) {
            throw no("-3", "game box not found");
        }
        return g;
    }

    private static JsonArray boxVehicles(JsonObject g) {
        return list(g, "vehicles");
    }
}
