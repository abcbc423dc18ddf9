// Stand-in for the app's backend server (not the real one): the my tab — messages, feedback,
// membership, SIM plans, diamonds and store receipts (unpaid unless a test set the account paid),
// income and withdrawals, real-name verification.
package standin;

import static standin.Backend.*;
import static standin.VehicleApi.isMember;
import static standin.VehicleApi.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class WalletApi {

    private WalletApi() {
    }

    static void register() {
        // ---- messages and feedback ----
        on("GET api/common/notice", r -> {
            JsonArray list = new JsonArray();
            if ("1".equals(r.s("page")) || r.s("page").isEmpty()) {
                for (JsonObject m : all("messages", "owner", r.phone())) {
                    list.add(m);
                }
            }
            return ok("notice", list);
        });
        on("GET api/common/notice/unread_count", r -> {
            int n = 0;
            for (JsonObject m : all("messages", "owner", r.phone())) {
                n += "unread".equals(str(m, "status")) ? 1 : 0;
            }
            return ok("unread_count", String.valueOf(n));
        });
        on("POST api/common/notice/read", r -> {
            JsonObject m = message(r);
            m.addProperty("status", "read");
            return ok("content_detail", str(m, "content_detail"));
        });
        on("POST api/common/notice/remove", r -> {
            arr("messages").remove(message(r));
            return ok();
        });
        on("POST api/common/advice", r -> {
            if (r.s("subscribe").length() < 6) {
                return fail("-1", "the question needs at least 6 characters");
            }
            arr("feedback").add(with(r.b, "kind", "advice", "phone", r.phone(), "created", now()));
            return ok();
        });
        on("POST api/common/advice_image", r -> r.upload == null ? fail("-1", "no image")
                : ok("image_path", r.upload, "image_url", link("files/" + r.upload)));

        // ---- membership ----
        on("POST api/owner/vip", r -> {
            JsonObject a = r.acct();
            String grade = isMember(a) ? "1" : "vip".equals(str(a, "member_type")) ? "0" : "";
            return ok("vip_grade", grade, "vip_status", grade.equals("1") ? "active" : "inactive",
                    "vip_expired_date", isMember(a) ? day(num(a, "vip_days")) : "",
                    "vip_cumulative_all", String.valueOf(num(a, "vip_days_all")), "vip_cumulative_used", "0",
                    "vip_cumulative_surplus", String.valueOf(num(a, "vip_days")));
        });
        on("POST api/owner/vip/plan", r -> ok("list", arr("vip_plans"), "description", db.get("vip_description")));
        on("GET,POST api/owner/vip/record", r -> ok("list", list(r.acct(), "vip_records"),
                "notice", list(r.acct(), "vip_records")));
        on("POST api/owner/vip/payment/diamond", r -> {
            JsonObject a = r.acct();
            JsonObject plan = plan("vip_plans", r);
            pay(a, num(plan, "fee"), str(plan, "title"));
            a.addProperty("vip_days", num(a, "vip_days") + num(plan, "days"));
            a.addProperty("vip_days_all", num(a, "vip_days_all") + num(plan, "days"));
            a.addProperty("member_type", "vip");
            list(a, "vip_records").add(with(plan, "timestamp_create", now()));
            return ok();
        });
        on("GET api/user/membership/information", r -> {
            JsonObject a = r.acct();
            return ok("data", obj("member_type", str(a, "member_type"), "vip_left_days", String.valueOf(num(a, "vip_days")),
                    "vip_expired_date", isMember(a) ? day(num(a, "vip_days")) : "",
                    "vip_subscription_status", "true".equals(str(a, "subscribed")),
                    "vip_subscription_plan_sn", str(a, "subscription_product"), "vip_subscription_renews_at", ""));
        });
        on("GET api/billing/subscription/play/plan", r -> ok("plans", arr("sub_plans")));
        on("GET api/billing/subscription/play/subscribe", r -> {
            JsonObject plan = plan("sub_plans", r);
            return ok("data", obj("sn", order(r.acct(), "subscription", plan)));
        });
        on("POST api/billing/subscription/play/receipt", r -> {
            JsonObject a = r.acct();
            JsonObject o = receipt(r);
            a.addProperty("subscribed", true);
            a.addProperty("member_type", "vip");
            a.addProperty("subscription_product", str(o, "product_id"));
            return ok();
        });

        // ---- SIM plans ----
        on("GET api/owner/sim/plan", r -> {
            JsonObject v = VehicleApi.mine(r);
            String iccid = str(v, "iccid"); // "2": a working SIM whose plans can be bought; "0": none activated
            return ok("list", arr("sim_plans"), "description", db.get("sim_description"), "sim_status", iccid.isEmpty() ? "0" : "2",
                    "sim_subscribe_status", "activate", "tuge_h5_claim_qr", iccid.isEmpty() ? "" : link("h5/sim-claim-qr?iccid=" + iccid),
                    "sim_plan_expired_timestamp", str(v, "sim_plan_expired_timestamp"), "sim_plan_flow_all", str(v, "sim_plan_flow_all"),
                    "sim_plan_flow_used", str(v, "sim_plan_flow_used"), "sim_plan_flow_surplus", str(v, "sim_plan_flow_surplus"));
        });
        on("GET api/owner/sim/record", r -> ok("list", list(r.acct(), "sim_records")));
        on("POST api/owner/sim/payment/diamond", r -> {
            JsonObject v = VehicleApi.mine(r);
            JsonObject plan = plan("sim_plans", r);
            pay(r.acct(), num(plan, "fee"), str(plan, "title"));
            v.addProperty("sim_plan_flow_all", num(v, "sim_plan_flow_all") + num(plan, "flow"));
            v.addProperty("sim_plan_flow_surplus", num(v, "sim_plan_flow_surplus") + num(plan, "flow"));
            list(r.acct(), "sim_records").add(with(plan, "timestamp_create", now(), "vehicle_id", str(v, "vehicle_id")));
            return ok();
        });

        // ---- diamonds ----
        on("GET api/billing/wallet/balance", r -> ok("balance", String.valueOf(num(r.acct(), "diamonds"))));
        on("GET api/billing/wallet/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : list(r.acct(), "wallet")) {
                if (r.s("action").isEmpty() || r.s("action").equals(str(e.getAsJsonObject(), "action"))) {
                    list.add(e);
                }
            }
            return ok("list", "1".equals(r.s("page")) || r.s("page").isEmpty() ? list : new JsonArray());
        });
        on("GET api/billing/play/plan api/billing/paypal/plan", r -> ok("plans", arr("billing_plans")));
        on("GET api/billing/play/charge", r -> {
            JsonObject plan = billingPlan(r);
            return ok("sn", order(r.acct(), "charge", plan), "productId", str(plan, "productId"));
        });
        on("GET api/billing/paypal/charge", r -> {
            String sn = order(r.acct(), "charge", billingPlan(r));
            return ok("data", obj("links", new JsonObject[]{obj("rel", "approve", "href", link("h5/paypal-approve?sn=" + sn))}));
        });
        on("POST api/billing/play/charge/receipt", r -> {
            JsonObject a = r.acct();
            JsonObject o = receipt(r);
            int amount = num(o, "amountTotal");
            a.addProperty("diamonds", num(a, "diamonds") + amount);
            list(a, "wallet").add(obj("action", "charge", "title", "Top-up", "amount", String.valueOf(amount), "timestamp_complete", now()));
            return ok();
        });

        // ---- income ----
        on("GET api/owner/income", r -> ok("data", obj("fee_income", money(r.acct()), "wechat_auth",
                str(r.acct(), "wechat_nickname").isEmpty() ? "no" : "yes", "wechat_nickname", str(r.acct(), "wechat_nickname"))));
        on("GET api/owner/income/list", r -> ok("list", list(r.acct(), "income")));
        on("GET api/owner/income/wechat/bind", r -> fail("-2", "WeChat authorization is not available"));
        on("GET api/owner/income/withdraw", r -> {
            JsonObject a = r.acct();
            double amount = r.s("amount").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(r.s("amount")) : 0;
            if (amount <= 0) {
                return fail("-6", "invalid amount");
            }
            if (amount > Double.parseDouble(money(a))) {
                return fail("-3", "insufficient income");
            }
            if (str(a, "wechat_nickname").isEmpty()) {
                return fail("-5", "no WeChat account bound");
            }
            return fail("-6", "withdrawals are not available");
        });
        on("GET api/owner/income/withdraw/list", r -> ok("list", list(r.acct(), "withdrawals")));
        on("GET api/owner/income/withdraw/detail", r -> {
            for (JsonElement e : list(r.acct(), "withdrawals")) {
                if (r.s("withdraw_id").equals(str(e.getAsJsonObject(), "id"))) {
                    return ok("data", e);
                }
            }
            return fail("-2", "withdrawal not found");
        });

        // ---- real-name verification ----
        on("POST api/common/user/card_upload", r -> r.upload == null ? fail("-1", "no image") : ok("image_path", r.upload));
        on("GET api/common/user/verify", r -> {
            JsonObject a = r.acct();
            if ("yes".equals(str(a, "id_card_verified"))) {
                return fail("-4", "already verified");
            }
            if (!FILES.containsKey(r.s("filename"))) {
                return fail("-3", "no ID card image with this name");
            }
            a.addProperty("id_card_verified", "yes");
            return ok();
        });
    }

    private static JsonObject message(Backend.Req r) {
        JsonObject m = find("messages", "id", r.s("notice_id"));
        if (m == null || !r.phone().equals(str(m, "owner"))) {
            throw no("-2", "message not found");
        }
        return m;
    }

    private static JsonObject plan(String plans, Backend.Req r) {
        JsonObject p = find(plans, "plan_id", r.s("plan_id"));
        if (p == null) {
            throw no("-2", "plan not found");
        }
        return p;
    }

    private static JsonObject billingPlan(Backend.Req r) {
        JsonObject p = find("billing_plans", "planId", r.s("plan_id"));
        if (p == null) {
            throw no("-2", "plan not found");
        }
        return p;
    }

    /** Spends diamonds; an account without enough answers "-4" (insufficient balance). */
    private static void pay(JsonObject a, int fee, String title) {
        if (num(a, "diamonds") < fee) {
            throw no("-4", "insufficient balance");
        }
        a.addProperty("diamonds", num(a, "diamonds") - fee);
        list(a, "wallet").add(obj("action", "expense", "title", title, "amount", String.valueOf(fee), "timestamp_complete", now()));
    }

    /** An open order for a store purchase; its receipt settles it. */
    private static String order(JsonObject a, String kind, JsonObject plan) {
        String sn = "sn" + hex(6);
        list(a, "orders").add(with(plan, "sn", sn, "kind", kind));
        return sn;
    }

    /** The order a store receipt settles: refused unless a test has set the account paid. */
    private static JsonObject receipt(Backend.Req r) {
        JsonObject a = r.acct();
        if (!"true".equals(str(a, "paid"))) {
            throw no("-3", "the purchase could not be verified");
        }
        for (JsonElement e : list(a, "orders")) {
            if (r.s("sn").equals(str(e.getAsJsonObject(), "sn"))) {
                list(a, "orders").remove(e);
                return e.getAsJsonObject();
            }
        }
        JsonObject byPlan = find("sub_plans", "plan_id", r.s("plan_id"));
        if (byPlan != null) {
            return byPlan;
        }
        throw no("-2", "order not found");
    }

    private static String money(JsonObject a) {
        double sum = 0;
        for (JsonElement e : list(a, "income")) {
            sum += num(e.getAsJsonObject(), "amount");
        }
        return String.format("%.2f", sum);
    }

    private static String day(int daysFromNow) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + daysFromNow * 86400000L));
    }
}
