// Stand-in for the app's backend server (not the real one): accounts, sign-in, e-mail codes,
// tokens, profile, app upgrade and the H5 page links.
package standin;

import static standin.Backend.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    static void register() {
        on("POST api/auth/signin/email api/user/signin", r -> {
            String email = r.s("username");
            if (!isEmail(email) || r.s("password").isEmpty()) {
                return fail("-1", "parameter format error");
            }
            JsonObject a = find("accounts", "email", email);
            if (a == null || !r.s("password").equals(str(a, "password"))) {
                return fail("-2", "wrong e-mail or password");
            }
            return signIn(a, "no");
        });
        on("POST api/auth/signin/google", r -> r.s("idtoken").isEmpty() ? fail("-1", "parameter format error")
                : fail("-3", "the Google ID token could not be verified"));
        on("POST api/auth/signin/tiktok", r -> r.s("code").isEmpty() ? fail("-1", "parameter format error")
                : fail("-3", "the TikTok authorization code could not be exchanged"));
        on("POST api/signup/email/captcha", r -> {
            String email = r.s("email");
            if (!isEmail(email)) {
                return fail("-1", "parameter format error");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            EMAIL_CODES.put(email, code);
            System.out.println("[backend stand-in] e-mail code for " + email + ": " + code);
            return ok();
        });
        on("POST api/signup/email", r -> {
            String email = r.s("username");
            if (!isEmail(email) || r.s("password").length() < 6) {
                return fail("-1", "parameter format error");
            }
            if (find("accounts", "email", email) != null) {
                return fail("-3", "this e-mail is already registered");
            }
            checkCode(email, r.s("captcha"));
            JsonObject a = obj("phone", String.valueOf(20000 + arr("accounts").size()), "email", email,
                    "password", r.s("password"), "nickname", email.replaceFirst("@.*", ""), "gender", "unknown",
                    "avatar", "", "id_card_verified", "no", "member_type", "common", "vip_days", 0, "diamonds", 0);
            arr("accounts").add(a);
            return signIn(a, "no");
        });
        on("POST api/auth/reset/password", r -> {
            String email = r.s("email");
            if (!isEmail(email) || r.s("password").length() < 6) {
                return fail("-1", "parameter format error");
            }
            JsonObject a = find("accounts", "email", email);
            if (a == null) {
                return fail("-4", "this e-mail is not registered");
            }
            checkCode(email, r.s("captcha"));
            a.addProperty("password", r.s("password"));
            return ok();
        });
        on("POST api/auth/signin/bind/email", r -> {
            JsonObject a = r.acct();
            String email = r.s("email");
            if (!isEmail(email)) {
                return fail("-1", "parameter format error");
            }
            JsonObject other = find("accounts", "email", email);
            if (other != null && other != a) {
                return fail("-3", "this e-mail is already in use");
            }
            checkCode(email, r.s("captcha"));
            a.addProperty("email", email);
            return ok();
        });
        on("POST api/user/information/password/set", r -> {
            JsonObject a = r.acct();
            if (!str(a, "password").isEmpty()) {
                return fail("-3", "the password has been set");
            }
            if (r.s("password").length() < 6) {
                return fail("-1", "parameter format error");
            }
            a.addProperty("password", r.s("password"));
            return ok();
        });
        on("POST api/user/information/password/change", r -> {
            JsonObject a = r.acct();
            if (!r.s("password_old").equals(str(a, "password"))) {
                return fail("-3", "the old password is wrong");
            }
            if (r.s("password_new").length() < 6) {
                return fail("-1", "the new password is too short");
            }
            a.addProperty("password", r.s("password_new"));
            return ok();
        });
        on("POST api/user/refresh_token", r -> {
            JsonObject a = find("accounts", "phone", r.s("phone"));
            if (a == null || str(a, "refresh_token").isEmpty()
                    || !md5(str(a, "refresh_token") + "REALFLYSIG").equals(r.s("sign"))) {
                return fail("-2", "refresh token invalid");
            }
            return signIn(a, "no");
        });
        on("GET api/user/information", r -> userInfo(r.acct()));
        on("POST api/user/information/update", r -> {
            JsonObject a = r.acct();
            boolean changed = false;
            for (String k : new String[]{"nickname", "gender", "introduction"}) {
                if (r.b.has(k)) {
                    if (k.equals("nickname")) {
                        JsonObject same = find("accounts", "nickname", r.s(k));
                        if (same != null && same != a) {
                            return fail("-5", "this nickname is taken");
                        }
                    }
                    a.addProperty(k, r.s(k));
                    changed = true;
                }
            }
            return changed ? ok() : fail("-3", "nothing to update");
        });
        on("POST api/user/information/update_avatar", r -> {
            if (r.upload == null) {
                return fail("-1", "no image");
            }
            r.acct().addProperty("avatar", "files/" + r.upload);
            return ok("url", link("files/" + r.upload), "image_url", link("files/" + r.upload));
        });
        on("POST api/user/delete", r -> {
            JsonObject a = r.acct();
            arr("accounts").remove(a);
            for (JsonObject v : all("vehicles", "owner", str(a, "phone"))) {
                v.addProperty("owner", "");
            }
            return ok();
        });
        on("POST api/user/firebase/update api/user/push/update api/owner/user/status", r -> {
            r.acct().addProperty("device_token", r.s("device_token"));
            return ok();
        });
        on("GET api/common/upgrade", r -> {
            JsonObject app = db.getAsJsonObject("app");
            return ok("version", str(app, "version"), "url", link(str(app, "url")), "comment", str(app, "comment"));
        });
        on("GET api/common/contact", r -> ok("phone_mibile", str(db.getAsJsonObject("app"), "phone_mibile")));
        on("GET api/common/captcha_encrypt", r -> ok());
        on("GET api/common/h5page", r -> {
            JsonObject o = ok();
            for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("h5").entrySet()) {
                String url = link(e.getValue().getAsString());
                o.addProperty(e.getKey(), url);
                o.addProperty(e.getKey().replaceAll("([A-Z])", "_$1").toLowerCase(), url);
            }
            return o;
        });
        on("GET h5/*", r -> ("<html><head><title>" + r.path + "</title></head><body><h1>" + r.path
                + "</h1><p>A page of the backend stand-in.</p></body></html>").getBytes());
        on("GET files/*", r -> {
            byte[] f = FILES.get(r.path.substring("files/".length()));
            return f != null ? f : fail("-2", "no such file");
        });
    }

    static boolean isEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static void checkCode(String email, String code) {
        if (code.isEmpty() || !code.equals(EMAIL_CODES.get(email))) {
            throw no("-2", "verification code error");
        }
        EMAIL_CODES.remove(email);
    }

    /** Issues a new login token and refresh token (the old ones stop working). */
    private static JsonObject signIn(JsonObject a, String isSignup) {
        a.addProperty("token", "t" + hex(12));
        a.addProperty("refresh_token", "r" + hex(12));
        return ok("phone", str(a, "phone"), "email", str(a, "email"), "token", str(a, "token"),
                "refresh_token", str(a, "refresh_token"), "is_signup", isSignup,
                "password_set", !str(a, "password").isEmpty());
    }

    static JsonObject userInfo(JsonObject a) {
        return ok("phone", str(a, "phone"), "email", str(a, "email"), "nickname", str(a, "nickname"),
                "avatar", link(str(a, "avatar")), "gender", str(a, "gender"), "id_card_verified", str(a, "id_card_verified"),
                "member_type", str(a, "member_type"), "vip_left_days", String.valueOf(num(a, "vip_days")),
                "vip_subscription_status", "true".equals(str(a, "subscribed")), "introduction", str(a, "introduction"));
    }
}
